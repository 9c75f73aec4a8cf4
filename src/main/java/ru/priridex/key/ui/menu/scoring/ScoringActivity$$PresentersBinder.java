/*
 * Supplies Moxy with ScoringActivity's single presenter field: Moxy asks the inner binder for a
 * presenter, the activity's providePresenter hands one over, and bind then stores it in the
 * activity's presenter field.
 */
package ru.priridex.key.ui.menu.scoring;

import androidx.annotation.NonNull;

public class ScoringActivity$$PresentersBinder extends moxy.PresenterBinder<ScoringActivity> {

  public class PresenterBinder extends moxy.presenter.PresenterField<ScoringActivity> {
    public PresenterBinder() {
      super("presenter", null, ScoringPresenter.class);
    }

    @Override
    public void bind(@NonNull ScoringActivity target, @NonNull moxy.MvpPresenter presenter) {
      // The cast holds because providePresenter in the activity is declared to return a
      // ScoringPresenter.
      target.presenter = (ScoringPresenter) presenter;
    }

    @NonNull
    @Override
    public moxy.MvpPresenter<?> providePresenter(@NonNull ScoringActivity delegated) {
      return delegated.providePresenter();
    }
  }

  @NonNull
  @Override
  public java.util.List<moxy.presenter.PresenterField<? super ScoringActivity>> getPresenterFields() {
    java.util.List<moxy.presenter.PresenterField<? super ScoringActivity>> presenterFields = new java.util.ArrayList<>(1);
    presenterFields.add(new PresenterBinder());
    return presenterFields;
  }
}
