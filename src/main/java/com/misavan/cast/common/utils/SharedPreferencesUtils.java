/*
 * Stores and reads values in one private preferences file. setParam picks the typed put from the
 * value's runtime class, and getParam picks the typed get from the default's class, so a key must
 * be read with a default of the same type it was written with.
 */
package com.misavan.cast.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preferences file; a value is read back as the type of the default it is asked with.
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "cast";

    public static void setParam(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Anything not Integer or Boolean is stored as its text, including a Long; a null
            // value is stored as the text "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background, but a read in the same process sees the new
        // value at once.
        editor.apply();
    }

    public static Object getParam(Context context, String key, Object defaultValue) {
        SharedPreferences preferences = preferences(context);
        if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        }
        // Any other default is cast to String, so a Long default throws ClassCastException; a null
        // default gives null when the key is absent.
        return preferences.getString(key, (String) defaultValue);
    }

    public static void clearAll(Context context) {
        preferences(context).edit().clear().apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
