/*
 * Lets the user pick a start day and an end day on two calendars and hands both back to the caller
 * as activity result extras. Each calendar limits the other: choosing a start day sets the end
 * calendar's minimum date, and choosing an end day sets the start calendar's maximum date. The
 * back icon returns RESULT_OK with both dates only when both are chosen. With only one or neither
 * chosen, and always on cancel, the result is RESULT_CANCELED.
 */
package ru.priridex.key.ui.menu.scoring.calendar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.BaseMvpActivity;

public class CalendarStatisticsActivity extends BaseMvpActivity implements CalendarStatisticsView {
  /**
   * Moxy fills this through the presenters binder, which takes its value from providePresenter.
   */
  @InjectPresenter
  CalendarStatisticsPresenter presenter;
  /**
   * Set by CalendarStatisticsActivity_MembersInjector and handed to Moxy by providePresenter.
   */
  @Inject
  CalendarStatisticsPresenter daggerPresenter;
  /**
   * Current selections. Each is null until a day is chosen, and becomes null again when that day
   * is deselected.
   */
  private CalendarDay startDay;
  private CalendarDay endDay;

  public static final String EXTRA_START_DATE = "EXTRA_START_DATE";
  public static final String EXTRA_END_DATE = "EXTRA_END_DATE";

  /**
   * Carries no extras. The chosen range comes back in the result under EXTRA_START_DATE and
   * EXTRA_END_DATE.
   */
  public static Intent getIntent(final Context context) {
    return new Intent(context, CalendarStatisticsActivity.class);
  }

  @ProvidePresenter
  CalendarStatisticsPresenter providePresenter() {
    return daggerPresenter;
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_statistics_calendar);
    // The click listeners read startDay and endDay only when tapped, so they can be set before the
    // calendar listeners exist.
    setClickListeners();
    MaterialCalendarView startCalendarView = findViewById(R.id.cv_start);
    MaterialCalendarView endCalendarView = findViewById(R.id.cv_end);

    setDisplayHomeAsUpEnabled(true);

    startCalendarView.setOnDateChangedListener((widget, date, selected) -> {
      if (selected) {
        startDay = date;
      } else {
        startDay = null;
      }
      // Example: selecting day 10 on the start calendar makes day 10 the minimum date of the end
      // calendar. Deselecting it passes null here.
      endCalendarView.state().edit().setMinimumDate(startDay).commit();
    });

    endCalendarView.setOnDateChangedListener((widget, date, selected) -> {
      if (selected) {
        endDay = date;
      } else {
        endDay = null;
      }
      // Mirrors the start calendar's rule: the chosen end day becomes the start calendar's maximum
      // date.
      startCalendarView.state().edit().setMaximumDate(endDay).commit();
    });
  }

  private void setClickListeners() {
    ImageView back = findViewById(R.id.iv_back);
    Button cancel = findViewById(R.id.btn_cancel);
    back.setOnClickListener(v -> {
      // Both bounds are required. With only one chosen, the caller gets no dates at all.
      if (startDay != null && endDay != null) {
        setResult(RESULT_OK, new Intent()
            .putExtra(CalendarStatisticsActivity.EXTRA_START_DATE, startDay.getDate())
            .putExtra(CalendarStatisticsActivity.EXTRA_END_DATE, endDay.getDate()));
      } else {
        setResult(RESULT_CANCELED);
      }
      finish();
    });

    cancel.setOnClickListener(v -> {
      setResult(RESULT_CANCELED);
      finish();
    });
  }
}
