/*
 * Keeps the on/off switches of the command filter screen in a private SharedPreferences file and
 * turns them into a list of command codes. The preference UI reads and writes booleans through
 * getBoolean and putBoolean, setDefaultValues seeds the file from the filter_commands XML, and
 * getFilters collects a code for each switch that is on.
 */
package ru.priridex.key.data.filters;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceDataStore;
import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.priridex.key.R;

@Singleton
public class CommandsFilterDataStore extends PreferenceDataStore {
    /**
     * The system filter store uses a different file name, so the two sets of switches never share
     * storage.
     */
    private static final String NAME = "commands_filter_data_store";
    private static final int MODE = Context.MODE_PRIVATE;

    private final SharedPreferences preferences;
    private final Context context;

    @Inject
    public CommandsFilterDataStore(Context context) {
        preferences = context.getSharedPreferences(NAME, MODE);
        this.context = context;
    }

    @Override
    public void putBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following getBoolean already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /**
     * SharedPreferences holds listeners only weakly, so the caller must keep its own reference for
     * callbacks to keep arriving.
     */
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public static void setDefaultValues(Context context) {
        // Static so it can run before any instance exists; readAgain is true, so the XML defaults
        // are applied on every call, while keys that already hold a value keep it.
        PreferenceManager.setDefaultValues(context, NAME, MODE, R.xml.filter_commands, true);
    }

    /**
     * Each key is resolved from string resources and checked in the fixed order below, and a key
     * never stored counts as off. Codes differ from key names, e.g. pref_engine_on adds REMOTEON.
     * Example: only engine off and lock on set gives [REMOTEOFF, GUARD_ON]; nothing set gives an
     * empty list.
     */
    public List<String> getFilters() {
        List<String> list = new ArrayList<>();
        if (getBoolean(context.getString(R.string.pref_engine_on), false)) {
            list.add("REMOTEON");
        }
        if (getBoolean(context.getString(R.string.pref_engine_off), false)) {
            list.add("REMOTEOFF");
        }
        if (getBoolean(context.getString(R.string.pref_lock_on), false)) {
            list.add("GUARD_ON");
        }
        if (getBoolean(context.getString(R.string.pref_lock_off), false)) {
            list.add("GUARD_OFF");
        }
        if (getBoolean(context.getString(R.string.pref_signal_on), false)) {
            list.add("HORN_ON");
        }
        if (getBoolean(context.getString(R.string.pref_signal_off), false)) {
            list.add("HORN_OFF");
        }
        if (getBoolean(context.getString(R.string.pref_open_trunk), false)) {
            list.add("BOOT_OPEN");
        }
        if (getBoolean(context.getString(R.string.pref_light_on), false)) {
            list.add("LIGHT_ON");
        }
        if (getBoolean(context.getString(R.string.pref_location), false)) {
            list.add("POSITION");
        }
        if (getBoolean(context.getString(R.string.pref_panic_on), false)) {
            list.add("FINDME_ON");
        }
        if (getBoolean(context.getString(R.string.pref_panic_off), false)) {
            list.add("FINDME_OFF");
        }
        return list;
    }
}
