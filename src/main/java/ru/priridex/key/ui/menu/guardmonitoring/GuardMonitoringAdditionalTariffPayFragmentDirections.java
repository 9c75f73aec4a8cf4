/*
 * Gives type-checked Navigation Component actions that leave the additional-tariff pay screen.
 * Three methods return ActionOnlyNavDirections, which carry just an action id and no arguments.
 * The fourth returns a builder that carries an optional url string into the Bundle the navigator
 * reads.
 */
package ru.priridex.key.ui.menu.guardmonitoring;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import ru.priridex.key.R;

public class GuardMonitoringAdditionalTariffPayFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static methods.
   */
  private GuardMonitoringAdditionalTariffPayFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGuardMonitoringPayFragmentToAboutActiveFragment() {
    // ActionOnlyNavDirections gives an empty arguments Bundle, so the target screen receives
    // nothing but the action.
    return new ActionOnlyNavDirections(R.id.action_guardMonitoringPayFragment_to_aboutActiveFragment);
  }

  @NonNull
  public static NavDirections actionGuardMonitoringPayFragmentToGuardMonitoringTarifInfoFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_guardMonitoringPayFragment_to_guardMonitoringTarifInfoFragment);
  }

  @NonNull
  public static NavDirections actionGuardMonitoringPayFragmentToGuardMonitoringTarifSecond(
      ) {
    return new ActionOnlyNavDirections(R.id.action_guardMonitoringPayFragment_to_guardMonitoringTarifSecond);
  }

  @NonNull
  public static ActionGuardMonitoringSecondPayFragmentToGuardMonitoringPayVidgetFragment actionGuardMonitoringSecondPayFragmentToGuardMonitoringPayVidgetFragment(
      ) {
    return new ActionGuardMonitoringSecondPayFragmentToGuardMonitoringPayVidgetFragment();
  }

  public static class ActionGuardMonitoringSecondPayFragmentToGuardMonitoringPayVidgetFragment implements NavDirections {
    /**
     * A raw map keyed by argument name. A missing key means setUrl was never called, and
     * getArguments and equals treat that case differently from an empty url.
     */
    private final HashMap arguments = new HashMap();

    private ActionGuardMonitoringSecondPayFragmentToGuardMonitoringPayVidgetFragment() {
    }

    @NonNull
    public ActionGuardMonitoringSecondPayFragmentToGuardMonitoringPayVidgetFragment setUrl(
        @NonNull String url) {
      // The @NonNull annotation is not enforced at runtime, so this check turns a null into an
      // IllegalArgumentException before it reaches the map.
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
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      } 
      else {
	// When url was never set, the Bundle still gets an empty string, so the destination always
	// finds a url key.
	__result.putString("url", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_guard_monitoring_second_pay_fragment_to_guard_monitoring_pay_vidget_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      // Returns null, not the empty string, when setUrl was never called.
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
      ActionGuardMonitoringSecondPayFragmentToGuardMonitoringPayVidgetFragment that = (ActionGuardMonitoringSecondPayFragmentToGuardMonitoringPayVidgetFragment) object;
      // Presence is compared first, so an unset url and an empty url make two actions unequal even
      // though both produce the same Bundle.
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
      // For example, with no url set, result becomes 31 * 1 + 0 = 31, then 31 * 31 + the action
      // id, which is 961 plus the id.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGuardMonitoringSecondPayFragmentToGuardMonitoringPayVidgetFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + "}";
    }
  }
}
