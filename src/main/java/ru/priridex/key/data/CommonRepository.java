/*
 * Keeps the intro-shown flag in its own private "common_repository" file, not the default
 * preferences, so AppRepository.clear() leaves it; false until set.
 */
package ru.priridex.key.data;

import android.content.Context;
import android.content.SharedPreferences;

public class CommonRepository {
	private static final String KEY_INTRO_SHOWN = "KEY_INTRO_SHOWN";

	private final SharedPreferences preferences;

	public CommonRepository(Context context) {
		preferences = context.getSharedPreferences("common_repository", Context.MODE_PRIVATE);
	}

	public boolean isIntroShown() {
		return preferences.getBoolean(KEY_INTRO_SHOWN, false);
	}

	public void setIntroShown(boolean isShown) {
		preferences.edit().putBoolean(KEY_INTRO_SHOWN, isShown).apply();
	}
}
