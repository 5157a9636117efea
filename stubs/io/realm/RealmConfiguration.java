/*
 * Stand-in for Realm's io.realm.RealmConfiguration: the app only declares a field of this type.
 * The in-memory store made by Realm.init has no settings, so nothing builds one.
 */
package io.realm;

public final class RealmConfiguration {

    private RealmConfiguration() {
    }
}
