/*
 * Presents one car entry in the menu. It holds the car passed to init and turns clicks into
 * navigation commands on the Moxy view state. Most handlers forward the car straight to a screen.
 * The car click first scans the repository's security objects for a guarantyMode flag.
 */
package ru.priridex.key.ui.menu.car;

import javax.inject.Inject;

import ru.priridex.key.R;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.utils.interactors.alarm_events.AlarmEventsInteractor;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.models.SecurityObject;

public class CarPresenter extends BaseMvpPresenter<CarView> {

    private final AppRepository appRepository;
    private final AlarmEventsInteractor alarmEventsInteractor;
    private CarAVM car;

    @Inject
    public CarPresenter(AppRepository appRepository,
                        AlarmEventsInteractor alarmEventsInteractor) {
        this.appRepository = appRepository;
        this.alarmEventsInteractor = alarmEventsInteractor;
    }

    /**
     * Must be called before any click handler, because every handler reads car.
     */
    void init(CarAVM car) {
        this.car = car;
    }
    protected void loadSecurityObjects() {
    }
    void onResume() {
    }
    void onCarClick() {
        // Every security object whose guard unit id equals the car's unit id triggers an action.
        // No match does nothing, and two matches act twice.
        for(SecurityObject securityObject : this.appRepository.getSecurityObjects()){
            if (securityObject.getGuardUnitId().equals(car.getUnitId())) {
                if (securityObject.guarantyMode) {
                    getViewState().showInfoDialog(R.string.warning_service_mode_enabled);

                } else {
                    getViewState().openMainScreen(car);
                }
            }
        }
    }


    void onEventsClick() {
        getViewState().openEventsScreen(car);
    }

    void onSettingsClick() {
        getViewState().openCarSettingsScreen(car);
    }

    void onDealerClick() {
        getViewState().openDealerScreen(car);
    }

    void onScoringScreenClick() {
        getViewState().openScoringScreen(car);
    }

    private void checkUnreadEventsCount() {
        // Shows the count from getAlarmsCount at once, then subscribes to a fresh check so the
        // mark is updated again when the Single emits.
        updateUnreadEventsMark(alarmEventsInteractor.getAlarmsCount(car.getVin()).getAlarmsCount());

        execute(alarmEventsInteractor.checkUnreadAlarmsCount(car.getVin())
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(this::updateUnreadEventsMark));
    }

    private void updateUnreadEventsMark(int unreadCount) {
        // The mark shows for any positive count: 3 shows it, 0 hides it.
        getViewState().setUnreadEventsCountVisible(unreadCount > 0);
    }


}
