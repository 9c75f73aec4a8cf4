/*
 * Gives Moxy a new BiometricView$$State each time a view state for BiometricPresenter is
 * requested.
 */
package ru.priridex.key.ui.menu.settings.biometric;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BiometricPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BiometricView$$State();
  }
}
