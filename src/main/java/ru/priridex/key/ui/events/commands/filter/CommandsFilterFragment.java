/*
 * Shows a preference screen whose switches read from and write to the injected
 * CommandsFilterDataStore. dataStore is used in onCreatePreferences, so injection has to happen
 * before that runs.
 */
package ru.priridex.key.ui.events.commands.filter;

import android.os.Bundle;

import javax.inject.Inject;

import ru.priridex.key.R;
import ru.priridex.key.data.filters.CommandsFilterDataStore;
import ru.priridex.key.ui.base.BaseDaggerPreferenceFragment;

/**
 * Command type switches (R.xml.filter_commands), kept in CommandsFilterDataStore.
 */
public class CommandsFilterFragment extends BaseDaggerPreferenceFragment {

    @Inject
    CommandsFilterDataStore dataStore;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Set before the screen is read, so the switches load from and save to the filter store
        // instead of the default shared preferences.
        getPreferenceManager().setPreferenceDataStore(dataStore);
        setPreferencesFromResource(R.xml.filter_commands, rootKey);
    }
}
