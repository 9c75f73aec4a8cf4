/*
 * Shows a score with a progress bar and trip statistics per car, and passes every tap to the Moxy
 * presenter. The presenter calls back through the ScoringView methods to switch layouts, build the
 * car buttons and fill in the numbers. Statistics load for the checked car, either over all time
 * or for a range picked on the calendar screen. The period listener and the calendar result both
 * read carButtons, so showCars must run before either is used. The formatted values from showStats
 * are kept in statisticValues, so a tap on a grid cell can pass its text to the presenter.
 */
package ru.priridex.key.ui.menu.scoring;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.threeten.bp.LocalDate;

import ru.priridex.key.R;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.ui.menu.scoring.calendar.CalendarStatisticsActivity;
import ru.priridex.key.utils.ScoringFormatUtils;
import ru.priridex.key.utils.ViewUtils;

public class ScoringActivity extends BaseMvpActivity implements ScoringView {
    /**
     * Request code that links the calendar launch in the stats listener to the branch in
     * onActivityResult that reads the chosen dates.
     */
    private static final int RC_CALENDAR = 1001;

    @Inject
    ScoringPresenter daggerPresenter;
    @Inject
    AppRepository repository;
    @InjectPresenter
    ScoringPresenter presenter;
    /**
     * Formatted stat texts in the order showStats adds them; a tap on grid cell i sends entry i,
     * and the list is empty until the first showStats, so earlier taps do nothing.
     */
    List<String> statisticValues;
    TextView statisticsText;
    List<RadioButton> carButtons;
    /**
     * Set true by showEmptyLayout and false by showScoringLayout; passed to
     * presenter.onScoringClick whenever the scoring tab is chosen.
     */
    boolean showEmpty = false;

    @ProvidePresenter
    ScoringPresenter providePresenter() {
        return daggerPresenter;
    }

