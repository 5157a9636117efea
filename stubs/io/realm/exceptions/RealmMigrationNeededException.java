/*
 * Stand-in for Realm's io.realm.exceptions.RealmMigrationNeededException: thrown when a stored
 * table does not match its model (a generated proxy's validateTable reports it).
 */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    /**
     * The path names the store; the message says what does not match.
     */
    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage + " (" + canonicalRealmPath + ")");
    }
}
