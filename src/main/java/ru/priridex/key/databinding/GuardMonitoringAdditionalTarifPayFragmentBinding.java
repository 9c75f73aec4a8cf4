/*
 * Holds typed references to every view in the guard_monitoring_additional_tarif_pay_fragment
 * layout, so callers use fields instead of looking each view up by id. A caller either inflates
 * the layout through one of the two inflate overloads, which both end in bind, or passes an
 * already inflated root straight to bind. bind looks up each required child by resource id in a
 * fixed order. Only when all of them are found does it call the private constructor, which stores
 * them in final fields. An instance holds nothing but these references and has no mutable state,
 * so it can be read in any order once built.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class GuardMonitoringAdditionalTarifPayFragmentBinding implements ViewBinding {
  /**
   * Outermost CoordinatorLayout returned by getRoot; the trailing underscore keeps it apart from
   * the public rootView field, which holds a different, inner view.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final TextView aboutTariff;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final Button btnCardPay;

  @NonNull
  public final Button btnExtendTariff;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final LinearLayout btnPromocodeSuccessful;

  @NonNull
  public final ImageView btnRemovePromocode;

  @NonNull
  public final Button btnSamsungPay;

  @NonNull
  public final CheckBox checkBoxAutoPay;

  @NonNull
  public final CheckBox checkBoxOffer;

  @NonNull
  public final TextView comitPeriod;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageButton decrementBt;

  @NonNull
  public final ImageButton incrementBt;

  @NonNull
  public final LinearLayout llAutoPay;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llOffer;

  @NonNull
  public final LinearLayout llTariffPayed;

  @NonNull
  public final View loadingView;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final ProgressBar priceProgressBar;

  @NonNull
  public final EditText promocodeEditText;

  @NonNull
  public final TextView promocodeResultText;

  /**
   * Inner LinearLayout found under R.id.rootView; it is not what getRoot returns, so code that
   * needs the whole layout must use getRoot rather than this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View separateView1;

  @NonNull
  public final TextView slash;

  @NonNull
  public final TextView tVtoolBarName;

  @NonNull
  public final LinearLayout tariffsList;

  @NonNull
  public final TextView textPromocodeSuccessful;

  @NonNull
  public final TextView textView7;

  /**
   * Filled from the id R.id.toolbar_, not R.id.toolbar, so renaming that id in the layout means
   * changing the lookup in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContractOffer;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTariffNotice;

  @NonNull
  public final TextView tvTariffPeriod;

  @NonNull
  public final TextView tvTariffSum;

  @NonNull
  public final TextView tvTariffSumName;

  @NonNull
  public final TextView tvTariffTitle;

  @NonNull
  public final TextView usePromocodeBtn;

  private GuardMonitoringAdditionalTarifPayFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView aboutTariff, @NonNull ImageButton btnCancel, @NonNull Button btnCardPay,
      @NonNull Button btnExtendTariff, @NonNull ImageButton btnInfo,
      @NonNull LinearLayout btnPromocodeSuccessful, @NonNull ImageView btnRemovePromocode,
      @NonNull Button btnSamsungPay, @NonNull CheckBox checkBoxAutoPay,
      @NonNull CheckBox checkBoxOffer, @NonNull TextView comitPeriod, @NonNull TextView countText,
      @NonNull ImageButton decrementBt, @NonNull ImageButton incrementBt,
      @NonNull LinearLayout llAutoPay, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llOffer, @NonNull LinearLayout llTariffPayed,
      @NonNull View loadingView, @NonNull TextView periodText,
      @NonNull ProgressBar priceProgressBar, @NonNull EditText promocodeEditText,
      @NonNull TextView promocodeResultText, @NonNull LinearLayout rootView2,
      @NonNull View separateView1, @NonNull TextView slash, @NonNull TextView tVtoolBarName,
      @NonNull LinearLayout tariffsList, @NonNull TextView textPromocodeSuccessful,
      @NonNull TextView textView7, @NonNull Toolbar toolbar, @NonNull TextView tvContractOffer,
      @NonNull TextView tvNotice, @NonNull TextView tvTariffNotice, @NonNull TextView tvTariffPeriod,
      @NonNull TextView tvTariffSum, @NonNull TextView tvTariffSumName,
      @NonNull TextView tvTariffTitle, @NonNull TextView usePromocodeBtn) {
    // The bound root goes into rootView_, while the parameter rootView2 is stored in the public
    // rootView field further down.
    this.rootView_ = rootView;
    this.aboutTariff = aboutTariff;
    this.btnCancel = btnCancel;
    this.btnCardPay = btnCardPay;
    this.btnExtendTariff = btnExtendTariff;
    this.btnInfo = btnInfo;
    this.btnPromocodeSuccessful = btnPromocodeSuccessful;
    this.btnRemovePromocode = btnRemovePromocode;
    this.btnSamsungPay = btnSamsungPay;
    this.checkBoxAutoPay = checkBoxAutoPay;
    this.checkBoxOffer = checkBoxOffer;
    this.comitPeriod = comitPeriod;
    this.countText = countText;
    this.decrementBt = decrementBt;
    this.incrementBt = incrementBt;
    this.llAutoPay = llAutoPay;
    this.llButton = llButton;
    this.llOffer = llOffer;
    this.llTariffPayed = llTariffPayed;
    this.loadingView = loadingView;
    this.periodText = periodText;
    this.priceProgressBar = priceProgressBar;
    this.promocodeEditText = promocodeEditText;
    this.promocodeResultText = promocodeResultText;
    this.rootView = rootView2;
    this.separateView1 = separateView1;
    this.slash = slash;
    this.tVtoolBarName = tVtoolBarName;
    this.tariffsList = tariffsList;
    this.textPromocodeSuccessful = textPromocodeSuccessful;
    this.textView7 = textView7;
    this.toolbar = toolbar;
    this.tvContractOffer = tvContractOffer;
    this.tvNotice = tvNotice;
    this.tvTariffNotice = tvTariffNotice;
    this.tvTariffPeriod = tvTariffPeriod;
    this.tvTariffSum = tvTariffSum;
    this.tvTariffSumName = tvTariffSumName;
    this.tvTariffTitle = tvTariffTitle;
    this.usePromocodeBtn = usePromocodeBtn;
  }

  /**
   * Returns the view given to bind after its CoordinatorLayout cast, the top of the inflated
   * hierarchy.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params derived from a
   * parent; the caller is left to add it somewhere.
   */
  @NonNull
  public static GuardMonitoringAdditionalTarifPayFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false so the root's layout params are built
   * for that parent, then adds the root with addView only when attachToParent is true.
   * attachToParent set to true therefore requires a non-null parent.
   */
  @NonNull
  public static GuardMonitoringAdditionalTarifPayFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guard_monitoring_additional_tarif_pay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A mismatch between the layout file and this class's expected ids shows up here as the
    // exception thrown by bind.
    return bind(root);
  }

  /**
   * Each lookup assigns id first and then null-checks the result, so after a break id names the
   * first view that was missing. For example, if ll_offer is absent, the lookups up to ll_button
   * succeed, id is R.id.ll_offer, the break fires, and the ids after it are never checked.
   */
  @NonNull
  public static GuardMonitoringAdditionalTarifPayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the constructor call and lands on the throwing code below, so
    // the only normal exit is the return at the end.
    missingId: {
      id = R.id.about_tariff;
      TextView aboutTariff = ViewBindings.findChildViewById(rootView, id);
      if (aboutTariff == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCardPay;
      Button btnCardPay = ViewBindings.findChildViewById(rootView, id);
      if (btnCardPay == null) {
        break missingId;
      }

      id = R.id.btnExtendTariff;
      Button btnExtendTariff = ViewBindings.findChildViewById(rootView, id);
      if (btnExtendTariff == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnPromocodeSuccessful;
      LinearLayout btnPromocodeSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (btnPromocodeSuccessful == null) {
        break missingId;
      }

      id = R.id.btnRemovePromocode;
      ImageView btnRemovePromocode = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePromocode == null) {
        break missingId;
      }

      id = R.id.btnSamsungPay;
      Button btnSamsungPay = ViewBindings.findChildViewById(rootView, id);
      if (btnSamsungPay == null) {
        break missingId;
      }

      id = R.id.checkBoxAutoPay;
      CheckBox checkBoxAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAutoPay == null) {
        break missingId;
      }

      id = R.id.checkBoxOffer;
      CheckBox checkBoxOffer = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOffer == null) {
        break missingId;
      }

      id = R.id.comitPeriod;
      TextView comitPeriod = ViewBindings.findChildViewById(rootView, id);
      if (comitPeriod == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.decrementBt;
      ImageButton decrementBt = ViewBindings.findChildViewById(rootView, id);
      if (decrementBt == null) {
        break missingId;
      }

      id = R.id.incrementBt;
      ImageButton incrementBt = ViewBindings.findChildViewById(rootView, id);
      if (incrementBt == null) {
        break missingId;
      }

      id = R.id.ll_auto_pay;
      LinearLayout llAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (llAutoPay == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_offer;
      LinearLayout llOffer = ViewBindings.findChildViewById(rootView, id);
      if (llOffer == null) {
        break missingId;
      }

      id = R.id.ll_tariff_payed;
      LinearLayout llTariffPayed = ViewBindings.findChildViewById(rootView, id);
      if (llTariffPayed == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.periodText;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.priceProgressBar;
      ProgressBar priceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (priceProgressBar == null) {
        break missingId;
      }

      id = R.id.promocodeEditText;
      EditText promocodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (promocodeEditText == null) {
        break missingId;
      }

      id = R.id.promocodeResultText;
      TextView promocodeResultText = ViewBindings.findChildViewById(rootView, id);
      if (promocodeResultText == null) {
        break missingId;
      }

      // Named rootView2 so it does not shadow the parameter rootView, which the remaining lookups
      // still search.
      id = R.id.rootView;
      LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.separateView1;
      View separateView1 = ViewBindings.findChildViewById(rootView, id);
      if (separateView1 == null) {
        break missingId;
      }

      id = R.id.slash;
      TextView slash = ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      id = R.id.tVtoolBarName;
      TextView tVtoolBarName = ViewBindings.findChildViewById(rootView, id);
      if (tVtoolBarName == null) {
        break missingId;
      }

      id = R.id.tariffsList;
      LinearLayout tariffsList = ViewBindings.findChildViewById(rootView, id);
      if (tariffsList == null) {
        break missingId;
      }

      id = R.id.textPromocodeSuccessful;
      TextView textPromocodeSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (textPromocodeSuccessful == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Looked up under R.id.toolbar_; the local and the field drop the underscore.
      id = R.id.toolbar_;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_contract_offer;
      TextView tvContractOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvContractOffer == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_tariff_notice;
      TextView tvTariffNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffNotice == null) {
        break missingId;
      }

      id = R.id.tv_tariff_period;
      TextView tvTariffPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffPeriod == null) {
        break missingId;
      }

      id = R.id.tv_tariff_sum;
      TextView tvTariffSum = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffSum == null) {
        break missingId;
      }

      id = R.id.tv_tariff_sum_name;
      TextView tvTariffSumName = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffSumName == null) {
        break missingId;
      }

      id = R.id.tv_tariff_title;
      TextView tvTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffTitle == null) {
        break missingId;
      }

      id = R.id.usePromocodeBtn;
      TextView usePromocodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (usePromocodeBtn == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a CoordinatorLayout fails
      // here with ClassCastException rather than the missing-id exception.
      return new GuardMonitoringAdditionalTarifPayFragmentBinding((CoordinatorLayout) rootView,
          aboutTariff, btnCancel, btnCardPay, btnExtendTariff, btnInfo, btnPromocodeSuccessful,
          btnRemovePromocode, btnSamsungPay, checkBoxAutoPay, checkBoxOffer, comitPeriod,
          countText, decrementBt, incrementBt, llAutoPay, llButton, llOffer, llTariffPayed,
          loadingView, periodText, priceProgressBar, promocodeEditText, promocodeResultText,
          rootView2, separateView1, slash, tVtoolBarName, tariffsList, textPromocodeSuccessful,
          textView7, toolbar, tvContractOffer, tvNotice, tvTariffNotice, tvTariffPeriod, tvTariffSum,
          tvTariffSumName, tvTariffTitle, usePromocodeBtn);
    }
    // Turns the numeric id into its full resource name so the message says which view is absent;
    // the local reuses the label's name, which Java allows because labels and variables are
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to handle a layout mismatch must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
