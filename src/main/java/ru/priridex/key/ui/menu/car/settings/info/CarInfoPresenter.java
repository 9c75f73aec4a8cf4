/*
 * Loads a vehicle's full info by VIN from the Api and converts it into one CarInfoAVM plus one
 * UnitInfoAVM per unit, then pushes both to the view. It also turns the screen's status and rename
 * taps into navigation commands. init must run before the click handlers, because they pass along
 * the vin it stores.
 */
package ru.priridex.key.ui.menu.car.settings.info;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.ui.menu.car.settings.info.adapter.CarInfoAVM;
import ru.priridex.key.ui.menu.car.settings.info.adapter.UnitInfoAVM;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;

public class CarInfoPresenter extends BaseMvpPresenter<CarInfoView> {

    private Context context;
    private Api api;

    private String vin;

    @Inject
    public CarInfoPresenter(Context context, Api api) {
        this.context = context;
        this.api = api;
    }

    public void init(String vin) {
        this.vin = vin;
        // A failed request is shown to the view as an error.
        execute(api.getSecurityObjectFullInfo(vin)
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(securityObject -> {
                    CarInfoAVM carInfo = new CarInfoAVM(context, securityObject);
                    List<UnitInfoAVM> unitInfoList = new ArrayList<>();
                    // Units keep the response order, one item each. An empty units list passes an
                    // empty list to the view.
                    for (int i = 0; i < securityObject.units.size(); i++) {
                        unitInfoList.add(new UnitInfoAVM(context, securityObject.units.get(i)));
                    }
                    getViewState().setCarInfo(carInfo, unitInfoList);
                }, throwable -> getViewState().showError(throwable))
        );
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    void onStatusClick(String status) {
        // VERIFIED and PROCESSING both open the status screen, differing only in the boolean flag.
        // NON and any other value open verification, and a null status would throw.
        switch (status) {
            case "VERIFIED":
                getViewState().openSosStatusScreen(vin, false);
                break;
            case "PROCESSING":
                getViewState().openSosStatusScreen(vin, true);
                break;
            case "NON":
            default:
                getViewState().openSosVerificationScreen(vin);
                break;
        }
    }

    void onChangeNameClick() {
        getViewState().openSosVerificationScreen(vin);
    }
}
