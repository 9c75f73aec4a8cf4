/*
 * Tells Moxy about the activity's one presenter field: getPresenterFields returns a single
 * PresenterBinder, which asks the activity's providePresenter for the instance and stores it in
 * target.presenter.
 */
package ru.priridex.key.ui.menu.car.settings.balance.external;

import java.util.ArrayList;
import java.util.List;

public class ExternalSimCreditActivity$$PresentersBinder extends moxy.PresenterBinder<ExternalSimCreditActivity> {
  @Override
  public List<moxy.presenter.PresenterField<? super ExternalSimCreditActivity>> getPresenterFields() {
    List<moxy.presenter.PresenterField<? super ExternalSimCreditActivity>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends moxy.presenter.PresenterField<ExternalSimCreditActivity> {
    public PresenterBinder() {
      super("presenter", null, ExternalSimCreditPresenter.class);
    }

    @Override
    public void bind(ExternalSimCreditActivity target, moxy.MvpPresenter presenter) {
      // The cast throws ClassCastException if Moxy passes any presenter that is not an
      // ExternalSimCreditPresenter.
      target.presenter = (ExternalSimCreditPresenter) presenter;
    }

    @Override
    public moxy.MvpPresenter<?> providePresenter(ExternalSimCreditActivity delegated) {
      return delegated.providePresenter();
    }
  }
}
