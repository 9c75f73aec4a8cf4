/*
 * Builds the navigation actions that lead away from the guard-monitoring pay screen, each pairing
 * a resource action id with a Bundle of arguments. A caller takes an action from one of the static
 * factory methods and may fill in arguments through chained setters, which write into a private
 * HashMap. The navigation controller then reads getActionId and getArguments. The tariff-list
 * route carries no arguments, so it is a plain ActionOnlyNavDirections. The other two routes each
 * carry one string argument, which goes into the Bundle as an empty string when never set.
 */
package ru.priridex.key.ui.menu.guardmonitoring;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.priridex.key.R;

public class GuardMonitoringPayFragmentDirections {
  /**
   * Private constructor, so the class serves only as a holder of static factory methods.
   */
  private GuardMonitoringPayFragmentDirections() {
  }

  @NonNull
  public static ActionGuardMonitoringPayFragmentToGuardMonitoringPayVidgetFragment actionGuardMonitoringPayFragmentToGuardMonitoringPayVidgetFragment(
      ) {
    return new ActionGuardMonitoringPayFragmentToGuardMonitoringPayVidgetFragment();
  }

  @NonNull
  public static NavDirections actionGuardMonitoringPayFragmentToGuardMonitoringTarifFragment2(
      ) {
    return new ActionOnlyNavDirections(R.id.action_guard_monitoring_pay_fragment_to_guard_monitoring_tarif_fragment2);
  }

  @NonNull
  public static ActionGuardMonitoringPayFragmentToFragmentAboutTarifNonStatus actionGuardMonitoringPayFragmentToFragmentAboutTarifNonStatus(
      ) {
    return new ActionGuardMonitoringPayFragmentToFragmentAboutTarifNonStatus();
  }

  public static class ActionGuardMonitoringPayFragmentToGuardMonitoringPayVidgetFragment implements NavDirections {
    /**
     * Holds only arguments set explicitly; getArguments fills in defaults for keys missing here,
     * and equals treats a missing key differently from a set one.
     */
    private final HashMap arguments = new HashMap();

    private ActionGuardMonitoringPayFragmentToGuardMonitoringPayVidgetFragment() {
    }

    @NonNull
    public ActionGuardMonitoringPayFragmentToGuardMonitoringPayVidgetFragment setUrl(
        @NonNull String url) {
      // Checks for null at run time because the annotation alone does not stop a Java caller;
      // returning this lets the setter be chained before navigating.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A url that was never set is sent as an empty string, so the destination finds the key in
      // either branch.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      } else {
        __result.putString("url", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_guard_monitoring_pay_fragment_to_guard_monitoring_pay_vidget_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      // Reads the map directly, so it yields null when setUrl was never called, while getArguments
      // supplies an empty string for the same case.
      return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGuardMonitoringPayFragmentToGuardMonitoringPayVidgetFragment that = (ActionGuardMonitoringPayFragmentToGuardMonitoringPayVidgetFragment) object;
      // Whether the key was set counts on its own, so an action whose url was set to an empty
      // string does not equal one never given a url, even though both build the same Bundle.
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the url hash and the action id with the multiplier 31; with no url set the result is
      // 31 * 31 + actionId, that is 961 + actionId.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGuardMonitoringPayFragmentToGuardMonitoringPayVidgetFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + "}";
    }
  }

  public static class ActionGuardMonitoringPayFragmentToFragmentAboutTarifNonStatus implements NavDirections {
    /**
     * Same pattern as the url action; only the selectedTariff key is ever stored.
     */
    private final HashMap arguments = new HashMap();

    private ActionGuardMonitoringPayFragmentToFragmentAboutTarifNonStatus() {
    }

    @NonNull
    public ActionGuardMonitoringPayFragmentToFragmentAboutTarifNonStatus setSelectedTariff(
        @NonNull String selectedTariff) {
      // Throws rather than store null, so a stored tariff is always a String.
      if (selectedTariff == null) {
        throw new IllegalArgumentException("Argument \"selectedTariff\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTariff", selectedTariff);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset tariff goes out as an empty string.
      if (arguments.containsKey("selectedTariff")) {
        String selectedTariff = (String) arguments.get("selectedTariff");
        __result.putString("selectedTariff", selectedTariff);
      } else {
        __result.putString("selectedTariff", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_guard_monitoring_pay_fragment_to_fragment_about_tarif_non_status;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedTariff() {
      // Returns null when setSelectedTariff was never called, unlike the Bundle, which carries an
      // empty string.
      return (String) arguments.get("selectedTariff");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGuardMonitoringPayFragmentToFragmentAboutTarifNonStatus that = (ActionGuardMonitoringPayFragmentToFragmentAboutTarifNonStatus) object;
      // Presence is compared before value, so an empty tariff that was set and a tariff never set
      // are unequal.
      if (arguments.containsKey("selectedTariff") != that.arguments.containsKey("selectedTariff")) {
        return false;
      }
      if (getSelectedTariff() != null ? !getSelectedTariff().equals(that.getSelectedTariff()) : that.getSelectedTariff() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSelectedTariff() != null ? getSelectedTariff().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGuardMonitoringPayFragmentToFragmentAboutTarifNonStatus(actionId=" + getActionId() + "){"
          + "selectedTariff=" + getSelectedTariff()
          + "}";
    }
  }
}
