/*
 * Gives Moxy a new MenuView$$State each time DemoMenuPresenter's view state is requested.
 */
package ru.priridex.key.ui.menu;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DemoMenuPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MenuView$$State();
  }
}
