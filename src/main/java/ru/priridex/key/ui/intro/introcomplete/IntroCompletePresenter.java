/*
 * Drives the intro complete screen. init stores the step numbers from the activity. onStartClick
 * shows progress, marks the intro as shown unless the session is a demo, loads security objects
 * into AppRepository and then opens the menu. onPreviousSwipe asks the view to confirm going back.
 * All view calls go through getViewState(), so they reach the activity through its Moxy view
 * state.
 */
package ru.priridex.key.ui.intro.introcomplete;

import io.reactivex.Single;

import javax.inject.Inject;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.CommonRepository;
import ru.priridex.key.data.Session;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;

public class IntroCompletePresenter extends BaseMvpPresenter<IntroCompleteView> {

    /**
     * Screen codes produced by the Single in onStartClick and compared in its success handler.
     */
    private static final int SCREEN_MENU = 0;
    private static final int SCREEN_MAIN = 1;

    private final Api api;
    private final AppRepository repository;
    private final CommonRepository commonRepository;

    private int stepsCount;
    private int stepPosition;

    @Inject
    public IntroCompletePresenter(Api api,
                                  AppRepository repository,
                                  CommonRepository commonRepository) {
        this.api = api;
        this.repository = repository;
        this.commonRepository = commonRepository;
    }

    /**
     * Only stores the values; onStartClick and onPreviousSwipe do not read them.
     */
    void init(int stepsCount, int stepPosition) {
        this.stepsCount = stepsCount;
        this.stepPosition = stepPosition;
    }

    void onStartClick() {
        getViewState().showProgress();
        execute(
                Single.defer(() -> {
                    // In a demo session the intro flag is not written, so it keeps whatever value
                    // it had.
                    if (!Session.INSTANCE.isDemo()) {
                        commonRepository.setIntroShown(true);
                    }
                    // setSecurityObjects runs only on a successful response, before the result is
                    // mapped to SCREEN_MENU; the flag is written before the request, so a failed
                    // request still leaves the intro marked as shown.
                    return api.getSecurityObjects().doOnSuccess(repository::setSecurityObjects).map(securityObjects -> SCREEN_MENU);
                })
                        .compose(RxComposers.applySingleSchedulers())
                        .subscribe(screen -> {
                                    getViewState().hideProgress();
                                    if (screen == SCREEN_MENU) {
                                        getViewState().openMenuScreen();
                                    } else {
                                        getViewState().openMainScreen();
                                    }
                                },
                                throwable -> {
                                    // Progress is hidden first on the error path too, so a failed
                                    // load does not leave progress showing behind the error.
                                    getViewState().hideProgress();
                                    getViewState().showError(throwable);
                                }
                        )
        );
    }

    void onPreviousSwipe() {
        // The view decides what going back means; the activity answers with a logout confirmation
        // dialog.
        getViewState().openPreviousScreen();
    }
}
