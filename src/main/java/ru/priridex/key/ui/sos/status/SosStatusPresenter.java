/*
 * Loads SOS verification data for one VIN and pushes it to the view. init picks a status callback
 * at once, then starts two independent requests, one for photos and one for owner and car details;
 * each result or error goes through the view state, and the two may arrive in either order.
 */
package ru.priridex.key.ui.sos.status;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.ui.sos.status.adapter.VerificationPhotoAVM;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;
import ru.priridex.sdk.responses.VerificationInfoResponse;
import ru.priridex.sdk.responses.VerificationPhotoResponse;

public class SosStatusPresenter extends BaseMvpPresenter<SosStatusView> {
    private final Api api;

    private VerificationInfoResponse info;
    private String vin;
    private boolean isVerifyingInProgress;

    @Inject
    public SosStatusPresenter(Api api) {
        this.api = api;
    }

    void init(boolean isVerifyingInProgress, String vin) {
        this.isVerifyingInProgress = isVerifyingInProgress;
        // The vin field never holds null; a missing value becomes an empty string.
        this.vin = (vin != null) ? vin : "";

        if (isVerifyingInProgress) {
            getViewState().showInProgressStatus();
        } else {
            getViewState().showSuccessStatus();
        }

        execute(api.getVerificationPhotos(vin).compose(RxComposers.applySingleSchedulers())
                .subscribe(verificationPhotoResponses -> {
            // Maps each response one to one into a VerificationPhotoAVM carrying the VIN; an empty
            // response still calls showPhotos with an empty list.
            List<VerificationPhotoAVM> photos = new ArrayList<>();
            for (VerificationPhotoResponse verificationPhotoResponse : verificationPhotoResponses) {
                photos.add(new VerificationPhotoAVM(verificationPhotoResponse, vin));
            }
            getViewState().showPhotos(photos);
        }, e-> getViewState().showError(e)));

        execute(api.getVerificationInfo(vin).compose(RxComposers.applySingleSchedulers())
                .subscribe(this::processResponse, e-> getViewState().showError(e)));

    }

    /**
     * Joins the three name parts with single spaces, so parts A, B and C give "A B C"; a null part
     * prints as "null" through String.format.
     */
    private void processResponse(VerificationInfoResponse info) {
        getViewState().showUserData(
                String.format("%s %s %s", info.firstName, info.secondName, info.patronymic),
                String.format("%s %s", info.brandName, info.modelName),
                String.valueOf(info.productionYear),
                info.color,
                info.vin,
                isVerifyingInProgress
        );
    }
}
