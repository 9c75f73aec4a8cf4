/*
 * Drives the scoring screen. On first attach it builds one car entry per security object and
 * passes the list to the view, which then asks for statistics by list position. Each load drops
 * cars without a VIN, fetches statistics for the rest one at a time, folds them into one averaged
 * StatsAVM and switches the view between progress, scoring, empty and error states. A shown score
 * counts up from 1 in timed ticks, and a field keeps that animation so a newer score, a manual
 * value or destruction can stop it.
 */
package ru.priridex.key.ui.menu.scoring;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import ru.priridex.key.R;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.UserRepo;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.utils.ScoringHintUtils;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;
import ru.priridex.sdk.ApiException;
import ru.priridex.sdk.models.SecurityObject;

public class ScoringPresenter extends BaseMvpPresenter<ScoringView> {

    private static final int ANIMATION_TICK_MS = 12;

    private final Context context;
    private final Api api;
    private final AppRepository repository;

    protected final UserRepo userRepo;

    /**
     * Null until the first score is shown, then replaced each time a new count-up starts.
     */
    private Disposable animateDisposable;

    private Date startDate;
    private Date endDate;


    /**
     * Filled on first attach and indexed by view positions, so position-based loads need that
     * attach first.
     */
    private List<ScoringCarAVM> cars;

    @Inject
    public ScoringPresenter(Context context, Api api, AppRepository repository, UserRepo profile) {
        this.context = context;
        this.api = api;
        this.repository = repository;
        userRepo = profile;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // The list is sorted in place, so the view's positions follow that sort order; it holds one
        // entry per car and no all-cars entry.
        List<SecurityObject> securityObjects = repository.getSecurityObjects();
        Collections.sort(securityObjects);

        List<ScoringCarAVM> cars = new ArrayList<>();
        for (SecurityObject obj : securityObjects) {
            cars.add(new ScoringCarAVM(obj.getGuardUnitId(), obj.getName()));
        }
        this.cars = cars;
        getViewState().showCars(cars);
    }

    /**
     * The all-cars entry selects every car; any other position selects only the car at that index,
     * which must be within the list built on first attach.
     */
    void loadStatsForPeriod(int pos) {
        if (cars.get(pos).isAllCars()) {
            loadStatsForPeriod(cars);
        } else {
            loadStatsForPeriod(Collections.singletonList(cars.get(pos)));
        }
    }

    void loadStats(int pos) {
        if (cars.get(pos).isAllCars()) { // Выбраны все автомобили охранника
            loadStats(cars);
        } else {
            loadStats(Collections.singletonList(cars.get(pos)));
        }
    }

    void loadStats(List<ScoringCarAVM> selectedCars) {
        // Copying first matters: a singleton list would reject remove, and the presenter's own
        // list must keep its entries.
        List<ScoringCarAVM> cars = new ArrayList<>(selectedCars);

        Iterator<ScoringCarAVM> iterator = cars.iterator();
        while (iterator.hasNext()) {
            // Only cars with a non-empty VIN are sent to the API.
            if (iterator.next().getVin().isEmpty()) {
                iterator.remove();
            }
        }
        if (!cars.isEmpty()) {
            getViewState().showProgress();

            // concatMapSingle runs one request at a time in list order, and one failed request
            // fails the whole load.
            execute(Observable.fromIterable(cars)
                    .concatMapSingle(car -> api.getUnitStatistics(car.getVin()))
                    .toList()
                    .map(data -> {
                        if (data != null) {
                            // The first result seeds a StatsAVM, each later one is added, and
                            // toAverage receives the result count, e.g. 3 for three cars.
                            StatsAVM stats = new StatsAVM(data.get(0));
                            for (int i = 1; i < data.size(); i++) {
                                stats.addData(data.get(i));
                            }
                            stats.toAverage(data.size());

                            return stats;
                        }
                        return null;
                    })
                    .compose(RxComposers.applySingleSchedulers())
                    .subscribe(stats -> {
                        getViewState().hideProgress();
                        // A result counts as empty when speed, distance, trip count and duration
                        // are all zero; the score alone is not checked here.
                        if (stats != null
                                && (stats.getAverageSpeedKmH() != 0 || stats.getDistanceKm() != 0
                                    || stats.getNumberOfTrips() != 0 || stats.getDurationMin() != 0)) {
                            animateProgress(stats.getScore());
                            getViewState().showStats(stats);
                            getViewState().showScoringLayout();
                        } else {
                            getViewState().showEmptyLayout();
                        }
                    }, error -> {
                        getViewState().hideProgress();
                        getViewState().showEmptyLayout();
                        getViewState().showError(error);
                    }));
        } else {
            // With no car left after filtering, no request is made and the empty layout is shown
            // at once.
            getViewState().showEmptyLayout();
        }

    }

