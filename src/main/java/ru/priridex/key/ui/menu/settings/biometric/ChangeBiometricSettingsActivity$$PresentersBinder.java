/*
 * Tells Moxy about the single presenter field on ChangeBiometricSettingsActivity.
 * getPresenterFields returns a one-element list holding a PresenterField named "presenter" for the
 * type BiometricPresenter. Moxy creates the presenter by calling the activity's providePresenter
 * and then stores it in target.presenter through bind.
 */
package ru.priridex.key.ui.menu.settings.biometric;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ChangeBiometricSettingsActivity$$PresentersBinder extends moxy.PresenterBinder<ChangeBiometricSettingsActivity> {
  @Override
  public List<PresenterField<? super ChangeBiometricSettingsActivity>> getPresenterFields() {
    List<PresenterField<? super ChangeBiometricSettingsActivity>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<ChangeBiometricSettingsActivity> {
    public PresenterBinder() {
      super("presenter", null, BiometricPresenter.class);
    }

    @Override
    public void bind(ChangeBiometricSettingsActivity target, MvpPresenter presenter) {
      // The cast holds only while providePresenter returns a BiometricPresenter.
      target.presenter = (BiometricPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ChangeBiometricSettingsActivity delegated) {
      // Delegates creation to the activity, which returns its injected daggerPresenter; that field
      // must already be set when Moxy calls this.
      return delegated.providePresenter();
    }
  }
}
