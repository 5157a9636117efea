/*
 * Stand-in for Realm's io.realm.RealmModel: the marker every model type carries.
 */
package io.realm;

public interface RealmModel {
}
