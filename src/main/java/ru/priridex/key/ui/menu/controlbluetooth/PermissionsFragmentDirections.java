package ru.priridex.key.ui.menu.controlbluetooth;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.priridex.key.R;

/**
 * Holds only static navigation actions; the private constructor blocks instantiation.
 */
public class PermissionsFragmentDirections {
  private PermissionsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPermissionsToBluetooth() {
    return new ActionOnlyNavDirections(R.id.action_permissions_to_bluetooth);
  }
}
