/*
 * Sets up the intro presenter for production use. It builds the base IntroPresenter first. Outside
 * demo sessions it then asks the API, through a coroutine helper, whether the user is activated.
 * The callback stores that answer, rebuilds the steps and saves the flag to the repository.
 */
package ru.priridex.key.ui.intro;

import android.content.Context;

import javax.inject.Inject;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.Session;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.helpers.CoroutineContextProvider;

public class ProdIntroPresenter extends IntroPresenter {
    @Inject
    public ProdIntroPresenter(
            Context context,
            AppRepository repository,
            SettingsDataStore settingsDataStore,
            Api api,
            CoroutineContextProvider contextProvider
    ) {
        super(context, repository, settingsDataStore);
        if (!Session.INSTANCE.isDemo()) {
            CoroutineJavaHelperKt.isUserActivated(api, contextProvider, isActivated -> {
                // The flag is set before getSteps() runs, so any use of it while rebuilding the
                // steps sees the API result; demo sessions keep the superclass values.
                userIsActivated = isActivated;
                steps = getSteps();
                repository.setActive(isActivated);
                // The callback must return a value for its function type; null is returned because
                // the result is unused.
                return null;
            });
        }
    }
}
