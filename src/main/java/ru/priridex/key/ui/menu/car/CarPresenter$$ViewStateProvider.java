/*
 * Gives Moxy a fresh CarView$$State as CarPresenter's view state on every getViewState call.
 */
package ru.priridex.key.ui.menu.car;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CarPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new CarView$$State();
  }
}
