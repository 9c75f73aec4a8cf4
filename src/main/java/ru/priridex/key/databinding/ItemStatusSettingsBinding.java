/*
 * Binds the layout item_status_settings, whose root is a LinearLayout, to a ConstraintLayout, an
 * ImageView and a TextView. Callers reach it through inflate, which builds the tree and then calls
 * bind, or through bind directly on an existing view. bind looks up all three ids in order and
 * builds the holder only when every one is found; otherwise it throws naming the first missing id.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class ItemStatusSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById searches from rootView, so bind locates clStatus, ivStatus and tvStatus each
   * on its own rather than through clStatus.
   */
  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  private ItemStatusSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clStatus, @NonNull ImageView ivStatus, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clStatus = clStatus;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params without attaching it; attaching
    // happens only through the addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_status_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cl_status;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The LinearLayout cast checks the root type only after all three children were found, so a
      // missing child is reported before a wrong root type.
      return new ItemStatusSettingsBinding((LinearLayout) rootView, clStatus, ivStatus, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
