/*
 * Keeps the on/off switches of the system event filter screen in a private SharedPreferences file
 * and turns them into a list of event codes. The preference UI stores booleans through putBoolean
 * and getBoolean, setDefaultValues seeds the file from the filter_system XML, and getFilters
 * resolves each key from string resources and collects the code of every switch that is on. It
 * follows the same pattern as the command filter store but with its own file and a longer set of
 * codes.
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
public class SystemFilterDataStore extends PreferenceDataStore {
    /**
     * Distinct from the command filter store's file name, so these switches live in their own
     * preferences file.
     */
    private static final String NAME = "filter_data_store";
    private static final int MODE = Context.MODE_PRIVATE;

    /**
     * Opened once in the constructor; every read, write and listener registration goes to this one
     * file.
     */
    private final SharedPreferences preferences;
    /**
     * Kept only to resolve the string-resource keys in getFilters.
     */
    private final Context context;

    @Inject
    public SystemFilterDataStore(Context context) {
        preferences = context.getSharedPreferences(NAME, MODE);
        this.context = context;
    }

    /**
     * Only boolean values are overridden here; other preference types fall through to the
     * PreferenceDataStore base methods. apply() updates memory at once and writes to disk in the
     * background.
     */
    @Override
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        // Returns defValue when the key has never been written or seeded from the XML.
        return preferences.getBoolean(key, defValue);
    }

    /**
     * SharedPreferences holds listeners weakly, so the caller must keep a strong reference, and
     * each registration should be paired with the unregister call below.
     */
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public static void setDefaultValues(Context context) {
        // Static so it can run before any instance exists; with readAgain true the XML defaults
        // are reapplied on every call, while keys that already hold a value keep it.
        PreferenceManager.setDefaultValues(context, NAME, MODE, R.xml.filter_system, true);
    }

    /**
     * Each code appears in exactly one branch, so the result holds no duplicates and its order
     * follows the branches, not the order switches were turned on. Example: only ignition on and
     * crash set gives [IGNITION_ON, CRASH]; nothing set gives an empty list, never null.
     */
    public List<String> getFilters() {
        List<String> list = new ArrayList<>();
        // The find-me switches are checked success then fail for "on" but fail then success for
        // "off", and the output keeps that order.
        if (getBoolean(context.getString(R.string.pref_find_me_on_success), false)) {
            list.add("FIND_ME_ON_SUCCESS");
        }
        if (getBoolean(context.getString(R.string.pref_find_me_on_fail), false)) {
            list.add("FIND_ME_ON_FAIL");
        }
        if (getBoolean(context.getString(R.string.pref_find_me_off_fail), false)) {
            list.add("FIND_ME_OFF_FAIL");
        }
        if (getBoolean(context.getString(R.string.pref_find_me_off_success), false)) {
            list.add("FIND_ME_OFF_SUCCESS");
        }
        if (getBoolean(context.getString(R.string.pref_engine_start_success), false)) {
            list.add("ENGINE_START_SUCCESS");
        }
        if (getBoolean(context.getString(R.string.pref_engine_start_fail), false)) {
            list.add("ENGINE_START_FAIL");
        }
        if (getBoolean(context.getString(R.string.pref_engine_stop_fail), false)) {
            list.add("ENGINE_STOP_FAIL");
        }
        if (getBoolean(context.getString(R.string.pref_engine_stop_success), false)) {
            list.add("ENGINE_STOP_SUCCESS");
        }
        if (getBoolean(context.getString(R.string.pref_ignition_on), false)) {
            list.add("IGNITION_ON");
        }
        if (getBoolean(context.getString(R.string.pref_ignition_off), false)) {
            list.add("IGNITION_OFF");
        }
        if (getBoolean(context.getString(R.string.pref_report), false)) {
            list.add("REPORT");
        }
        if (getBoolean(context.getString(R.string.pref_service_off_speed), false)) {
            list.add("SERVICE_OFF_SPEED");
        }
        if (getBoolean(context.getString(R.string.pref_boot_open_success), false)) {
            list.add("BOOT_OPEN_SUCCESS");
        }
        if (getBoolean(context.getString(R.string.pref_guard_off_success), false)) {
            list.add("GUARD_OFF_SUCCESS");
        }
        if (getBoolean(context.getString(R.string.pref_guard_on_success), false)) {
            list.add("GUARD_ON_SUCCESS");
        }
        if (getBoolean(context.getString(R.string.pref_heater_start_fail), false)) {
            list.add("HEATER_START_FAIL");
        }
        if (getBoolean(context.getString(R.string.pref_heater_start_success), false)) {
            list.add("HEATER_START_SUCCESS");
        }
        if (getBoolean(context.getString(R.string.pref_heater_stop_fail), false)) {
            list.add("HEATER_STOP_FAIL");
        }
        if (getBoolean(context.getString(R.string.pref_heater_stop_success), false)) {
            list.add("HEATER_STOP_SUCCESS");
        }
        if (getBoolean(context.getString(R.string.pref_horn_on_success), false)) {
            list.add("HORN_ON_SUCCESS");
        }
        if (getBoolean(context.getString(R.string.pref_light_on_success), false)) {
            list.add("LIGHT_ON_SUCCESS");
        }
        if (getBoolean(context.getString(R.string.pref_service_off), false)) {
            list.add("SERVICE_OFF");
        }
        if (getBoolean(context.getString(R.string.pref_service_on), false)) {
            list.add("SERVICE_ON");
        }
        if (getBoolean(context.getString(R.string.pref_position_success), false)) {
            list.add("POSITION_SUCCESS");
        }
        if (getBoolean(context.getString(R.string.pref_position_fail), false)) {
            list.add("POSITION_FAIL");
        }
        if (getBoolean(context.getString(R.string.pref_alarm_native), false)) {
            list.add("ALARM_NATIVE");
        }
        if (getBoolean(context.getString(R.string.pref_battery_car_off), false)) {
            list.add("BATTERY_CAR_OFF");
        }
        if (getBoolean(context.getString(R.string.pref_crash), false)) {
            list.add("CRASH");
        }
        if (getBoolean(context.getString(R.string.pref_emergency), false)) {
            list.add("EMERGENCY");
        }
        if (getBoolean(context.getString(R.string.pref_hijack), false)) {
            list.add("HIJACK");
        }
        if (getBoolean(context.getString(R.string.pref_intrusion_doors), false)) {
            list.add("INTRUSION_DOORS");
        }
        if (getBoolean(context.getString(R.string.pref_intrusion_hood), false)) {
            list.add("INTRUSION_HOOD");
        }
        if (getBoolean(context.getString(R.string.pref_intrusion_ignition), false)) {
            list.add("INTRUSION_IGNITION");
        }
        if (getBoolean(context.getString(R.string.pref_intrusion_trunk), false)) {
            list.add("INTRUSION_TRUNK");
        }
        if (getBoolean(context.getString(R.string.pref_intrusion_unknown), false)) {
            list.add("INTRUSION_UNKNOWN");
        }
        if (getBoolean(context.getString(R.string.pref_rolling), false)) {
            list.add("ROLLING");
        }
        if (getBoolean(context.getString(R.string.pref_tilt), false)) {
            list.add("TILT");
        }
        if (getBoolean(context.getString(R.string.pref_jamming), false)) {
            list.add("JAMMING");
        }
        // The pref_panic_metka key adds the code PANIC_LABEL, so key name and code differ here;
        // callers reading the list must match on the code.
        if (getBoolean(context.getString(R.string.pref_panic_metka), false)) {
            list.add("PANIC_LABEL");
        }
        // A new ArrayList is built on each call, so callers may change it without touching the
        // stored preferences.
        return list;
    }
}
