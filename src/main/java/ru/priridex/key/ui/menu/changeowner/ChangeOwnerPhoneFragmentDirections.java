/*
 * Wraps the action id action_phone_to_phonecode in an ActionOnlyNavDirections, so navigating with
 * it passes no arguments; the private constructor leaves the class with only its static method.
 */
package ru.priridex.key.ui.menu.changeowner;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.priridex.key.R;

public class ChangeOwnerPhoneFragmentDirections {
  private ChangeOwnerPhoneFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPhoneToPhonecode() {
    return new ActionOnlyNavDirections(R.id.action_phone_to_phonecode);
  }
}
