/*
 * Keeps the vin given at init and passes it to the view when verify is clicked.
 */
package ru.priridex.key.ui.sos.info;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;

public class SosInfoPresenter extends BaseMvpPresenter<SosInfoView> {

  private String vin;

  @Inject
  public SosInfoPresenter() {
  }

  void init(String vin) {
    // A missing vin is stored as an empty string, so after init the view never receives null.
    this.vin = vin != null ? vin : "";
  }

  void onVerifyClick() {
    getViewState().openVerificationScreen(vin);
  }

}
