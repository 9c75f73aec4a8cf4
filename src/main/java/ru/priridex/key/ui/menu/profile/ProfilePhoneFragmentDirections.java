package ru.priridex.key.ui.menu.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.priridex.key.R;

/**
 * Navigation out of the new phone screen, to the code sent to that phone.
 */
public class ProfilePhoneFragmentDirections {
  private ProfilePhoneFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPhoneToPhonecode() {
    return new ActionOnlyNavDirections(R.id.action_phone_to_phonecode);
  }
}
