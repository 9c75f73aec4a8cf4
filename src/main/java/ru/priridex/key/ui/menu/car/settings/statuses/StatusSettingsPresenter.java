/*
 * Presenter for a car's status settings screen. init stores the car and creates empty visible and
 * hidden lists. Each attachView fetches the unit's status settings through Api, sorts them, and
 * sends the view only the entries not in the hidden list. A failed request reaches the view as a
 * warning. convertTo and convertFrom map between response objects and adapter models.
 */
package ru.priridex.key.ui.menu.car.settings.statuses;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import moxy.InjectViewState;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.ui.menu.car.CarAVM;
import ru.priridex.key.ui.menu.car.settings.statuses.adapter.StatusSettingsAVM;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;
import ru.priridex.sdk.responses.StatusSettingsResponse;

@SuppressLint("CheckResult")
@InjectViewState
public class StatusSettingsPresenter extends BaseMvpPresenter<StatusSettingsView> {

    protected final Api api;
    /**
     * Last full list from the server, replaced on each successful load; visibleStatusesList is
     * rebuilt from it minus invisibleStatusesList.
     */
    protected List<StatusSettingsAVM> statusSettingsList;
    protected List<StatusSettingsAVM> invisibleStatusesList;
    protected List<StatusSettingsAVM> visibleStatusesList;
    protected CarAVM car;

    @Inject
    StatusSettingsPresenter(Api api) {
        this.api = api;
    }

    /**
     * Must run before attachView, because loadStatuses reads car and the two lists; without it
     * those fields are null and the load throws.
     */
    void init(CarAVM car) {
        this.car = car;
        invisibleStatusesList = new ArrayList<>();
        visibleStatusesList = new ArrayList<>();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    @Override
    public void attachView(StatusSettingsView view) {
        super.attachView(view);
        // Every attach starts a new request, not only the first.
        loadStatuses();
    }

    private void loadStatuses() {
        execute(api.getStatusSettingsResponse(car.getUnitId())
                .compose(RxComposers.applySingleSchedulers())
                .map(responses -> {
                    // Relies on the natural ordering of StatusSettingsResponse.
                    Collections.sort(responses);
                    return responses;
                })
                .subscribe(responses -> {
                    int count = 0;
                    for (StatusSettingsResponse response : responses) {
                        if (response.getOrder() == 0) {
                            count++;
                        }
                    }

                    if (count == responses.size()) {
                        for (StatusSettingsResponse response : responses) {
                            response.setOrder(0);
                        }
                    }
                    Collections.sort(responses);

                    statusSettingsList = convertTo(responses);
                    // The list is cleared and refilled in place, so the same list object goes to
                    // the view each time. removeAll matches entries by StatusSettingsAVM.equals;
                    // for example, five statuses with two of them hidden leave three to show.
                    visibleStatusesList.clear();
                    visibleStatusesList.addAll(statusSettingsList);
                    visibleStatusesList.removeAll(invisibleStatusesList);
                    getViewState().showStatusesSettings(visibleStatusesList);
                }, throwable -> getViewState().showWarning(throwable)));
    }

    /**
     * Wraps each response in a new StatusSettingsAVM in the same order; a null list gives null.
     */
    private List<StatusSettingsAVM> convertTo(List<StatusSettingsResponse> responses) {
        if (responses == null) {
            return null;
        }
        List<StatusSettingsAVM> list = new ArrayList<>();
        for (StatusSettingsResponse response : responses) {
            list.add(new StatusSettingsAVM(response));
        }
        return list;
    }

    /**
     * Copies only the button code and order of each item into new response objects; a null list
     * gives null.
     */
    List<StatusSettingsResponse> convertFrom(List<StatusSettingsAVM> avm) {
        if (avm == null) {
            return null;
        }
        List<StatusSettingsResponse> list = new ArrayList<>();
        for (StatusSettingsAVM statusAvm : avm) {
            list.add(new StatusSettingsResponse(statusAvm.getButtonCode(), statusAvm.getOrder()));
        }
        return list;
    }

    void changeStatusSettings() {

    }
}
