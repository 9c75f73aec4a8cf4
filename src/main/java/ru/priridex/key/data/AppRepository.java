/*
 * Keeps account and session data in the app's default SharedPreferences: simple values as strings
 * or booleans, objects and lists as JSON through the injected Gson. Per-unit statuses and command
 * logs use a key made of a constant prefix plus the unit id. Account fields such as active and
 * phone live inside one AccountInfo JSON entry, so their setters load, change and rewrite that
 * whole entry. The security object list is also mirrored into GuardRepository, and clear() wipes
 * both the preferences and that mirror.
 */
package ru.priridex.key.data;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import ru.priridex.key.services.ble.BleState;
import ru.priridex.key.utils.interactors.alarm_events.AlarmEventsCounterAVM;
import ru.priridex.sdk.models.AccountInfo;
import ru.priridex.sdk.models.CommandLogData;
import ru.priridex.sdk.models.SecurityObject;
import ru.priridex.sdk.models.StatusesObject;
import ru.priridex.sdk.models.UiFunctions;

public class AppRepository {
	private static final String KEY_TOKEN = "KEY_TOKEN";
	private static final String KEY_REFRESH_TOKEN = "KEY_REFRESH_TOKEN";
	public static final String KEY_SECURITY_OBJECTS = "KEY_SECURITY_OBJECTS";
	public static final String KEY_UI_FUNCTIONS = "KEY_UI_FUNCTIONS";
	public static final String KEY_STATUSES_OBJECTS = "KEY_STATUSES_OBJECTS";
	public static final String KEY_EVENTS_COMMANDS = "KEY_EVENTS_COMMANDS";
	public static final String KEY_PHOTO = "KEY_PHOTO";
	private static final String KEY_UUID = "KEY_UUID";
	private static final String KEY_NIGHT_MODE = "KEY_NIGHT_MODE";
	private static final String KEY_TOKEN_REGISTER = "KEY_TOKEN_REGISTER";
	private static final String KEY_SHOW_RATE_DIALOG = "KEY_SHOW_RATE_DIALOG";
	private static final String KEY_FIRST_TIME_RATE_DIALOG_DISPLAY = "KEY_FIRST_TIME_RATE_DIALOG_DISPLAY";
	private static final String KEY_ALARM_EVENTS_COUNT = "KEY_ALARM_EVENTS_COUNT";

	private final SharedPreferences preferences;
	private final Gson gson;
	private final Context context;

	private BehaviorSubject<BleState> bleStateSubject = BehaviorSubject.create();

	public AppRepository(Context context, Gson gson) {
		this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
		this.gson = gson;
		this.context = context;
	}

	/**
	 * Empty string, not null, when no token has been stored.
	 */
	public String getToken() {
		return preferences.getString(KEY_TOKEN, "");
	}