    void loadStatsForPeriod(List<ScoringCarAVM> selectedCars) {
        List<ScoringCarAVM> cars = new ArrayList<>(selectedCars);

        Iterator<ScoringCarAVM> iterator = cars.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getVin().isEmpty()) {
                iterator.remove();
            }
        }

        // The window is taken once, so every car's request and the dates stored on the result
        // share the same bounds.
        Date from = getLastDay();
        Date to = new Date();

        // Here, with no car left after filtering, no request is made and the view keeps its
        // current layout.
        if (!cars.isEmpty()) {
            getViewState().showProgress();
            execute(Observable.fromIterable(cars)
                    .concatMapSingle(car -> api.getUnitStatisticsForPeriod(car.getVin(), from, to))
                    .toList()
                    .map(data -> {
                        if (data != null) {
                            StatsAVM stats = new StatsAVM(data.get(0));
                            for (int i = 1; i < data.size(); i++) {
                                stats.addData(data.get(i));
                            }
                            stats.toAverage(data.size());

                            return stats;
                        }
                        return null;
                    })
                    .compose(RxComposers.applySingleSchedulers())
                    .subscribe(stats -> {
                        getViewState().hideProgress();
                        // Unlike loadStats, emptiness here is judged by a zero score only.
                        if (stats != null && stats.getScore() != 0) {
                            // The shown trip dates are the request window's bounds, not values
                            // from the response.
                            stats.setFirstTripDate(from);
                            stats.setLastTripDate(to);
                            animateProgress(stats.getScore());
                            getViewState().showStats(stats);
                            getViewState().showScoringLayout();
                        } else {
                            getViewState().showEmptyLayout();
                        }
                    }, error -> {
                        getViewState().hideProgress();
                        // A 404 counts as no data for the period and shows the empty layout; any
                        // other failure shows only the error.
                        if (error instanceof ApiException && ((ApiException) error).getCode() == 404) {
                            getViewState().showEmptyLayout();
                        } else {
                            getViewState().showError(error);
                        }
                    }));
        }
    }

    /**
     * Counts back 30 calendar days from now, keeping the current time of day; Calendar rolls over
     * month and year boundaries.
     */
    Date getLastDay() {
        Date today = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        c.add(Calendar.DATE, -30);
        return c.getTime();
    }

    /**
     * Stopping the count-up before writing keeps a pending tick from overwriting this value.
     */
    void setProgress(int value) {
        animateDisposable.dispose();
        getViewState().updateScoringValue(value);
    }

    private void animateProgress(int score) {
        // Disposing the previous animation keeps two counts from writing interleaved values to the
        // view.
        if (animateDisposable != null) {
            animateDisposable.dispose();
        }
        // interval emits 0, 1, 2, … every 12 ms and take(score) stops after score ticks; the map
        // reduces to tick + 1, so score 3 shows 1, 2, 3 over about 36 ms.
        animateDisposable = Observable.interval(ANIMATION_TICK_MS, TimeUnit.MILLISECONDS)
                .compose(RxComposers.applyObservableSchedulers())
                .take(score)
                .map(aLong -> (long) score - ((long) score - aLong) + 1)
                .subscribe(
                        nextValue -> getViewState().updateScoringValue(nextValue.intValue()),
                        error -> getViewState().showError(error)
                );
    }

    void setDates(LocalDate from, LocalDate to) {
        startDate = convertLocalDate(from);
        endDate = convertLocalDate(to);
    }

    private Date convertLocalDate(LocalDate localDate) {
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, so LocalDate month 3 becomes Calendar month 2; the time
        // of day stays that of now.
        c.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
        return c.getTime();
    }

    void onStatisticsClick(int viewId, String message) {
        getViewState().showHint(ScoringHintUtils.resolveHint(context, viewId, message), R.color.dark_blue_2);
    }

    void onBackClick() {
        getViewState().closeScreen();
    }

    void onPopupClick() {
        getViewState().showInfoDialog(R.string.status_info_description);
    }

    void onScoringClick(boolean statsIsEmpty) {
        if (statsIsEmpty) {
            getViewState().showEmptyLayout();
        } else {
            getViewState().showScoringLayout();
        }
    }

    void onBonusesClick() {
        getViewState().showBonusesLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops pending ticks from updating the view after the presenter is
        // destroyed.
        if (animateDisposable != null) {
            animateDisposable.dispose();
        }
    }
}
