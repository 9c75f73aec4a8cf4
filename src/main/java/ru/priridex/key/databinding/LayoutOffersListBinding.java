/*
 * Binds layout_offers_list. The root ConstraintLayout is kept as both rootView and clDealer, and
 * four text views are looked up beneath it by id. Either inflate overload ends in bind, which
 * returns a binding only when all four are present and otherwise throws with the name of the first
 * one missing.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class LayoutOffersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(); it is never searched for as a separate child.
   */
  @NonNull
  public final ConstraintLayout clDealer;

  @NonNull
  public final TextView tvDealerAddress;

  @NonNull
  public final TextView tvDealerMap;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvDealerPhone;

  private LayoutOffersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDealer, @NonNull TextView tvDealerAddress,
      @NonNull TextView tvDealerMap, @NonNull TextView tvDealerName,
      @NonNull TextView tvDealerPhone) {
    this.rootView = rootView;
    this.clDealer = clDealer;
    this.tvDealerAddress = tvDealerAddress;
    this.tvDealerMap = tvDealerMap;
    this.tvDealerName = tvDealerName;
    this.tvDealerPhone = tvDealerPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOffersListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_offers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOffersListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a ConstraintLayout throws ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout clDealer = (ConstraintLayout) rootView;

      // Checked in the order address, map, name, phone. If both map and phone are absent, the
      // message names tv_dealer_map.
      id = R.id.tv_dealer_address;
      TextView tvDealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerAddress == null) {
        break missingId;
      }

      id = R.id.tv_dealer_map;
      TextView tvDealerMap = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerMap == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tv_dealer_phone;
      TextView tvDealerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerPhone == null) {
        break missingId;
      }

      return new LayoutOffersListBinding((ConstraintLayout) rootView, clDealer, tvDealerAddress,
          tvDealerMap, tvDealerName, tvDealerPhone);
    }
    // Converts the failed numeric id into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
