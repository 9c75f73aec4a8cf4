/*
 * Drives the SIM credit screen. setSimInfo stores the phone and car name, turns the unit class
 * into a localized label and pushes all three to the view. onNextClick later sends the stored
 * phone with the chosen amount, so it must run after setSimInfo, or the phone passed on is null.
 */
package ru.priridex.key.ui.menu.car.settings.balance.credit;

import android.content.Context;

import javax.inject.Inject;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.sdk.Api;

public class SimCreditPresenter extends BaseMvpPresenter<SimCreditView> {
  private Context context;
  private Api api;

  private String phone;
  private String carName;

  @Inject
  public SimCreditPresenter(Context context, Api api) {
    this.context = context;
    this.api = api;
  }

  void setSimInfo(String phone, String unitClass, String carName) {
    this.phone = phone;
    this.carName = carName;

    getViewState().showSimInfo(phone, resolveUnitName(unitClass), carName);
  }

  private String resolveUnitName(String unitClass) {
    // A switch on a String throws NullPointerException for a null unitClass. Any value not listed
    // falls to the unknown label: "DVR" gives the unit_video string, and "BUS" gives the unknown
    // string.
    switch (unitClass) {
      case "TRACKER":
        return context.getString(R.string.unit_tracker);
      case "DVR":
        return context.getString(R.string.unit_video);
      case "GUARD":
        return context.getString(R.string.unit_guard);
      case "LOGISTIC":
        return context.getString(R.string.unit_logistic);
      case "UNKNOWN":
      default:
        return  context.getString(R.string.unknown);
    }
  }

  /**
   * The amount is sent as its decimal text with no range check, so 500 becomes "500" and -5
   * becomes "-5".
   */
  void onNextClick(int amount) {
    getViewState().processCredit(phone, String.valueOf(amount));
  }
}
