/*
 * Wraps Android SharedPreferences with typed read and write helpers. String and Boolean values go
 * to the app-wide default preferences reached through any Context, and each such call stores that
 * instance in the preferences field. Int and Long values go to the private preferences of the
 * given Activity, so they are read back only through an activity of the same class. Writes use
 * apply, so they are queued and not written at once.
 */
package ru.priridex.key.ui.rate_app

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

object Storage {
    /**
     * Overwritten by every String or Boolean call and read only right after being set, so each
     * call uses the instance it just fetched.
     */
    private var preferences: SharedPreferences? = null

    object Keys {
        const val BALANCE_ENABLE = "balance_enable"
        const val TARIFFS_ALREADY_SHOWN = "TARIFFS_ALREADY_SHOWN"
        const val UNIT_ID = "UNIT_ID"
    }

    fun saveString(context: Context, keyString: String, valString: String) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
        preferences?.edit()?.putString(keyString, valString)?.apply()
    }

    fun getString(context: Context, keyString: String): String? {
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // A missing key yields the text "empty" rather than null.
        return preferences?.getString(keyString, "empty")
    }

    fun saveInt(activity: Activity, keyString: String, valInt: Int) {
        val preferences = activity.getPreferences(Context.MODE_PRIVATE) ?: return
        with(preferences.edit()) {
            putInt(keyString, valInt)
            apply()
        }
    }

    fun getInt(activity: Activity, keyString: String): Int {
        val preferences = activity.getPreferences(Context.MODE_PRIVATE)
        // A missing key yields 0, so a stored 0 cannot be told apart from no value.
        return preferences.getInt(keyString, 0)
    }

    fun saveLong(activity: Activity, keyString: String, valLong: Long) {
        val preferences = activity.getPreferences(Context.MODE_PRIVATE) ?: return
        with(preferences.edit()) {
            putLong(keyString, valLong)
            apply()
        }
    }

    fun getLong(activity: Activity, keyString: String): Long {
        val preferences = activity.getPreferences(Context.MODE_PRIVATE)
        return preferences.getLong(keyString, 0)
    }

    fun saveBoolean(context: Context, keyString: String, valBoolean: Boolean) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
        preferences?.edit()?.putBoolean(keyString, valBoolean)?.apply()
    }

    fun getBoolean(context: Context, keyString: String): Boolean? {
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // A missing key yields false.
        return preferences?.getBoolean(keyString, false)
    }
}
