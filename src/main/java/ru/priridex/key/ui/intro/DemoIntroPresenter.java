/*
 * Builds a shorter intro sequence than IntroPresenter: welcome, then a location or camera step
 * only for a permission not yet granted, then completion, with no agreement, account, PIN or
 * fingerprint steps.
 */
package ru.priridex.key.ui.intro;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;

public class DemoIntroPresenter extends IntroPresenter {

    @Inject
    public DemoIntroPresenter(
            Context context,
            AppRepository repository,
            SettingsDataStore settingsDataStore
    ) {
        super(context, repository, settingsDataStore);
    }

    @Override
    protected List<Integer> getSteps() {
        // The list is built once and reused, so later calls return the same list even if
        // permissions were granted meanwhile, keeping index positions stable.
        if(steps != null){
            return steps;
        }

        steps = new ArrayList<>(MAX_STEPS_COUNT);
        steps.add(STEP_WELCOME);

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            steps.add(STEP_LOCATION);
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            steps.add(STEP_CAMERA);
        }

        steps.add(STEP_COMPLETE);
        return steps;
    }
}
