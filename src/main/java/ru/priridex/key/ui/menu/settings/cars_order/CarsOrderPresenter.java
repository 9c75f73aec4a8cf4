/*
 * Loads the user's security objects from AppRepository, shows them as AutoAVM rows, and saves a
 * new sequence to the server through Api. currentOrder changes with each changeOrder swap, and
 * lastOrder holds the last sequence the server accepted. An accepted save makes currentOrder the
 * new lastOrder, and a rejected one puts lastOrder back. In both cases the result is stored in the
 * repository and the BLE service restarts with the first unit that has a BT address and number.
 */
package ru.priridex.key.ui.menu.settings.cars_order;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.priridex.key.R;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.services.ble.BleAccessData;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.ui.menu.settings.cars_order.adapter.AutoAVM;
import ru.priridex.key.utils.fingerprint.CryptoUtils;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;
import ru.priridex.sdk.models.SecurityObject;
import ru.priridex.sdk.requests.SecurityObjectsOrder;

public class CarsOrderPresenter extends BaseMvpPresenter<CarsOrderView> {
    private final AppRepository repository;
    private final Api api;

    /**
     * Both lists hold the same SecurityObject instances, so copying a list copies only the
     * sequence, not the objects or their order fields.
     */
    private List<SecurityObject> lastOrder;
    private List<SecurityObject> currentOrder;

    @Inject
    public CarsOrderPresenter(AppRepository repository, Api api) {
        this.repository = repository;
        this.api = api;
        lastOrder = new ArrayList<>();
        currentOrder = new ArrayList<>();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadAutos();
    }

    /**
     * The empty error handler drops a failed load, which leaves both lists empty and the screen
     * unchanged.
     */
    private void loadAutos() {
        execute(Single.fromCallable(repository::getSecurityObjects)
                .compose(RxComposers.applySingleSchedulers())
                .doOnSuccess(securityObjects -> {
                    // These are separate copies, so later swaps in currentOrder do not change the
                    // sequence of lastOrder.
                    lastOrder = new ArrayList<>(securityObjects);
                    currentOrder = new ArrayList<>(securityObjects);
                })
                .subscribe(this::convertToAutos, (t) -> {
                }));
    }

    void changeOrder(int position0, int position1) {
        Collections.swap(currentOrder, position0, position1);
        // Renumbers every object from 1 after each swap. Example: A,B,C with changeOrder(0,1)
        // becomes B,A,C with orders 1,2,3, so B now carries 1.
        for (int i = 0; i < currentOrder.size(); i++) {
            currentOrder.get(i).order = i + 1;
        }
    }

    void onSaveSortingClick() {
        final List<SecurityObjectsOrder> order = new ArrayList<>();
        for (final SecurityObject obj : currentOrder) {
            // Each entry pairs the object's order field with its VIN, in current list order.
            order.add(new SecurityObjectsOrder(obj.order, obj.vin));
        }

        // If the request fails, only showError runs, and neither list nor the repository changes.
        execute(api.changeSecurityObjectsOrder(order)
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(success -> {
                    if (success) {
                        lastOrder = new ArrayList<>(currentOrder);
                    } else {
                        getViewState().showMessage(R.string.change_auto_order_failed);
                        // A rejected save restores the list order locally and shows a message. The
                        // adapter is refreshed, so the screen shows the restored order.
                        currentOrder = new ArrayList<>(lastOrder);
                        convertToAutos(currentOrder);
                    }
                    // Runs on both branches, so the repository holds whatever order the screen now
                    // shows.
                    repository.setSecurityObjects(currentOrder);

                    // Перезапуск BLE-сервиса с данными первого блока,
                    // у которого известны BT-адрес и номер
                    objects:
                    for (final SecurityObject obj : currentOrder) {
                        for (SecurityObject.UnitObject unit : obj.units) {
                            if ((unit.statuses != null) &&
                                    (unit.statuses.btAddress != null) &&
                                    (unit.statuses.btNumber != null)) {
                                final BleAccessData bleAccessData = new BleAccessData(
                                        unit.statuses.btAddress,
                                        BleAccessData.ServiceType.CS9,
                                        CryptoUtils.hexAsBytes(unit.statuses.btNumber));
                                getViewState().restartBleDongle(bleAccessData);
                                // Leaves both loops at the first matching unit, so at most one
                                // restart happens. If no unit matches, nothing restarts.
                                break objects;
                            }
                        }
                    }
                }, e -> getViewState().showError(e)));
    }

    private void convertToAutos(final List<SecurityObject> securityObjects) {
        final List<AutoAVM> autos = new ArrayList<>();
        for (final SecurityObject obj : securityObjects) {
            autos.add(new AutoAVM(obj));
        }
        getViewState().updateAutos(autos);
    }
}
