package ru.priridex.key.ui.menu.car.settings.autostart;

import io.reactivex.Single;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;
import ru.priridex.sdk.ApiException;

/**
 * Presenter that loads the list from the API for the current unitId.
 */
public class ProdAutoStartPresenter extends AutoStartPresenter {

    @Inject
    public ProdAutoStartPresenter(Api api) {
        super(api);
    }

    @Override
    void onRetryClick() {
        // Clears a previous error before showing the spinner, so both are never on screen
        // together.
        getViewState().hideContentError();
        getViewState().showContentProgress();
        //если список пуст, отправить запрос автозапусков и вернуть тот же список
        execute(api.getAutoStartList(unitId)
                .flatMap(list -> list.isEmpty() ? api.sendAutoStartRequest(unitId).map(b -> list) : Single.just(list))
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(list -> {
                    // The list is replaced on every success rather than merged.
                    autoStartList = convert(list);
                    getViewState().hideContentProgress();
                    getViewState().hideRefreshProgress();
                    // The empty state is set before the list is shown, so it matches the new data.
                    if(autoStartList.isEmpty())
                        getViewState().showEmpty();
                    else
                        getViewState().hideEmpty();
                    getViewState().showAutoStartList(autoStartList);
                }, e -> {
                    // The refresh spinner is not hidden on error here.
                    getViewState().hideContentProgress();
                    // A 404 means the unit has no schedule, so it shows the empty state rather
                    // than an error, and entries can be added to the empty list.
                    if (e instanceof ApiException && ((ApiException) e).getCode() == 404) {
                        autoStartList = new ArrayList<>();
                        getViewState().showEmpty();
                    } else {
                        getViewState().showContentError(e);
                    }
                }));
    }

    @Override
    void onRefresh() {
        // A refresh reloads through the schedule-changed path rather than through onRetryClick.
        onAutoStartScheduleChanged(unitId);
    }
}
