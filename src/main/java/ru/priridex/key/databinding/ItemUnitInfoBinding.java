/*
 * Wraps the item_unit_info layout, whose root is a CardView, and gives one final field for each
 * required child view. The inflate overloads inflate the layout and delegate to bind, which checks
 * each child by id before building the instance. A successful bind therefore means all eight
 * fields are non-null, and the first missing child raises a NullPointerException naming its id.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class ItemUnitInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so any widget class under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvImeiValue;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every argument has been found.
   */
  private ItemUnitInfoBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull TextView tvImei, @NonNull TextView tvImeiValue, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberValue, @NonNull TextView tvProduct,
      @NonNull TextView tvProductValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvImei = tvImei;
    this.tvImeiValue = tvImeiValue;
    this.tvNumber = tvNumber;
    this.tvNumberValue = tvNumberValue;
    this.tvProduct = tvProduct;
    this.tvProductValue = tvProductValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the returned root is detached and gets no
   * container LayoutParams.
   */
  @NonNull
  public static ItemUnitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for LayoutParams; attaching stays separate, so the
    // method always gets back the CardView root itself.
    View root = inflater.inflate(R.layout.item_unit_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitInfoBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves its id in `id` for the error below.
    int id;
    missingId: {
      // Order matters only for which id the error reports. With divider present and tv_imei
      // absent, the message names tv_imei.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_imei_value;
      TextView tvImeiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvImeiValue == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_value;
      TextView tvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_value;
      TextView tvProductValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast throws a ClassCastException if the layout's root is some other view
      // type.
      return new ItemUnitInfoBinding((CardView) rootView, divider, tvImei, tvImeiValue, tvNumber,
          tvNumberValue, tvProduct, tvProductValue, tvTitle);
    }
    // Reached only by a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
