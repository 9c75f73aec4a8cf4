/*
 * Hands Moxy a new SimCreditView$$State on each getViewState call, used as the presenter's view
 * proxy.
 */
package ru.priridex.key.ui.menu.car.settings.balance.credit;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SimCreditPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SimCreditView$$State();
  }
}
