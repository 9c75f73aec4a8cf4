package ru.priridex.key.ui.menu.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.priridex.key.R;

/**
 * Navigation out of the profile's main screen: to the e-mail, phone and password screens; none carries arguments.
 */
public class ProfileMainFragmentDirections {
  private ProfileMainFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileMainFragmentToProfileEmailFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileMainFragment_to_profileEmailFragment);
  }

  @NonNull
  public static NavDirections actionMainToPhone() {
    return new ActionOnlyNavDirections(R.id.action_main_to_phone);
  }

  @NonNull
  public static NavDirections actionProfileMainFragmentToProfilePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileMainFragment_to_profilePasswordFragment);
  }
}
