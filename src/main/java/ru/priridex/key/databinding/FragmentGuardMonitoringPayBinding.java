/*
 * Binds the fragment_guard_monitoring_pay layout, a CoordinatorLayout root holding TextViews,
 * Buttons, ImageButtons, CheckBoxes, an EditText, a ProgressBar, a ScrollView and a Toolbar, to
 * final typed fields. The inflate overloads create the tree and hand its root to bind. bind runs
 * 41 id lookups in a fixed order, takes the root itself for parentLayout, and passes 43 views to
 * the private constructor. If any lookup finds nothing, no binding is built and a
 * NullPointerException names the first missing id.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentGuardMonitoringPayBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot(); it carries a trailing underscore because
   * the public field rootView below is a different view.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * Every public field is final and non-null once bind returns; views hidden in the layout are
   * still found, because lookup by id ignores visibility.
   */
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
  public final Button btnRenewSubscription;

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
  public final FrameLayout frameMonthCount;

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

  /**
   * Typed as plain View, so callers get only View methods on it; bind accepts whatever view
   * carries the loadingView id.
   */
  @NonNull
  public final View loadingView;

  /**
   * Not looked up: bind stores the root itself here, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final ProgressBar priceProgressBar;

  /**
   * An EditText, so its contents come back from getText() as an Editable rather than a String.
   */
  @NonNull
  public final EditText promocodeEditText;

  @NonNull
  public final LinearLayout promocodeLayout;

  /**
   * Despite its name this is not the binding root but a LinearLayout found inside it by the
   * rootView id; use getRoot() for the top view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView secondScrollView;

  @NonNull
  public final TextView slash;

  @NonNull
  public final TextView tVtoolBarName;

  /**
   * Holds only the LinearLayout found when bind ran; child views added to it at run time are not
   * reachable through this binding.
   */
  @NonNull
  public final LinearLayout tariffsList;

  @NonNull
  public final TextView textPromocodeSuccessful;

  /**
   * Bound like the rest, so removing this view from the layout makes bind throw even if no code
   * reads the field.
   */
  @NonNull
  public final TextView textView7;

  /**
   * Filled from the id toolbar_, not toolbar, so the field name and the layout id differ by that
   * underscore.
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

  /**
   * Private and only called from bind, after all 41 lookups have succeeded; the argument order
   * must match the call there exactly, since many neighbouring parameters share a type and a swap
   * would still compile.
   */
  private FragmentGuardMonitoringPayBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull TextView aboutTariff, @NonNull ImageButton btnCancel, @NonNull Button btnCardPay,
      @NonNull Button btnExtendTariff, @NonNull ImageButton btnInfo,
      @NonNull LinearLayout btnPromocodeSuccessful, @NonNull ImageView btnRemovePromocode,
      @NonNull Button btnRenewSubscription, @NonNull Button btnSamsungPay,
      @NonNull CheckBox checkBoxAutoPay, @NonNull CheckBox checkBoxOffer,
      @NonNull TextView comitPeriod, @NonNull TextView countText, @NonNull ImageButton decrementBt,
      @NonNull FrameLayout frameMonthCount, @NonNull ImageButton incrementBt,
      @NonNull LinearLayout llAutoPay, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llOffer, @NonNull LinearLayout llTariffPayed,
      @NonNull View loadingView, @NonNull CoordinatorLayout parentLayout,
      @NonNull TextView periodText, @NonNull ProgressBar priceProgressBar,
      @NonNull EditText promocodeEditText, @NonNull LinearLayout promocodeLayout,
      @NonNull LinearLayout rootView, @NonNull ScrollView secondScrollView,
      @NonNull TextView slash, @NonNull TextView tVtoolBarName, @NonNull LinearLayout tariffsList,
      @NonNull TextView textPromocodeSuccessful, @NonNull TextView textView7,
      @NonNull Toolbar toolbar, @NonNull TextView tvContractOffer, @NonNull TextView tvNotice,
      @NonNull TextView tvTariffNotice, @NonNull TextView tvTariffPeriod,
      @NonNull TextView tvTariffSum, @NonNull TextView tvTariffSumName,
      @NonNull TextView tvTariffTitle, @NonNull TextView usePromocodeBtn) {
    this.rootView_ = rootView_;
    this.aboutTariff = aboutTariff;
    this.btnCancel = btnCancel;
    this.btnCardPay = btnCardPay;
    this.btnExtendTariff = btnExtendTariff;
    this.btnInfo = btnInfo;
    this.btnPromocodeSuccessful = btnPromocodeSuccessful;
    this.btnRemovePromocode = btnRemovePromocode;
    this.btnRenewSubscription = btnRenewSubscription;
    this.btnSamsungPay = btnSamsungPay;
    this.checkBoxAutoPay = checkBoxAutoPay;
    this.checkBoxOffer = checkBoxOffer;
    this.comitPeriod = comitPeriod;
    this.countText = countText;
    this.decrementBt = decrementBt;
    this.frameMonthCount = frameMonthCount;
    this.incrementBt = incrementBt;
    this.llAutoPay = llAutoPay;
    this.llButton = llButton;
    this.llOffer = llOffer;
    this.llTariffPayed = llTariffPayed;
    this.loadingView = loadingView;
    this.parentLayout = parentLayout;
    this.periodText = periodText;
    this.priceProgressBar = priceProgressBar;
    this.promocodeEditText = promocodeEditText;
    this.promocodeLayout = promocodeLayout;
    this.rootView = rootView;
    this.secondScrollView = secondScrollView;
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentGuardMonitoringPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root's layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuardMonitoringPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachment is wanted, because an attaching inflate would return
    // the parent instead of this layout's root, and bind must receive the root.
    View root = inflater.inflate(R.layout.fragment_guard_monitoring_pay, parent, false);
    if (attachToParent) {
      // Attaching by hand afterwards keeps the returned binding rooted at the layout; a null
      // parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardMonitoringPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks here to the shared throw at the end; the return inside is reached
    // only when all lookups succeed, so a binding is never built with a null field.
    missingId: {
      id = R.id.about_tariff;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but a different class throws ClassCastException rather than taking the
      // missing-view path.
      TextView aboutTariff = ViewBindings.findChildViewById(rootView, id);
      if (aboutTariff == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Ids mix camelCase and snake_case; field names are their camelCase form, so btn_cancel
      // became btnCancel while btnCardPay keeps its spelling.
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

      // Typed LinearLayout despite the btn prefix, so Button methods are not available on it; the
      // same holds for btnRemovePromocode, an ImageView.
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

      id = R.id.btnRenewSubscription;
      Button btnRenewSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewSubscription == null) {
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

      id = R.id.frame_month_count;
      FrameLayout frameMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (frameMonthCount == null) {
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

      // Cast rather than searched for: the root itself is kept as parentLayout, and because the
      // cast follows 21 lookups, a root of another type fails with ClassCastException only once
      // those have passed.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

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

      id = R.id.promocodeLayout;
      LinearLayout promocodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promocodeLayout == null) {
        break missingId;
      }

      // Named rootView1 because the parameter already takes rootView; this is the inner
      // LinearLayout, not the root.
      id = R.id.rootView;
      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.secondScrollView;
      ScrollView secondScrollView = ViewBindings.findChildViewById(rootView, id);
      if (secondScrollView == null) {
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

      // Typed as the AppCompat Toolbar, so the view with id toolbar_ must be that class, not
      // android.widget.Toolbar, or the assignment throws ClassCastException.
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

      // The last lookup; reaching the return below means all 41 ids were found.
      id = R.id.usePromocodeBtn;
      TextView usePromocodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (usePromocodeBtn == null) {
        break missingId;
      }

      // The first argument is the root again, stored as rootView_, while parentLayout later in the
      // list is that same object; rootView1 fills the public rootView field.
      return new FragmentGuardMonitoringPayBinding((CoordinatorLayout) rootView, aboutTariff,
          btnCancel, btnCardPay, btnExtendTariff, btnInfo, btnPromocodeSuccessful,
          btnRemovePromocode, btnRenewSubscription, btnSamsungPay, checkBoxAutoPay, checkBoxOffer,
          comitPeriod, countText, decrementBt, frameMonthCount, incrementBt, llAutoPay, llButton,
          llOffer, llTariffPayed, loadingView, parentLayout, periodText, priceProgressBar,
          promocodeEditText, promocodeLayout, rootView1, secondScrollView, slash, tVtoolBarName,
          tariffsList, textPromocodeSuccessful, textView7, toolbar, tvContractOffer, tvNotice,
          tvTariffNotice, tvTariffPeriod, tvTariffSum, tvTariffSumName, tvTariffTitle,
          usePromocodeBtn);
    }
    // id still holds the value set just before the failing lookup, so the message names the first
    // missing view in lookup order, e.g. ...:id/about_tariff if that one is absent, and later
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
