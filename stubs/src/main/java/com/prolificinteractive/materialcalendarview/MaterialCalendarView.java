/*
 * Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview), which is
 * not served. A month grid with previous/next month buttons and single selection: tapping a day
 * selects it, tapping the selected day deselects it, and days outside the minimum/maximum dates
 * are disabled. Only the members the app calls: setOnDateChangedListener and state().edit().
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

public class MaterialCalendarView extends LinearLayout {
  private static final int SELECTED_COLOR = Color.rgb(0x1E, 0x63, 0xC8);

  private final TextView title;
  private final GridLayout grid;
  private YearMonth month = YearMonth.now();
  @Nullable private CalendarDay selectedDate;
  @Nullable private OnDateSelectedListener listener;
  private State state = new State(new StateBuilder());

  public MaterialCalendarView(Context context) {
    this(context, null);
  }

  public MaterialCalendarView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    LinearLayout header = new LinearLayout(context);
    header.setGravity(Gravity.CENTER_VERTICAL);
    Button previous = new Button(context);
    previous.setText("<");
    previous.setOnClickListener(v -> showMonth(month.minusMonths(1)));
    Button next = new Button(context);
    next.setText(">");
    next.setOnClickListener(v -> showMonth(month.plusMonths(1)));
    title = new TextView(context);
    title.setGravity(Gravity.CENTER);
    header.addView(previous);
    header.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    header.addView(next);
    addView(header);
    grid = new GridLayout(context);
    // Neither a row of weekday names nor swiping between months as the library's pager offers;
    // only the two buttons change the month.
    grid.setColumnCount(7);
    addView(grid);
    showMonth(month);
  }

  public void setOnDateChangedListener(@Nullable OnDateSelectedListener listener) {
    this.listener = listener;
  }

  @Nullable
  public CalendarDay getSelectedDate() {
    return selectedDate;
  }

  public State state() {
    return state;
  }

  /** Shows the given month; its days are the grid's buttons, tagged with their CalendarDay. */
  private void showMonth(YearMonth shown) {
    month = shown;
    // Shows YearMonth's ISO year-month form, where the library's default title is the month's name
    // and the year.
    title.setText(shown.toString());
    grid.removeAllViews();
    // The week always starts on Monday here: getValue() is 1 for Monday, so a month that starts on
    // a Wednesday gets 2 blank cells. The library starts the week on the locale's first day by
    // default.
    int leading = shown.atDay(1).getDayOfWeek().getValue() - 1;
    for (int i = 0; i < leading; i++) {
      grid.addView(new TextView(getContext()));
    }
    for (int d = 1; d <= shown.lengthOfMonth(); d++) {
      CalendarDay day = CalendarDay.from(shown.atDay(d));
      TextView cell = new TextView(getContext());
      cell.setText(String.valueOf(d));
      cell.setGravity(Gravity.CENTER);
      cell.setMinWidth(96);
      cell.setMinHeight(96);
      cell.setTag(day);
      boolean enabled = isInRange(day);
      cell.setEnabled(enabled);
      cell.setTextColor(day.equals(selectedDate) ? Color.WHITE : enabled ? Color.BLACK : Color.LTGRAY);
      if (day.equals(selectedDate)) {
        cell.setBackgroundColor(SELECTED_COLOR);
      }
      cell.setOnClickListener(v -> onDayClicked(day));
      grid.addView(cell);
    }
  }

  private boolean isInRange(CalendarDay day) {
    return (state.minDate == null || !day.isBefore(state.minDate))
        && (state.maxDate == null || !day.isAfter(state.maxDate));
  }

  private void onDayClicked(CalendarDay day) {
    if (!isInRange(day)) {
      return;
    }
    boolean selected = !day.equals(selectedDate);
    selectedDate = selected ? day : null;
    showMonth(month);
    if (listener != null) {
      listener.onDateSelected(this, day, selected);
    }
  }

  /** The calendar's limits, changed through edit()...commit(). */
  public class State {
    @Nullable final CalendarDay minDate;
    @Nullable final CalendarDay maxDate;

    State(StateBuilder builder) {
      minDate = builder.minDate;
      maxDate = builder.maxDate;
    }

    public StateBuilder edit() {
      return new StateBuilder(this);
    }
  }

  public class StateBuilder {
    @Nullable private CalendarDay minDate;
    @Nullable private CalendarDay maxDate;

    StateBuilder() {
    }

    StateBuilder(State state) {
      minDate = state.minDate;
      maxDate = state.maxDate;
    }

    /** A null date lifts the limit. */
    public StateBuilder setMinimumDate(@Nullable CalendarDay day) {
      minDate = day;
      return this;
    }

    public StateBuilder setMaximumDate(@Nullable CalendarDay day) {
      maxDate = day;
      return this;
    }

    public void commit() {
      state = new State(this);
      showMonth(month);
    }
  }
}
