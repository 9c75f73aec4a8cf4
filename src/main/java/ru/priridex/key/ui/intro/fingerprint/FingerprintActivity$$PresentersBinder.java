/*
 * Tells Moxy how to fill the presenter field of a FingerprintActivity. getPresenterFields returns
 * a one-element list holding a PresenterBinder, which names the field, gives its presenter class,
 * asks the activity for the instance and casts it back into the field.
 */
package ru.priridex.key.ui.intro.fingerprint;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FingerprintActivity$$PresentersBinder extends moxy.PresenterBinder<FingerprintActivity> {

  @Override
  public List<PresenterField<? super FingerprintActivity>> getPresenterFields() {
    List<PresenterField<? super FingerprintActivity>> list = new ArrayList<>(1);
    
    list.add(new PresenterBinder());
    return list;
  }
  
  public class PresenterBinder extends PresenterField<FingerprintActivity> {
    
    public PresenterBinder() {
      super("presenter", null, FingerprintPresenter.class);
    }

    @Override
    public void bind(FingerprintActivity target, MvpPresenter presenter) {
      // The cast assumes Moxy passes the presenter made for this field; any other type throws
      // ClassCastException here.
      target.presenter = (FingerprintPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FingerprintActivity delegated) {
      // Delegates to the activity's providePresenter, so the instance comes from its
      // Dagger-injected daggerPresenter field.
      return delegated.providePresenter();
    }
    
  }
}
