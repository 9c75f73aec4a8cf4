/*
 * Binds the VIN info popup layout, a FrameLayout root with a button, an image, a hint and a title,
 * to typed fields. It shares the ids btn_ok_popup, iv_vin_info and tv_vin_title with
 * DialogTypeCodeInfoBinding. Each lookup searches only beneath the given root, so the shared ids
 * never reach into the other layout. bind returns a binding only when all four children exist.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class DialogVinInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOkPopup;

  @NonNull
  public final ImageView ivVinInfo;

  /**
   * Differs from the type-code popup only in this field: the tv_vin_hint text view takes the place
   * of a description view.
   */
  @NonNull
  public final TextView tvVinHint;

  @NonNull
  public final TextView tvVinTitle;

  private DialogVinInfoBinding(@NonNull FrameLayout rootView, @NonNull Button btnOkPopup,
      @NonNull ImageView ivVinInfo, @NonNull TextView tvVinHint, @NonNull TextView tvVinTitle) {
    this.rootView = rootView;
    this.btnOkPopup = btnOkPopup;
    this.ivVinInfo = ivVinInfo;
    this.tvVinHint = tvVinHint;
    this.tvVinTitle = tvVinTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only provides layout params, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_vin_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVinInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Children are checked in the order button, image, hint, title. If the hint and the title are
    // both missing, the message names tv_vin_hint.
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

      id = R.id.tv_vin_hint;
      TextView tvVinHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVinHint == null) {
        break missingId;
      }

      id = R.id.tv_vin_title;
      TextView tvVinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVinTitle == null) {
        break missingId;
      }

      // A root other than a FrameLayout makes this cast throw ClassCastException.
      return new DialogVinInfoBinding((FrameLayout) rootView, btnOkPopup, ivVinInfo, tvVinHint,
          tvVinTitle);
    }
    // Reached only on a break, with id still set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
