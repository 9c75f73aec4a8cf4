/*
 * Stores settings in a private "settings_data_store" file and, as a PreferenceDataStore, routes
 * the preference screen's boolean reads and writes there. init must be called with the current
 * activity and screen before on-screen switches can be updated. Because the screen is held weakly,
 * updates are skipped once it is gone or if init was never called. Bluetooth setting changes and
 * the result of the RC_ENABLE_BT request both reach the visible switch through checkPreference.
 */
package ru.priridex.key.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceDataStore;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.priridex.key.R;

@Singleton
public class SettingsDataStore extends PreferenceDataStore {
    private static final String NAME = "settings_data_store";

    private static final int MODE = Context.MODE_PRIVATE;

    private static final int RC_ENABLE_BT = 1002;

    private final Context context;
    private final SharedPreferences preferences;

    /**
     * Weak references, so this singleton does not keep a finished activity or its screen in
     * memory.
     */
    private WeakReference<Activity> activity;
    private WeakReference<PreferenceScreen> preferenceScreen;

    @Inject
    public SettingsDataStore(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(NAME, MODE);
    }

    /**
     * Uses the same name and mode as the constructor so defaults land in this store's file.
     * readAgain true reapplies the XML defaults, which only fill keys that have no value yet.
     */
    public static void setDefaultValues(Context context) {
        PreferenceManager.setDefaultValues(context, NAME, MODE, R.xml.settings_layout, true);
    }

    public void init(Activity activity, PreferenceScreen screen) {
        this.activity = new WeakReference<>(activity);
        this.preferenceScreen = new WeakReference<>(screen);
    }


    public boolean isBtConnectEnabled() {
        return preferences.getBoolean(context.getString(R.string.pref_bluetooth_auth), false);
    }

    public void setBtConnectEnabled(boolean btConnectEnabled) {
        preferences.edit().putBoolean(
                context.getString(R.string.pref_bluetooth_auth),
                btConnectEnabled
        ).apply();

        // Keeps a visible switch in step with the saved value; does nothing without a live screen.
        checkPreference(context.getString(R.string.pref_bluetooth_auth), btConnectEnabled);
    }

    public boolean isPinEnabled() {
        return true;
    }

    public void setPinEnabled(boolean enabled) {
    }

    public boolean isNightMode() {
        return preferences.getBoolean(context.getString(R.string.pref_night_theme), false);
    }

    public void resetValues() {
        try {
            // Any exception from clear() is caught and ignored, so callers get no failure signal.
            preferences.edit().clear().apply();
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_ENABLE_BT) {
            String prefKey = context.getString(R.string.pref_bluetooth_auth);
            // RESULT_OK checks the switch; cancel or any other result unchecks it. Other request
            // codes are ignored.
            if (resultCode == Activity.RESULT_OK) {
                checkPreference(prefKey, true);
            } else {
                checkPreference(prefKey, false);
            }
        }
    }

    private Activity getActivity() {
        if (activity != null) {
            return activity.get();
        } else {
            return null;
        }
    }

    private PreferenceScreen getPreferenceScreen() {
        if (preferenceScreen != null) {
            return preferenceScreen.get();
        } else {
            return null;
        }
    }


    private void checkPreference(String prefId, boolean checked) {
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        if (preferenceScreen == null) return;

        Preference preference = preferenceScreen.findPreference(prefId);
        // Only a SwitchPreference is updated; a missing key or another preference type is silently
        // skipped.
        if (preference instanceof SwitchPreference) {
            ((SwitchPreference) preference).setChecked(checked);
        }
    }

    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
