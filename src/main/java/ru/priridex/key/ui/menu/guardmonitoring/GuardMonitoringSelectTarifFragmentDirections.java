/*
 * Builds the navigation actions that lead out of the tariff selection screen. Each of the two
 * static methods returns a new action object, and the caller may set its one argument before
 * handing it to the navigation controller. An action keeps its argument in a private map that only
 * its setter fills. getArguments turns that map into a Bundle and supplies a default when the
 * setter was never called. equals and hashCode compare the argument and the action resource ID, so
 * two actions built the same way are interchangeable.
 */
package ru.priridex.key.ui.menu.guardmonitoring;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.priridex.key.R;

/**
 * Holds only static factories; the private constructor blocks instances.
 */
public class GuardMonitoringSelectTarifFragmentDirections {
  private GuardMonitoringSelectTarifFragmentDirections() {
  }

  /**
   * Returns a fresh action with no tariff set; until setSelectedTariff is called, getArguments
   * sends an empty string and getSelectedTariff returns null.
   */
  @NonNull
  public static ActionGuardMonitoringSelectTarifFragmentToGuardMonitoringPayFragment actionGuardMonitoringSelectTarifFragmentToGuardMonitoringPayFragment() {
    return new ActionGuardMonitoringSelectTarifFragmentToGuardMonitoringPayFragment();
  }

  @NonNull
  public static ActionGuardMonitoringSelectTarifFragmentToGuardMonitoringTarifFragment actionGuardMonitoringSelectTarifFragmentToGuardMonitoringTarifFragment(
      ) {
    return new ActionGuardMonitoringSelectTarifFragmentToGuardMonitoringTarifFragment();
  }

  public static class ActionGuardMonitoringSelectTarifFragmentToGuardMonitoringPayFragment implements NavDirections {
    /**
     * Raw map from argument name to value; a key is present only after its setter ran, which
     * equals uses to tell an unset argument from a set one.
     */
    private final HashMap arguments = new HashMap();

    private ActionGuardMonitoringSelectTarifFragmentToGuardMonitoringPayFragment() {
    }

    @NonNull
    public ActionGuardMonitoringSelectTarifFragmentToGuardMonitoringPayFragment setSelectedTariff(
        @NonNull String selectedTariff) {
      // The annotation does not stop Java callers from passing null, so null is rejected here
      // before it can reach the map.
      if (selectedTariff == null) {
        throw new IllegalArgumentException("Argument \"selectedTariff\" is marked as non-null but was passed a null value.");
      }
      arguments.put("selectedTariff", selectedTariff);
      // Returning this lets the setter be chained onto the factory call.
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A missing key falls back to an empty string, so the receiving screen always finds a String
      // under this name.
      if (arguments.containsKey("selectedTariff")) {
        String selectedTariff = (String) arguments.get("selectedTariff");
        __result.putString("selectedTariff", selectedTariff);
      } else {
        __result.putString("selectedTariff", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedTariff() {
      // Reads the map directly, so it does not apply the empty-string default that getArguments
      // uses.
      return (String) arguments.get("selectedTariff");
    }

    @Override
    public int getActionId() {
      return R.id.action_guard_monitoring_select_tarif_fragment_to_guard_monitoring_pay_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGuardMonitoringSelectTarifFragmentToGuardMonitoringPayFragment that = (ActionGuardMonitoringSelectTarifFragmentToGuardMonitoringPayFragment) object;
      // Presence is compared first, so an action never given a tariff does not equal one whose
      // tariff was set explicitly.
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
      // Standard 31-multiplier combination; a missing tariff contributes 0, giving 31 * (31 * 1 +
      // 0) + actionId.
      result = 31 * result + (getSelectedTariff() != null ? getSelectedTariff().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGuardMonitoringSelectTarifFragmentToGuardMonitoringPayFragment(actionId=" + getActionId() + "){"
          + "selectedTariff=" + getSelectedTariff()
          + "}";
    }
  }

  public static class ActionGuardMonitoringSelectTarifFragmentToGuardMonitoringTarifFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGuardMonitoringSelectTarifFragmentToGuardMonitoringTarifFragment() {
    }

    @NonNull
    public ActionGuardMonitoringSelectTarifFragmentToGuardMonitoringTarifFragment setUnShowButton(
        boolean unShowButton) {
      // The boolean is boxed to Boolean in the raw map and unboxed when read back.
      arguments.put("unShowButton", unShowButton);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("unShowButton")) {
        boolean unShowButton = (boolean) arguments.get("unShowButton");
        __result.putBoolean("unShowButton", unShowButton);
      } else {
        __result.putBoolean("unShowButton", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getUnShowButton() {
      // An unset flag reads as false, the same default that getArguments writes into the Bundle.
      return arguments.containsKey("unShowButton") && (boolean) arguments.get("unShowButton");
    }

    @Override
    public int getActionId() {
      return R.id.action_guard_monitoring_select_tarif_fragment_to_guard_monitoring_tarif_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGuardMonitoringSelectTarifFragmentToGuardMonitoringTarifFragment that = (ActionGuardMonitoringSelectTarifFragmentToGuardMonitoringTarifFragment) object;
      if (arguments.containsKey("unShowButton") != that.arguments.containsKey("unShowButton")) {
        return false;
      }
      if (getUnShowButton() != that.getUnShowButton()) {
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
      // Example: with the flag true, result is 31 * 1 + 1 = 32, then 31 * 32 + actionId = 992 +
      // actionId. An unset flag and a false flag both give 31 * 31 + actionId, although equals
      // tells them apart by presence.
      result = 31 * result + (getUnShowButton() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGuardMonitoringSelectTarifFragmentToGuardMonitoringTarifFragment(actionId=" + getActionId() + "){"
          + "unShowButton=" + getUnShowButton()
          + "}";
    }
  }
}
