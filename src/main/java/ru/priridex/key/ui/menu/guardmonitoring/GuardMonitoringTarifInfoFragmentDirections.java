/*
 * Supplies the single navigation action from the tariff info screen back to tariff selection; it
 * carries no arguments, so a plain ActionOnlyNavDirections with the action resource ID is enough.
 */
package ru.priridex.key.ui.menu.guardmonitoring;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.priridex.key.R;

public class GuardMonitoringTarifInfoFragmentDirections {
  private GuardMonitoringTarifInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGuardMonitoringTarifFragmentToGuardMonitoringSelectTarifFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_guard_monitoring_tarif_fragment_to_guard_monitoring_select_tarif_fragment);
  }
}
