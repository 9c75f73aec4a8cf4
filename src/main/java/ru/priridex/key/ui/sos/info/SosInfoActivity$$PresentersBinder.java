/*
 * Tells Moxy how to fill SosInfoActivity's presenter field. getPresenterFields returns a one-item
 * list. Its PresenterBinder names the field "presenter", gives no tag and declares the
 * SosInfoPresenter type. Moxy obtains the instance through providePresenter, which the activity
 * answers with its injected presenter, and writes it into the field through bind.
 */
package ru.priridex.key.ui.sos.info;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SosInfoActivity$$PresentersBinder extends moxy.PresenterBinder<SosInfoActivity> {

  public SosInfoActivity$$PresentersBinder() {
    super();
  }

  @Override
  public List<PresenterField<? super SosInfoActivity>> getPresenterFields() {
    List<PresenterField<? super SosInfoActivity>> list = new ArrayList<>(1);
    list.add(new PresenterBinder());
    return list;
  }

  public class PresenterBinder extends PresenterField<SosInfoActivity> {
    public PresenterBinder() {
      super(
        "presenter",
        null,
        SosInfoPresenter.class
      );
    }

    @Override
    public void bind(SosInfoActivity target, MvpPresenter presenter) {
      target.presenter = (SosInfoPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SosInfoActivity delegated) {
      return delegated.providePresenter();
    }
  }

}