	public void setToken(String token) {
		// The old value is read before writing so it can be compared; Objects.equals accepts
		// nulls. Setting "abc" twice sends one ACTION_TOKEN_CHANGED broadcast, not two.
		final String prevToken = preferences.getString(KEY_TOKEN, "");
		preferences.edit().putString(KEY_TOKEN, token).apply();
		if (!Objects.equals(prevToken, token)) {
			LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent().setAction("ACTION_TOKEN_CHANGED"));
		}
	}

	public String getRefreshToken() {
		return preferences.getString(KEY_REFRESH_TOKEN, "");
	}

	public void setRefreshToken(String token) {
		preferences.edit().putString(KEY_REFRESH_TOKEN, token).apply();
	}

	/**
	 * Reads the flag from the stored AccountInfo JSON, or from a new AccountInfo when none is
	 * stored.
	 */
	public boolean isActive() {
		return getAccountInfo().active;
	}

	/**
	 * Loads the whole AccountInfo first, so its other fields are written back unchanged.
	 */
	public void setActive(boolean isActive) {
		AccountInfo info = getAccountInfo();
		info.active = isActive;
		setAccountInfo(info);
	}

	public String getPhone() {
		return getAccountInfo().phone;
	}

	public void setPhone(String phone) {
		AccountInfo info = getAccountInfo();
		info.phone = phone;
		setAccountInfo(info);
	}

	/**
	 * An absent entry and JSON that parses to null both give Collections.emptyList(). That list is
	 * immutable, so callers must copy it before changing it.
	 */
	public List<SecurityObject> getSecurityObjects() {
		String value = preferences.getString(KEY_SECURITY_OBJECTS, "");
		if (TextUtils.isEmpty(value)) {
			return Collections.emptyList();
		}
		List<SecurityObject> list = gson.fromJson(value, new TypeToken<List<SecurityObject>>() {}.getType());
		if (list == null) {
			return Collections.emptyList();
		} else {
			return list;
		}
	}

	public void setSecurityObjects(List<SecurityObject> objects) {
		// Null or empty input is ignored, so the stored list cannot be emptied here; only clear()
		// removes it.
		if (objects == null || objects.isEmpty()) {
			return;
		}
		// Sorts the caller's list in place before saving, so SecurityObject must be Comparable,
		// and the caller sees the new order.
		Collections.sort(objects);
		preferences.edit().putString(KEY_SECURITY_OBJECTS, gson.toJson(objects, new TypeToken<List<SecurityObject>>() {}.getType())).apply();
		GuardRepository.setObjects(objects);
	}

	public UiFunctions getUiFunctions() {
		String value = preferences.getString(KEY_UI_FUNCTIONS, "");
		// No stored value gives a default UiFunctions rather than null.
		if (TextUtils.isEmpty(value)) {
			return new UiFunctions();
		}
		return gson.fromJson(value, UiFunctions.class);
	}

	public void setUiFunctions(UiFunctions functions) {
		// Null removes the entry, so the next read falls back to a new UiFunctions.
		if (functions == null) {
			preferences.edit().remove(KEY_UI_FUNCTIONS).apply();
			return;
		}
		preferences.edit().putString(KEY_UI_FUNCTIONS, gson.toJson(functions)).apply();
	}

	@Nullable
	public StatusesObject getStatusesObject(String unitId) {
		// The key is the prefix plus the unit id, e.g. unit "42" reads "KEY_STATUSES_OBJECTS42". A
		// null unitId makes concat throw NullPointerException.
		String value = preferences.getString(KEY_STATUSES_OBJECTS.concat(unitId), "");
		if (TextUtils.isEmpty(value)) {
			return null;
		} else {
			return gson.fromJson(value, new TypeToken<StatusesObject>(){}.getType());
		}
	}

	public boolean setStatusesObject(StatusesObject statuses, String unitId) {
		if (statuses == null) {
			return false;
		}
		// Uses commit(), which writes synchronously and returns whether it succeeded, so the
		// caller gets a result. A null statuses returns false without writing.
		return preferences.edit().putString(KEY_STATUSES_OBJECTS.concat(unitId), gson.toJson(statuses, new TypeToken<StatusesObject>(){}.getType())).commit();
	}

	@Nullable
	public List<CommandLogData> getExecutedCommands(String unitId) {
		// Unlike getSecurityObjects, an absent entry yields null, not an empty list.
		String value = preferences.getString(KEY_EVENTS_COMMANDS.concat(unitId), "");
		if (TextUtils.isEmpty(value)) {
			return null;
		} else {
			return gson.fromJson(value, new TypeToken<List<CommandLogData>>() {}.getType());
		}
	}

	public boolean setExecutedCommands(List<CommandLogData> commands, String unitId) {
		// A null or empty list keeps whatever was stored before and returns false.
		if (commands != null && !commands.isEmpty()) {
			return preferences.edit().putString(KEY_EVENTS_COMMANDS.concat(unitId), gson.toJson(commands, new TypeToken<List<CommandLogData>>() {}.getType())).commit();
		}
		return false;
	}

	public String getPhoto() {
		return preferences.getString(KEY_PHOTO, "");
	}

	public AccountInfo getAccountInfo() {
		String json = preferences.getString("KEY_ACCOUNT_INFO", "");
		if (TextUtils.isEmpty(json)) {
			return new AccountInfo();
		}
		return gson.fromJson(json, AccountInfo.class);
	}

	public void setAccountInfo(AccountInfo info) {
		if (info == null) {
			preferences.edit().remove("KEY_ACCOUNT_INFO").apply();
		} else {
			preferences.edit().putString("KEY_ACCOUNT_INFO", gson.toJson(info)).apply();
		}
	}

	public String getUUID() {
		// A null default, rather than "", marks that no id exists yet. The first call makes a
		// random UUID and saves it, and later calls return the same one until clear() wipes it;
		// the next call then makes a new one.
		String uuid = preferences.getString(KEY_UUID, null);
		if (uuid == null) {
			uuid = UUID.randomUUID().toString();
			preferences.edit().putString(KEY_UUID, uuid).apply();
		}
		return uuid;
	}

	public boolean isNightMode() {
		return preferences.getBoolean(KEY_NIGHT_MODE, false);
	}

	public void setNightMode(boolean value) {
		preferences.edit().putBoolean(KEY_NIGHT_MODE, value).apply();
	}

	public boolean isTokenRegisteredInSession() {
		return preferences.getBoolean(KEY_TOKEN_REGISTER, false);
	}

	public void setKeyTokenRegisteredInSession(boolean isRegistered) {
		preferences.edit().putBoolean(KEY_TOKEN_REGISTER, isRegistered).apply();
	}

	public void setRateDialogShowing(boolean needShow) {
		preferences.edit().putBoolean(KEY_SHOW_RATE_DIALOG, needShow).apply();
	}

	/**
	 * Defaults to true, so the dialog counts as needed until setRateDialogShowing(false) is saved.
	 */
	public boolean isNeedRateDialogShowing() {
		return preferences.getBoolean(KEY_SHOW_RATE_DIALOG, true);
	}

	public boolean isFirstTimeRateDialogDisplaying() {
		return preferences.getBoolean(KEY_FIRST_TIME_RATE_DIALOG_DISPLAY, true);
	}

	public void setIsFirstTimeRateDialogDisplaying(boolean isFirstTime) {
		preferences.edit().putBoolean(KEY_FIRST_TIME_RATE_DIALOG_DISPLAY, isFirstTime).apply();
	}

	public void setAlarmsCount(List<AlarmEventsCounterAVM> alarmCountersList) {
		// An empty list leaves the old counters in place; a null list throws NullPointerException
		// here.
		if (alarmCountersList.isEmpty()) {
			return;
		}
		preferences.edit().putString(KEY_ALARM_EVENTS_COUNT, gson.toJson(alarmCountersList, new TypeToken<List<AlarmEventsCounterAVM>>() {
		}.getType())).apply();
	}

	public List<AlarmEventsCounterAVM> getAlarmsCount() {
		String json = preferences.getString(KEY_ALARM_EVENTS_COUNT, "");
		if (TextUtils.isEmpty(json)) {
			return new ArrayList<>();
		}
		return gson.fromJson(json, new TypeToken<List<AlarmEventsCounterAVM>>() {}.getType());
	}

	public void clear() {
		// Clears every key in the default preferences file, including any that other code stores
		// there; apply() writes in the background.
		preferences.edit().clear().apply();
		// Resets the GuardRepository mirror to null so it matches the emptied storage.
		GuardRepository.setObjects(null);
	}

	public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		// SharedPreferences keeps no strong reference to the listener, so the caller must hold one
		// for it to keep firing.
		preferences.registerOnSharedPreferenceChangeListener(listener);
	}

	public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		preferences.unregisterOnSharedPreferenceChangeListener(listener);
	}
}
