/*
 * Binds the item_auto layout, whose CardView root wraps a ConstraintLayout, a drag-handle
 * ImageView and a name text view. inflate creates the hierarchy and hands it to bind, which either
 * returns an instance holding all three children or throws naming the first absent one.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class ItemAutoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clAuto;

  @NonNull
  public final ImageView ivDragBtn;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemAutoBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clAuto,
      @NonNull ImageView ivDragBtn, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clAuto = clAuto;
    this.ivDragBtn = ivDragBtn;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cl_auto, then iv_drag_btn, then tv_name. Because id is reassigned before each lookup, a
   * missing iv_drag_btn, for example, is reported under that name and tv_name is never searched
   * for.
   */
  @NonNull
  public static ItemAutoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_auto;
      ConstraintLayout clAuto = ViewBindings.findChildViewById(rootView, id);
      if (clAuto == null) {
        break missingId;
      }

      id = R.id.iv_drag_btn;
      ImageView ivDragBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDragBtn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Typed as AppCompatTextView, so the view found under tv_name must be that class or a
      // subclass of it.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The CardView cast runs only after all three lookups succeed; a differently typed root
      // fails here with ClassCastException.
      return new ItemAutoBinding((CardView) rootView, clAuto, ivDragBtn, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
