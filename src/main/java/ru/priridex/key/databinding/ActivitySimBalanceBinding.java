/*
 * Maps the activity_sim_balance layout onto typed fields: a list, status image and text, titles,
 * two layout groups, a pay button and a back image. Every view is required, so bind throws on the
 * first one it cannot find rather than leaving a field null. Both inflate overloads inflate
 * without attaching and delegate to bind, which can also wrap an already inflated root.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

/**
 * Binding for the SIM balance screen: the balances list and the SIM tariff block with its status
 * and pay button.
 */
public final class ActivitySimBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCarNameBalance;

  @NonNull
  public final TextView tvOptionTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout vgDecs;

  @NonNull
  public final LinearLayout vgOption;

  /**
   * Private; bind is the only caller, and it passes views it has already null-checked.
   */
  private ActivitySimBalanceBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay, @NonNull ImageView ivBack, @NonNull ImageView ivStatus, @NonNull RecyclerView recyclerView, @NonNull TextView tvCarNameBalance, @NonNull TextView tvOptionTitle, @NonNull TextView tvStatus, @NonNull LinearLayout vgDecs, @NonNull LinearLayout vgOption) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivBack = ivBack;
    this.ivStatus = ivStatus;
    this.recyclerView = recyclerView;
    this.tvCarNameBalance = tvCarNameBalance;
    this.tvOptionTitle = tvOptionTitle;
    this.tvStatus = tvStatus;
    this.vgDecs = vgDecs;
    this.vgOption = vgOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through to the inflater. The root is added manually afterwards,
    // so a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_sim_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimBalanceBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in `id` and breaks out to report it.
    int id;
    // The nine lookups run in field order, and the first failure wins. If btn_pay is present but
    // both iv_status and vg_option are missing, the exception names iv_status.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so a matching id on the root itself would not
      // satisfy any of these lookups.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_car_name_balance;
      TextView tvCarNameBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameBalance == null) {
        break missingId;
      }

      id = R.id.tv_option_title;
      TextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vg_decs;
      LinearLayout vgDecs = ViewBindings.findChildViewById(rootView, id);
      if (vgDecs == null) {
        break missingId;
      }

      id = R.id.vg_option;
      LinearLayout vgOption = ViewBindings.findChildViewById(rootView, id);
      if (vgOption == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException even though all nine views were found.
      return new ActivitySimBalanceBinding((LinearLayout) rootView, btnPay, ivBack, ivStatus, recyclerView, tvCarNameBalance, tvOptionTitle, tvStatus, vgDecs, vgOption);
    }
    // The message uses the id's full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
