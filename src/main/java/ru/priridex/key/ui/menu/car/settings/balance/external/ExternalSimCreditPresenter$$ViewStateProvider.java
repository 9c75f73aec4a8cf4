/*
 * Supplies Moxy with a new ExternalSimCreditView$$State each time ExternalSimCreditPresenter needs
 * a view state.
 */
package ru.priridex.key.ui.menu.car.settings.balance.external;

public class ExternalSimCreditPresenter$$ViewStateProvider extends moxy.ViewStateProvider {
  @Override
  public moxy.viewstate.MvpViewState<? extends moxy.MvpView> getViewState() {
    return new ExternalSimCreditView$$State();
  }
}
