package ru.priridex.key.ui.menu.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ru.priridex.key.R;

/**
 * Navigation out of the new e-mail screen, to the code sent to that e-mail.
 */
public class ProfileEmailFragmentDirections {
  private ProfileEmailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileEmailFragmentToProfileEmailCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileEmailFragment_to_profileEmailCodeFragment);
  }
}
