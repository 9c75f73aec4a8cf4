/*
 * Holds the single navigation action from WithCodeValetFragment to the without-code fragment, and
 * the private constructor keeps it a static-only holder.
 */
package ru.priridex.key.ui.menu.valet;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.priridex.key.R;

public class WithCodeValetFragmentDirections {
  private WithCodeValetFragmentDirections() {
  }

  public static NavDirections actionWithCodeFragmentToWithoutCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_with_code_fragment_to_without_code_fragment);
  }
}
