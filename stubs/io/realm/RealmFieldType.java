/*
 * Stand-in for Realm's io.realm.RealmFieldType: the column types the stand-in's tables hold
 * (the ones the generated proxy uses).
 */
package io.realm;

public enum RealmFieldType {
    INTEGER,
    STRING,
    DOUBLE
}
