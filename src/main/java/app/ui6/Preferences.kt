package app.ui6

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class Preferences(context: Context, prefName: String) {
    val prefs: SharedPreferences =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE)

    val sharedPreferences: SharedPreferences get() = prefs

    /**
     * The argument order is value then key, unlike putBoolean and putString.
     */
    fun putInt(value: Int, key: String) {
        // edit {} commits with apply() by default. The write is visible in memory at once and
        // reaches disk asynchronously.
        prefs.edit {
            putInt(key, value)
        }
    }

    /**
     * Put a boolean value into SharedPreferences.
     *
     * @param value The value to store.
     * @param key The key under which to store the value.
     */
    fun putBoolean(key: String, value: Boolean) {
        prefs.edit {
            putBoolean(key, value)
        }
    }

    fun putString(key: String, value: String){
        prefs.edit {
            putString(key, value)
        }
    }

    fun put(key: String, value: Boolean) = putBoolean(key, value)
}
