package com.brilatra.cosmocare.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads app-wide values from one preferences file. The Application calls init once at start.
 */
public class Stash {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("stash", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
