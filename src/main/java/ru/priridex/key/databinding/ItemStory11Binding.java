/*
 * Binds the layout item_story_1_1, whose root is a ConstraintLayout, to five typed children: a
 * Button, two ImageViews and two TextViews. inflate creates the view tree and always finishes with
 * bind. bind looks up each id in a fixed order and only then calls the private constructor, so
 * every field of a returned instance is set. A missing child raises NullPointerException naming
 * the first absent id, while a root of another type raises ClassCastException.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class ItemStory11Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final ImageView ivBackground;

  /**
   * A second ImageView beside ivBackground; the two are told apart only by their ids,
   * iv_background and iv_close.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind with all five children already verified; it stores
   * references without checking them again.
   */
  private ItemStory11Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnOrder,
      @NonNull ImageView ivBackground, @NonNull ImageView ivClose, @NonNull TextView tvHeader,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStory11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStory11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so layout params match it; the explicit addView
    // below does any attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_story_1_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStory11Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // Both ImageViews are checked in sequence, so if iv_background and iv_close are both
      // missing, the break at iv_background is taken and only that id is reported.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties bind to this layout's root type; only after all five
      // lookups succeed does the cast run, and a mismatch throws ClassCastException here.
      return new ItemStory11Binding((ConstraintLayout) rootView, btnOrder, ivBackground, ivClose,
          tvHeader, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
