/*
 * Holds the step count and position for one intro step and turns user actions into QrtView
 * commands. init must run before onNextClick, or the next screen receives the default zeros with
 * one added.
 */
package ru.priridex.key.ui.intro.qrt;

import android.content.Context;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;

public class QrtPresenter extends BaseMvpPresenter<QrtView> {

    private final Context context;

    private int stepsCount;
    private int stepsPosition;

    @Inject
    public QrtPresenter(Context context) {
        this.context = context;
    }

    void init(int stepsCount, int stepPosition) {
        this.stepsCount = stepsCount;
        this.stepsPosition = stepPosition;
        getViewState().updateProgress(stepsCount, stepPosition);
    }

    void onNextClick() {
        // For example, after init(5, 2) this sends (5, 3).
        getViewState().openIntroCompleteScreen(stepsCount, stepsPosition + 1);
    }

    void onNextSwipe() {
        onNextClick();
    }

    void onPreviousSwipe() {
        getViewState().openPreviousScreen();
    }
}
