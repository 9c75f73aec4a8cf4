/*
 * Supplies Moxy with a new SosStatusView$$State whenever a view state for SosStatusPresenter is
 * needed.
 */
package ru.priridex.key.ui.sos.status;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SosStatusPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SosStatusView$$State();
  }
}
