/*
 * Wraps one private preferences file named "patient", opened through the application context so no
 * activity is held. getInstance builds a new wrapper on each call, and all wrappers share the same
 * file. Writes use apply, so they finish in the background, while a read right after already sees
 * the new value in memory.
 */
package com.dorvavia.patient;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 描述：本地保存的开关（如首次进入的提示）。
 */
public class MySharedPreferences {

    public static class SharedPreferencesUtil {
        private final SharedPreferences preferences;

        private SharedPreferencesUtil(Context context) {
            preferences = context.getApplicationContext().getSharedPreferences("patient", Context.MODE_PRIVATE);
        }

        public static SharedPreferencesUtil getInstance(Context context) {
            return new SharedPreferencesUtil(context);
        }

        /**
         * Keeps a boolean, int, long, float or text value.
         */
        public void saveData(String key, Object value) {
            SharedPreferences.Editor editor = preferences.edit();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else {
                // Anything else, null included, is stored as its String.valueOf text, so null
                // becomes "null" and a Double is kept as text.
                editor.putString(key, String.valueOf(value));
            }
            editor.apply();
        }

        /**
         * The stored value, of the same kind as the default, or the default when none is stored.
         */
        public Object getData(String key, Object defValue) {
            // The default's type picks the getter; reading a key stored under another type throws
            // ClassCastException, for example one saved as Integer but read with a Long default.
            if (defValue instanceof Boolean) {
                return preferences.getBoolean(key, (Boolean) defValue);
            } else if (defValue instanceof Integer) {
                return preferences.getInt(key, (Integer) defValue);
            } else if (defValue instanceof Long) {
                return preferences.getLong(key, (Long) defValue);
            } else if (defValue instanceof Float) {
                return preferences.getFloat(key, (Float) defValue);
            }
            // A null default reads the key as a String with null as fallback; a value saved from
            // null returns the text "null".
            return preferences.getString(key, defValue == null ? null : String.valueOf(defValue));
        }
    }
}
