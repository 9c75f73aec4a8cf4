/*
 * Binds the layout_signup_vin layout, whose root is a ScrollView, to a holder with a button, a
 * nested ConstraintLayout, a text field, an image and a text view. Both inflate overloads end in
 * bind, which is also the entry point for a root inflated elsewhere. bind checks five ids in a
 * fixed order and returns only when all are found. Otherwise it throws a NullPointerException with
 * the name of the first absent id.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class LayoutSignupVinBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * A child of the ScrollView root found by the cl_signup_vin id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clSignupVin;

  @NonNull
  public final EditText etVin;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView textView;

  private LayoutSignupVinBinding(@NonNull ScrollView rootView, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout clSignupVin, @NonNull EditText etVin, @NonNull ImageView ivInfo,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clSignupVin = clSignupVin;
    this.etVin = etVin;
    this.ivInfo = ivInfo;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignupVinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignupVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters. Attachment happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_signup_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignupVinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_signup_vin;
      ConstraintLayout clSignupVin = ViewBindings.findChildViewById(rootView, id);
      if (clSignupVin == null) {
        break missingId;
      }

      id = R.id.et_vin;
      EditText etVin = ViewBindings.findChildViewById(rootView, id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type makes this cast throw
      // ClassCastException, but only after all five lookups have succeeded.
      return new LayoutSignupVinBinding((ScrollView) rootView, btnConfirm, clSignupVin, etVin,
          ivInfo, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
