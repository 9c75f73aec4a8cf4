/*
 * Puts day strings into the reference order of Day.daysOrder. For each reference day, the first
 * equal input entry is copied, and input days missing from the reference are dropped. Example:
 * with reference [a, b, c] and input [c, a, c], the result is [a, c].
 */
package ru.priridex.key.ui.menu.car.settings.autostart;

import java.util.ArrayList;
import java.util.List;

import ru.priridex.sdk.constants.Day;

final class AutoStartDaysOrderResolver {
  private AutoStartDaysOrderResolver() {
  }

  static List<String> resolveDaysOrder(List<String> daysOfWeek) {
    List<String> daysOrder = new ArrayList<>();
    for (String sdkDay : Day.daysOrder) {
      for (String day : daysOfWeek) {
        if (sdkDay.equals(day)) {
          daysOrder.add(day);
          // Stops after one match, so a repeated input day is taken at most once per reference
          // entry.
          break;
        }
      }
    }
    return daysOrder;
  }
}
