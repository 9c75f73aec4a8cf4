/*
 * Loads a dealer and its offers for one VIN and drives DealerView with the result. The activity
 * calls init with the VIN, and on first view attach the two requests are combined. Offers go into
 * a field set, and dealer info into fields that the click handlers read later. A 404 error shows
 * the empty screen; any other error goes to showError.
 */
package ru.priridex.key.ui.menu.dealer;

import android.text.TextUtils;

import java.util.LinkedHashSet;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.ui.menu.dealer.adapter.DealerOfferAVM;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;
import ru.priridex.sdk.ApiException;
import ru.priridex.sdk.responses.DealerOfferResponse;

public class DealerPresenter extends BaseMvpPresenter<DealerView> {

    private final Api api;

    private LinkedHashSet<DealerOfferAVM> offersList;

    private String vin;
    private String dealerAddress;
    private String dealerPhone;
    private String dealerName;
    private Double latitude;
    private Double longitude;

    @Inject
    public DealerPresenter(Api api) {
        this.api = api;
    }

    /**
     * Must be called before the first view attach, since the requests read vin then.
     */
    void init(final String vin) {
        this.vin = vin;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        execute(api
                .getDealerByVin(vin)
                .zipWith(api
                                .getDealerOffersList(vin),
                        (dealerInfo, dealerOffersList) -> {

                            // Reuses one set across loads, clearing it first so offers from an
                            // earlier load never mix in; insertion order is kept, and items equal
                            // under DealerOfferAVM's equals are stored once.
                            if (offersList == null) {
                                offersList = new LinkedHashSet<>();
                            } else {
                                offersList.clear();
                            }

                            for (DealerOfferResponse offer : dealerOffersList) {
                                offersList.add(new DealerOfferAVM(offer));
                            }

                            return dealerInfo;
                        })
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(responses -> {

                    if (offersList == null || offersList.isEmpty()) {
                        getViewState().hideOffersList();
                    } else {
                        getViewState().showDealerOffers(offersList);
                    }

                    dealerPhone = responses.dealerPhone;
                    dealerAddress = responses.dealerAddressFact;
                    latitude = responses.latitude;
                    longitude = responses.longitude;
                    dealerName = responses.dealerName;

                    // Null or empty values become empty strings for display, and the map flag is
                    // true only for a non-empty address, so an address of "" gives showMap false.
                    getViewState()
                            .setDealerInfo(!TextUtils.isEmpty(dealerName) ? dealerName : "",
                                    !TextUtils.isEmpty(dealerAddress) ? dealerAddress : "",
                                    !TextUtils.isEmpty(dealerPhone) ? dealerPhone : "",
                                    !TextUtils.isEmpty(dealerAddress));
                }, e -> {
                    if (e instanceof ApiException && ((ApiException) e).getCode() == 404) {
                        getViewState().showEmptyScreen();
                    } else {
                        getViewState().showError(e);
                    }
                }));
    }

    void onPhoneClick() {
        if (dealerPhone == null) return;
        getViewState().openPhoneScreen(dealerPhone);
    }

    void onMapClick() {
        if (dealerAddress == null) return;
        getViewState().openMapScreen(dealerAddress, dealerName, latitude, longitude);
    }
}