    public static Intent getIntent(final Context context) {
        return new Intent(context, ScoringActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scoring);

        setClickListeners();

        RadioGroup radioGroupTabs = findViewById(R.id.rg_tabs);
        radioGroupTabs.setVisibility(View.GONE);
        radioGroupTabs.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_scoring:
                    presenter.onScoringClick(showEmpty);
                    break;
                case R.id.rb_bonuses:
                    presenter.onBonusesClick();
                    break;
            }
        });

        RadioGroup radioGroupStats = findViewById(R.id.rg_stats);
        RadioButton radioButtonCustomPeriod = findViewById(R.id.rb_period);
        RadioButton radioButtonAllTime = findViewById(R.id.rb_alltime);

        radioGroupStats.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_period:
                    if (radioButtonCustomPeriod.isChecked()) {
                        // Choosing a custom period only opens the calendar screen; stats for the
                        // range load later in onActivityResult, and only if it returns RESULT_OK
                        // with data.
                        startActivityForResult(CalendarStatisticsActivity.getIntent(this), RC_CALENDAR);
                    }
                    break;
                case R.id.rb_alltime:
                    if (radioButtonAllTime.isChecked()) {
                        // Loads all-time stats for the checked car button's index; with a single
                        // car, index 0 is used even though it is unchecked, because showCars never
                        // checks a lone button.
                        for (int i = 0; i < carButtons.size(); i++) {
                            if (carButtons.get(i).isChecked() || carButtons.size() == 1) {
                                presenter.loadStats(i);
                            }
                        }
                    }
                    break;
            }
        });
        statisticValues = new ArrayList<>();
        GridLayout gridLayout = findViewById(R.id.gl_statistics);
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            LinearLayout linLay = (LinearLayout) gridLayout.getChildAt(i);
            try {
                statisticsText = (TextView) linLay.getChildAt(1);
            } catch (IndexOutOfBoundsException e) {
            }
            // Copied into an effectively final local so that each click lambda keeps its own cell
            // index.
            int index = i;
            // Cell i reports statisticValues entry i; for example, the first cell sends the trips
            // text and the third sends the max speed text.
            linLay.setOnClickListener(view -> {
                if (statisticValues.size() > index) {
                    presenter.onStatisticsClick(index, statisticValues.get(index));
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_CALENDAR:
                // A cancelled calendar, or one that returns no data, leaves the dates and the
                // shown stats as they were.
                if (resultCode == RESULT_OK && data != null) {
                    // Both dates arrive as Serializable extras and are cast to threeten LocalDate;
                    // a missing extra gives null, which is passed on unchanged.
                    LocalDate dateFrom = (LocalDate) data.getSerializableExtra("EXTRA_START_DATE");
                    LocalDate dateTo = (LocalDate) data.getSerializableExtra("EXTRA_END_DATE");
                    // The range is handed to the presenter before the loop below asks for period
                    // stats.
                    presenter.setDates(dateFrom, dateTo);
                    // Reloads for every checked car button, or the only one when there is a single
                    // car; in a RadioGroup that is at most one.
                    for (int i = 0; i < carButtons.size(); i++) {
                        if (carButtons.get(i).isChecked() || carButtons.size() == 1) {
                            presenter.loadStatsForPeriod(i);
                        }
                    }
                }
                break;
        }
    }

    private void setClickListeners() {
        ImageButton btnBack = findViewById(R.id.btn_back);
        ImageView ivInfo = findViewById(R.id.iv_info);

        btnBack.setOnClickListener(v ->
                presenter.onBackClick());

        ivInfo.setOnClickListener(v ->
                presenter.onPopupClick());
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showScoringLayout() {
        ConstraintLayout clScoring = findViewById(R.id.cl_scoring);
        ConstraintLayout clBonuses = findViewById(R.id.cl_bonuses);
        ConstraintLayout clEmpty = findViewById(R.id.cl_empty);
        ImageView ivEmpty = findViewById(R.id.iv_empty);

        // Clearing the flag makes later scoring-tab clicks pass false to the presenter.
        showEmpty = false;
        clScoring.setVisibility(View.VISIBLE);
        ViewUtils.gone(clBonuses, clEmpty, ivEmpty);
        // Score, info icon and car strip all become visible again.
        showScoringHeaderLayout(true);
    }

    @Override
    public void showBonusesLayout() {
        ConstraintLayout clScoring = findViewById(R.id.cl_scoring);
        ConstraintLayout clBonuses = findViewById(R.id.cl_bonuses);
        ConstraintLayout clEmpty = findViewById(R.id.cl_empty);
        ImageView ivEmpty = findViewById(R.id.iv_empty);

        clBonuses.setVisibility(View.VISIBLE);
        ViewUtils.gone(clScoring, clEmpty, ivEmpty);
        // Hides the score and info icon, and because the flag is false, the car strip too.
        hideScoringHeaderLayout(false);
    }

    @Override
    public void showEmptyLayout() {
        RadioGroup radioGroupStats = findViewById(R.id.rg_stats);
        ConstraintLayout clScoring = findViewById(R.id.cl_scoring);
        ConstraintLayout clBonuses = findViewById(R.id.cl_bonuses);
        ConstraintLayout clEmpty = findViewById(R.id.cl_empty);
        ImageView ivEmpty = findViewById(R.id.iv_empty);

        showEmpty = true;
        ViewUtils.gone(clScoring, clBonuses);
        ViewUtils.visible(ivEmpty, clEmpty);
        // Resets the presenter's progress to zero while the empty state is shown.
        presenter.setProgress(0);

        // RadioGroup.check fires the stats listener only if the selection changes, and that
        // listener then loads all-time stats for the checked car.
        radioGroupStats.check(R.id.rb_alltime);

        // Hides the score and info icon but keeps the car strip visible, so a car can still be
        // chosen.
        hideScoringHeaderLayout(true);
    }

    /**
     * Always makes the info icon and score visible; the flag decides only whether the horizontal
     * car strip is shown.
     */
    @Override
    public void showScoringHeaderLayout(boolean isClassVisible) {
        ImageView ivInfo = findViewById(R.id.iv_info);
        HorizontalScrollView hsCars = findViewById(R.id.hsv_cars);
        TextView tvScore = findViewById(R.id.tv_score);

        ViewUtils.visible(ivInfo, tvScore);
        if (isClassVisible) {
            ViewUtils.visible(hsCars);
        } else {
            ViewUtils.gone(hsCars);
        }
    }

    /**
     * Mirror of showScoringHeaderLayout: the info icon and score are hidden, and the flag still
     * decides the car strip, so true hides the header but keeps the cars selectable.
     */
    @Override
    public void hideScoringHeaderLayout(boolean isClassVisible) {
        ImageView ivInfo = findViewById(R.id.iv_info);
        HorizontalScrollView hsCars = findViewById(R.id.hsv_cars);
        TextView tvScore = findViewById(R.id.tv_score);

        ViewUtils.gone(ivInfo, tvScore);

        if (isClassVisible) {
            ViewUtils.visible(hsCars);
        } else {
            ViewUtils.gone(hsCars);
        }
    }

    @Override
    public void showCars(List<ScoringCarAVM> carClasses) {
        // getDimension returns float pixels and the cast truncates them, so 7.5 becomes 7.
        int cPaddingSmall = (int) getResources().getDimension(R.dimen.padding_small);
        int cMarginSmall = (int) getResources().getDimension(R.dimen.margin_small);
        // carButtons index i matches carClasses index i, which the loops in the stats listener and
        // onActivityResult rely on when they pass i to the presenter.
        carButtons = new ArrayList<>();
        RadioButton radioButtonCustomPeriod = findViewById(R.id.rb_period);
        RadioButton radioButtonAllTime = findViewById(R.id.rb_alltime);
        RadioGroup radioGroupClasses = findViewById(R.id.rg_cars);
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // One LayoutParams object is shared by every button, giving each the same small side
        // margins.
        layoutParams.setMargins(cMarginSmall, 0, cMarginSmall, 0);

        for (final ScoringCarAVM aClass : carClasses) {
            RadioButton radioButton = new RadioButton(radioGroupClasses.getContext());
            radioButton.setLayoutParams(layoutParams);

            // An empty StateListDrawable removes the radio circle, so each button is drawn only by
            // its background and text colour.
            radioButton.setButtonDrawable(new StateListDrawable());
            radioButton.setPadding(cPaddingSmall, cPaddingSmall, cPaddingSmall, cPaddingSmall);
            radioButton.setBackgroundResource(R.drawable.bg_scoring_car);
            radioButton.setTextColor(getResources().getColor(R.color.color_radiobutton_scoring));
            radioButton.setText(aClass.getName());

            // Stats load only when this button becomes checked, only for this one car, and only
            // while one of the two period radios is selected; both branches make the same call.
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    if (radioButtonAllTime.isChecked()) {
                        presenter.loadStatsForPeriod(Collections.singletonList(aClass));
                    } else if (radioButtonCustomPeriod.isChecked()) {
                        presenter.loadStatsForPeriod(Collections.singletonList(aClass));
                    }
                }
            });

            radioGroupClasses.addView(radioButton);
            carButtons.add(radioButton);
        }
        // A lone car is never checked, so its stats are requested directly here instead of through
        // the listener.
        if (carClasses.size() == 1) {
            ScoringCarAVM aClass = carClasses.get(0);
            presenter.loadStatsForPeriod(Collections.singletonList(aClass));
        }
        // CheckItem после добавления в RadioGroup, чтобы сработал onCheckedChangeListener
        if (carClasses.size() > 1) {
            // With several cars the first is checked, which fires its listener and loads its
            // stats; an empty list adds no buttons and loads nothing.
            radioGroupClasses.check(radioGroupClasses.getChildAt(0).getId());
        }
    }

    @Override
    public void showStats(StatsAVM statsAVM) {
        TextView tvDatePeriod = findViewById(R.id.tv_date_period);
        TextView tvMaxSpeed = findViewById(R.id.tv_max_speed);
        TextView tvMidSpeed = findViewById(R.id.tv_mid_speed);
        TextView tvTrips = findViewById(R.id.tv_trips);
        TextView tvMileage = findViewById(R.id.tv_mileage);
        TextView tvMileageInCity = findViewById(R.id.tv_mileage_incity);
        TextView tvMileageOutCity = findViewById(R.id.tv_mileage_outcity);
        TextView tvTime = findViewById(R.id.tv_time);
        TextView tvDayTime = findViewById(R.id.tv_daytime);
        TextView tvNightTime = findViewById(R.id.tv_nighttime);

        // Each value is formatted by ScoringFormatUtils with this activity as context before it is
        // displayed.
        tvDatePeriod.setText(statsAVM.getDatePeriod());
        tvMaxSpeed.setText(ScoringFormatUtils.formatSpeed(this, statsAVM.getMaxSpeedKmH()));
        tvMidSpeed.setText(ScoringFormatUtils.formatSpeed(this, statsAVM.getAverageSpeedKmH()));
        tvTrips.setText(ScoringFormatUtils.formatTrips(this, statsAVM.getNumberOfTrips()));
        tvMileage.setText(ScoringFormatUtils.formatMileage(this, statsAVM.getDistanceKm()));
        tvMileageInCity.setText(ScoringFormatUtils.formatMileage(this, statsAVM.getInCityDistanceKm()));
        tvMileageOutCity.setText(ScoringFormatUtils.formatMileage(this, statsAVM.getOutOfCityDistanceKm()));
        tvTime.setText(ScoringFormatUtils.formatTime(this, statsAVM.getDurationMin()));
        tvDayTime.setText(ScoringFormatUtils.formatTime(this, statsAVM.getDaytimeDurationMin()));
        tvNightTime.setText(ScoringFormatUtils.formatTime(this, statsAVM.getNighttimeDurationMin()));

        // The list is rebuilt from the displayed texts in this order: trips, average speed, max
        // speed, time, out-of-city, total, in-city, day, night. That order must match the cell
        // order in gl_statistics, or a tap on a cell will report the wrong value.
        statisticValues.clear();
        statisticValues.add(tvTrips.getText().toString());
        statisticValues.add(tvMidSpeed.getText().toString());
        statisticValues.add(tvMaxSpeed.getText().toString());
        statisticValues.add(tvTime.getText().toString());
        statisticValues.add(tvMileageOutCity.getText().toString());
        statisticValues.add(tvMileage.getText().toString());
        statisticValues.add(tvMileageInCity.getText().toString());
        statisticValues.add(tvDayTime.getText().toString());
        statisticValues.add(tvNightTime.getText().toString());
    }

    @Override
    public void updateScoringValue(int value) {
        TextView tvScore = findViewById(R.id.tv_score);
        ProgressBar progressBar = findViewById(R.id.pb_scoring);

        // The same integer is both the score text and the bar's progress, so the bar reads it
        // against whatever maximum pb_scoring has in the layout.
        tvScore.setText(String.valueOf(value));
        progressBar.setProgress(value);
    }
}
