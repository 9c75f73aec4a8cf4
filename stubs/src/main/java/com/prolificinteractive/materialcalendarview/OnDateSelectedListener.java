/*
 * Stand-in for material-calendarview 2.x (not served): told when a day is selected or deselected.
 */
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface OnDateSelectedListener {
  void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
