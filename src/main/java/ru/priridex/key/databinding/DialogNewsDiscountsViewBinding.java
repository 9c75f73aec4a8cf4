/*
 * Binds the dialog_news_discounts_view layout to a CardView root and five children: two Buttons,
 * an ImageView and two TextViews. The single-argument inflate passes a null parent and no attach
 * to the full form, which inflates the layout and hands it to bind. bind looks up each child in
 * turn and returns a binding only when all five are found; otherwise it throws naming the first
 * missing ID.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class DialogNewsDiscountsViewBinding implements ViewBinding {
  private final CardView rootView;

  public final Button btnInteresting;

  public final Button btnNotNow;

  public final ImageView ivVinInfo;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private DialogNewsDiscountsViewBinding(CardView rootView, Button btnInteresting, Button btnNotNow,
      ImageView ivVinInfo, TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.btnInteresting = btnInteresting;
    this.btnNotNow = btnNotNow;
    this.ivVinInfo = ivVinInfo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static DialogNewsDiscountsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNewsDiscountsViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached so the parent can supply layout params; addView then
    // attaches it only on request, and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_news_discounts_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNewsDiscountsViewBinding bind(View rootView) {
    int id;
    // The lookup order is btnInteresting, btnNotNow, iv_vin_info, tv_description, tv_title. If
    // tv_description is absent, id keeps R.id.tv_description at the break, so the message names it
    // and tv_title is never searched.
    missingId: {
      id = R.id.btnInteresting;
      Button btnInteresting = ViewBindings.findChildViewById(rootView, id);
      if (btnInteresting == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      Button btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.iv_vin_info;
      ImageView ivVinInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivVinInfo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a CardView root and throws ClassCastException otherwise.
      return new DialogNewsDiscountsViewBinding((CardView) rootView, btnInteresting, btnNotNow,
          ivVinInfo, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the message; an ID it cannot
    // resolve raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
