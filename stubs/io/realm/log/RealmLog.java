/*
 * Stand-in for Realm's io.realm.log.RealmLog: writes Realm's debug messages to standard error
 * (plain Java, so it also works off Android).
 */
package io.realm.log;

import java.util.Locale;

public final class RealmLog {

    private RealmLog() {
    }

    /**
     * The message is a java.util.Formatter pattern filled with args.
     */
    public static void debug(String message, Object... args) {
        System.err.println("D/REALM: " + String.format(Locale.US, message, args));
    }
}
