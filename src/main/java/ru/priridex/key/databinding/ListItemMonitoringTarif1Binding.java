/*
 * Binds the list_item_monitoring_tarif1 layout, whose root is a CardView, to a holder with fifteen
 * typed references: one Button, four TextViews, four LinearLayouts, a SwitchCompat, four
 * ImageViews and the root CardView. Each inflate overload inflates the layout and passes the root
 * to bind, which may also receive a root inflated by other code. bind looks up fourteen children
 * one at a time in a fixed order and takes the root itself as cardView. The first child not found
 * ends binding with a NullPointerException naming its id.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class ListItemMonitoringTarif1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBy;

  /**
   * Bound as a TextView, not a Button.
   */
  @NonNull
  public final TextView btnPrice;

  /**
   * The root CardView itself, the same object getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout descp;

  @NonNull
  public final SwitchCompat dvrCheck;

  @NonNull
  public final LinearLayout dvrFun;

  @NonNull
  public final ImageView dvrIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout optionText;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvSubBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView view13;

  @NonNull
  public final ImageView vvview;

  private ListItemMonitoringTarif1Binding(@NonNull CardView rootView, @NonNull Button btnBy,
      @NonNull TextView btnPrice, @NonNull CardView cardView, @NonNull LinearLayout descp,
      @NonNull SwitchCompat dvrCheck, @NonNull LinearLayout dvrFun, @NonNull ImageView dvrIcon,
      @NonNull ImageView ivImage, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout optionText, @NonNull TextView tvDiscount, @NonNull TextView tvSubBtn,
      @NonNull TextView tvTitle, @NonNull ImageView view13, @NonNull ImageView vvview) {
    this.rootView = rootView;
    this.btnBy = btnBy;
    this.btnPrice = btnPrice;
    this.cardView = cardView;
    this.descp = descp;
    this.dvrCheck = dvrCheck;
    this.dvrFun = dvrFun;
    this.dvrIcon = dvrIcon;
    this.ivImage = ivImage;
    this.linearLayout2 = linearLayout2;
    this.optionText = optionText;
    this.tvDiscount = tvDiscount;
    this.tvSubBtn = tvSubBtn;
    this.tvTitle = tvTitle;
    this.view13 = view13;
    this.vvview = vvview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMonitoringTarif1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMonitoringTarif1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent adds the card
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_monitoring_tarif1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMonitoringTarif1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below, so when several children are absent the exception names the
    // earliest one, btn_by before btn_price and so on.
    missingId: {
      id = R.id.btn_by;
      // findChildViewById returns the view cast to the variable's type. A view with this id but of
      // an unrelated class fails with ClassCastException at this assignment instead of being
      // reported as missing.
      Button btnBy = ViewBindings.findChildViewById(rootView, id);
      if (btnBy == null) {
        break missingId;
      }

      id = R.id.btn_price;
      TextView btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so a root that is not a CardView throws
      // ClassCastException here, after btn_by and btn_price are found.
      CardView cardView = (CardView) rootView;

      id = R.id.descp;
      LinearLayout descp = ViewBindings.findChildViewById(rootView, id);
      if (descp == null) {
        break missingId;
      }

      id = R.id.dvr_check;
      SwitchCompat dvrCheck = ViewBindings.findChildViewById(rootView, id);
      if (dvrCheck == null) {
        break missingId;
      }

      id = R.id.dvr_fun;
      LinearLayout dvrFun = ViewBindings.findChildViewById(rootView, id);
      if (dvrFun == null) {
        break missingId;
      }

      id = R.id.dvr_icon;
      ImageView dvrIcon = ViewBindings.findChildViewById(rootView, id);
      if (dvrIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.optionText;
      LinearLayout optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_sub_btn;
      TextView tvSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view13;
      ImageView view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.vvview;
      ImageView vvview = ViewBindings.findChildViewById(rootView, id);
      if (vvview == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The root is cast again for the
      // rootView field, so cardView and getRoot refer to the same object.
      return new ListItemMonitoringTarif1Binding((CardView) rootView, btnBy, btnPrice, cardView,
          descp, dvrCheck, dvrFun, dvrIcon, ivImage, linearLayout2, optionText, tvDiscount,
          tvSubBtn, tvTitle, view13, vvview);
    }
    // For example, if only vvview is missing, every earlier check passes and id is left at
    // R.id.vvview. The message then ends with its resource name in the package:id/vvview form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
