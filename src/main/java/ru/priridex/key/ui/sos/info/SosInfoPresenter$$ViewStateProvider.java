/*
 * Supplies Moxy with a new SosInfoView$$State as the view state for SosInfoPresenter on each call.
 */
package ru.priridex.key.ui.sos.info;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SosInfoPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SosInfoView$$State();
  }
}
