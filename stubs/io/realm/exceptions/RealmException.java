/*
 * Stand-in for Realm's io.realm.exceptions.RealmException: the general unchecked error of the
 * in-memory Realm stand-in (for example a changed primary key or a model with no schema).
 */
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
