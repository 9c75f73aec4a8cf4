/*
 * Builds the two navigation actions that leave the additional-tariff selection screen. One goes to
 * the pay screen and carries the chosen tariff name and a secondary-tariff flag. The other goes to
 * the tariff screen and carries two boolean flags. Each action keeps its explicitly set values in
 * a private HashMap, and getArguments turns them into the Bundle the navigation controller reads,
 * using an empty string or false for anything never set. The boolean getters, equals, hashCode and
 * toString read the map directly, so they rely on the flags having been set first.
 */
package ru.priridex.key.ui.menu.guardmonitoring;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.priridex.key.R;

public class GuardMonitoringSelectAdditionalTarifFragmentDirections {
  private GuardMonitoringSelectAdditionalTarifFragmentDirections() {
  }

  @NonNull
  public static ActionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringPayFragment actionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringPayFragment(
      ) {
    return new ActionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringPayFragment();
  }

  @NonNull
  public static ActionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringTarifFragment actionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringTarifFragment(
      ) {
    return new ActionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringTarifFragment();
  }

  public static class ActionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringPayFragment implements NavDirections {
    /**
     * Holds a String under selectedTariff and a boxed Boolean under isSecondaryTariff, and only
     * once their setters are called.
     */
    private final HashMap arguments = new HashMap();

    private ActionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringPayFragment() {
    }

    @NonNull
    public ActionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringPayFragment setSelectedTariff(
        @NonNull String selectedTariff) {
      // Checks for null at run time because the annotation does not stop Java callers; a stored
      // tariff is therefore always a String.
      if (selectedTariff == null) {
        throw new IllegalArgumentException("Argument \"selectedTariff\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTariff", selectedTariff);
      return this;
    }

    @NonNull
    public ActionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringPayFragment setIsSecondaryTariff(
        boolean isSecondaryTariff) {
      // The primitive is autoboxed to Boolean on its way into the raw map.
      this.arguments.put("isSecondaryTariff", isSecondaryTariff);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedTariff")) {
        String selectedTariff = (String) arguments.get("selectedTariff");
        __result.putString("selectedTariff", selectedTariff);
      } else {
        __result.putString("selectedTariff", "");
      }
      // An unset flag goes out as false and an unset tariff as an empty string, so the destination
      // receives both keys in every case.
      if (arguments.containsKey("isSecondaryTariff")) {
        boolean isSecondaryTariff = (boolean) arguments.get("isSecondaryTariff");
        __result.putBoolean("isSecondaryTariff", isSecondaryTariff);
      } else {
        __result.putBoolean("isSecondaryTariff", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_guard_monitoring_select_second_tarif_fragment_to_guard_monitoring_pay_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedTariff() {
      return (String) arguments.get("selectedTariff");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSecondaryTariff() {
      // Unboxes the stored Boolean; if setIsSecondaryTariff was never called, the map returns null
      // and the cast throws NullPointerException.
      return (boolean) arguments.get("isSecondaryTariff");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringPayFragment that = (ActionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringPayFragment) object;
      if (arguments.containsKey("selectedTariff") != that.arguments.containsKey("selectedTariff")) {
        return false;
      }
      if (getSelectedTariff() != null ? !getSelectedTariff().equals(that.getSelectedTariff()) : that.getSelectedTariff() != null) {
        return false;
      }
      // Presence is checked before value, but when neither side has the flag the next getter
      // unboxes null, so comparing two actions needs the flag set on both.
      if (arguments.containsKey("isSecondaryTariff") != that.arguments.containsKey("isSecondaryTariff")) {
        return false;
      }
      if (getIsSecondaryTariff() != that.getIsSecondaryTariff()) {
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
      // Each boolean adds 1 or 0; for a tariff hash h and a true flag the steps give 31 + h, then
      // (31 + h) * 31 + 1, then that times 31 plus the action id.
      result = 31 * result + (getIsSecondaryTariff() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Like hashCode, this calls the boolean getter, so it needs the flag to have been set.
      return "ActionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringPayFragment(actionId=" + getActionId() + "){"
          + "selectedTariff=" + getSelectedTariff()
          + ", isSecondaryTariff=" + getIsSecondaryTariff()
          + "}";
    }
  }

  public static class ActionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringTarifFragment implements NavDirections {
    /**
     * Holds boxed Booleans under unShowButton and isSecondaryTariff, each only after its setter is
     * called.
     */
    private final HashMap arguments = new HashMap();

    private ActionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringTarifFragment() {
    }

    @NonNull
    public ActionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringTarifFragment setUnShowButton(
        boolean unShowButton) {
      this.arguments.put("unShowButton", unShowButton);
      return this;
    }

    @NonNull
    public ActionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringTarifFragment setIsSecondaryTariff(
        boolean isSecondaryTariff) {
      this.arguments.put("isSecondaryTariff", isSecondaryTariff);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both flags default to false in the Bundle when unset; they use separate keys, so the order
      // of the two puts has no effect.
      if (arguments.containsKey("unShowButton")) {
        boolean unShowButton = (boolean) arguments.get("unShowButton");
        __result.putBoolean("unShowButton", unShowButton);
      } else {
        __result.putBoolean("unShowButton", false);
      }
      if (arguments.containsKey("isSecondaryTariff")) {
        boolean isSecondaryTariff = (boolean) arguments.get("isSecondaryTariff");
        __result.putBoolean("isSecondaryTariff", isSecondaryTariff);
      } else {
        __result.putBoolean("isSecondaryTariff", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_guard_monitoring_select_second_tarif_fragment_to_guard_monitoring_tarif_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getUnShowButton() {
      // Throws NullPointerException on unboxing if setUnShowButton was never called, because the
      // map returns null.
      return (boolean) arguments.get("unShowButton");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSecondaryTariff() {
      return (boolean) arguments.get("isSecondaryTariff");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringTarifFragment that = (ActionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringTarifFragment) object;
      // Each flag is compared by presence and then by value; once presence matches, the value
      // getters run, so both flags have to be set on both sides.
      if (arguments.containsKey("unShowButton") != that.arguments.containsKey("unShowButton")) {
        return false;
      }
      if (getUnShowButton() != that.getUnShowButton()) {
        return false;
      }
      if (arguments.containsKey("isSecondaryTariff") != that.arguments.containsKey("isSecondaryTariff")) {
        return false;
      }
      if (getIsSecondaryTariff() != that.getIsSecondaryTariff()) {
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
      // Example: unShowButton true and isSecondaryTariff false give 31 + 1 = 32, then 32 * 31 + 0
      // = 992, then 992 * 31 + actionId = 30752 + actionId.
      result = 31 * result + (getUnShowButton() ? 1 : 0);
      result = 31 * result + (getIsSecondaryTariff() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGuardMonitoringSelectSecondTarifFragmentToGuardMonitoringTarifFragment(actionId=" + getActionId() + "){"
          + "unShowButton=" + getUnShowButton()
          + ", isSecondaryTariff=" + getIsSecondaryTariff()
          + "}";
    }
  }
}
