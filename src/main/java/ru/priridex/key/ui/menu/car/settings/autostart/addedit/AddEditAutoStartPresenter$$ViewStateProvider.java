/*
 * Moxy asks this provider for the view state when it binds the presenter; that state records view
 * commands and replays them to a view that attaches later.
 */
package ru.priridex.key.ui.menu.car.settings.autostart.addedit;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives the presenter a fresh AddEditAutoStartView$$State each time, so every presenter gets its
 * own command history.
 */
public class AddEditAutoStartPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AddEditAutoStartView$$State();
  }
}
