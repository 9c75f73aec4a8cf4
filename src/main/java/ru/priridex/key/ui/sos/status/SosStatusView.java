/*
 * Declares the SOS status screen's own view calls on top of BaseMvpView, each marked
 * AddToEndSingleStrategy, so the view state keeps only the newest call to each for replay; other
 * view methods come through BaseMvpView.
 */
package ru.priridex.key.ui.sos.status;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;
import ru.priridex.key.ui.sos.status.adapter.VerificationPhotoAVM;

interface SosStatusView extends BaseMvpView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showInProgressStatus();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showSuccessStatus();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showPhotos(List<VerificationPhotoAVM> photos);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showUserData(String fullName, String carModel, String carYear, String carColor, String carVin, boolean verifying);
}
