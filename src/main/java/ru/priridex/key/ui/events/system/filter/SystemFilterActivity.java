/*
 * Opens the system event filter screen with its title and back arrow, and adds
 * SystemFilterFragment once. It sets RESULT_OK as the result the caller receives.
 */
package ru.priridex.key.ui.events.system.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.BaseMvpActivity;

/**
 * Hosts the switches that choose which alarm/system event types the list shows.
 */
public class SystemFilterActivity extends BaseMvpActivity {

    public static Intent getIntent(Context context) {
        return new Intent(context, SystemFilterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events_filter);
        setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.events_filter_system_title);

        // Only on first creation. After a rotation the fragment manager restores the fragment
        // itself, and replacing it again would create a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.events_filter_container, new SystemFilterFragment())
                    .commit();
        }
        // The switches are saved as they change, so leaving the screen always applies them.
        setResult(Activity.RESULT_OK);
    }
}
