/*
 * Defines the contract a presenter uses to drive this screen through Moxy: limits on attachments
 * and a size cap as shared constants, plus the view calls, each annotated with the strategy that
 * decides whether it is replayed when a view reattaches.
 */
package ru.priridex.key.ui.sos.verification;

import java.io.File;
import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;
import ru.priridex.key.ui.sos.verification.adapter.AttachPhotoAVM;
import ru.priridex.key.ui.sos.verification.adapter.AttachedPhotoAVM;

/**
 * The StateStrategyType on each method should match the strategy class that the same-named command
 * in SosVerificationView$$State passes to ViewCommand, so changing one means changing the other.
 */
interface SosVerificationView extends BaseMvpView {
    int VIN_MAX_ATTACHES = 1;
    int CAR_MAX_ATTACHES = 4;
    int STS_MAX_ATTACHES = 2;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, which fits easily in an int.
     */
    int MAX_ATTACHES_SIZE_BYTES = 10 * 1024 * 1024; //10 mb
    /**
     * RC_LIBRARY and RC_CAMERA hold 1001 and 1002; they must stay distinct so code comparing
     * against them can tell the two apart.
     */
    int RC_LIBRARY = 1001;
    int RC_CAMERA = 1002;

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void openCamera(File file);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void openLibrary();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void checkPermissionWrite();

    /**
     * Kept in the view state after running, unlike the one-execution calls above it.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void addAttaches(List<AttachPhotoAVM> newAttaches);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showAttachDialog();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void addCarAttaches(List<AttachedPhotoAVM> attaches);
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void addStsAttaches(List<AttachedPhotoAVM> attaches);
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void addVinAttaches(List<AttachedPhotoAVM> attaches);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setCarAttaches(List<AttachedPhotoAVM> attaches);
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setStsAttaches(List<AttachedPhotoAVM> attaches);
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setVinAttaches(List<AttachedPhotoAVM> attaches);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showVinHintDialog();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showCarHintDialog();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showSuccessDialog();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void autofillFields(String carBrandId, String carModelId, String carYearId, String carColorId, String vin);
}
