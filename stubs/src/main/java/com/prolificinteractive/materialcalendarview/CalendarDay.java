/*
 * Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview, ThreeTen
 * flavour), which is not served. One day of the calendar, backed by org.threeten.bp.LocalDate.
 */
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

import org.threeten.bp.LocalDate;

public final class CalendarDay {
  @NonNull private final LocalDate date;

  private CalendarDay(@NonNull LocalDate date) {
    this.date = date;
  }

  @NonNull
  public static CalendarDay from(@NonNull LocalDate date) {
    return new CalendarDay(date);
  }

  @NonNull
  public static CalendarDay today() {
    return from(LocalDate.now());
  }

  @NonNull
  public LocalDate getDate() {
    return date;
  }

  public boolean isBefore(@NonNull CalendarDay other) {
    return date.isBefore(other.date);
  }

  public boolean isAfter(@NonNull CalendarDay other) {
    return date.isAfter(other.date);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
  }

  @Override
  public int hashCode() {
    // Uses LocalDate's hash, where the library hashes year * 10000 + month * 100 + day; equal days
    // still hash alike.
    return date.hashCode();
  }

  @Override
  public String toString() {
    return "CalendarDay{" + date + "}";
  }
}
