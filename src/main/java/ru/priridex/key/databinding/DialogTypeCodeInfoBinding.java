/*
 * Binds the type-code info popup layout, whose root is a FrameLayout holding a button, an image
 * and two text views. Its ids for the button, image and title are the same as those used by
 * DialogVinInfoBinding. Lookups are scoped to this root, so the shared ids only find children in
 * this tree. inflate hands the inflated root to bind. bind checks the four children in order and
 * throws a NullPointerException naming the first missing id.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class DialogTypeCodeInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOkPopup;

  @NonNull
  public final ImageView ivVinInfo;

  /**
   * The field name follows the layout id tv_vin_desctiption exactly; renaming the id in the layout
   * changes this field name too.
   */
  @NonNull
  public final TextView tvVinDesctiption;

  @NonNull
  public final TextView tvVinTitle;

  private DialogTypeCodeInfoBinding(@NonNull FrameLayout rootView, @NonNull Button btnOkPopup,
      @NonNull ImageView ivVinInfo, @NonNull TextView tvVinDesctiption,
      @NonNull TextView tvVinTitle) {
    this.rootView = rootView;
    this.btnOkPopup = btnOkPopup;
    this.ivVinInfo = ivVinInfo;
    this.tvVinDesctiption = tvVinDesctiption;
    this.tvVinTitle = tvVinTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypeCodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, when given, only supplies layout params.
    // Attachment is left to addView, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_type_code_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeCodeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is button, image, description, title. Only the first absent one is reported;
    // for example, with both the image and the title missing, the message names iv_vin_info.
    missingId: {
      id = R.id.btn_ok_popup;
      Button btnOkPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnOkPopup == null) {
        break missingId;
      }

      id = R.id.iv_vin_info;
      ImageView ivVinInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivVinInfo == null) {
        break missingId;
      }

      id = R.id.tv_vin_desctiption;
      TextView tvVinDesctiption = ViewBindings.findChildViewById(rootView, id);
      if (tvVinDesctiption == null) {
        break missingId;
      }

      id = R.id.tv_vin_title;
      TextView tvVinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVinTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogTypeCodeInfoBinding((FrameLayout) rootView, btnOkPopup, ivVinInfo,
          tvVinDesctiption, tvVinTitle);
    }
    // id holds the failed lookup, and its resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
