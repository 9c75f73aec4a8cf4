/*
 * Wraps the layout_signup_success layout, whose ConstraintLayout root holds a button and a text
 * view, in a holder with one final field per view. The inflate overloads inflate the layout and
 * pass its root to bind, and bind can also be called directly on a root inflated elsewhere.
 * Binding looks up btn_ok_popup and then tv_success; the first one not found ends binding with a
 * NullPointerException.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class LayoutSignupSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOkPopup;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clSignupSuccess;

  @NonNull
  public final TextView tvSuccess;

  private LayoutSignupSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOkPopup, @NonNull ConstraintLayout clSignupSuccess,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btnOkPopup = btnOkPopup;
    this.clSignupSuccess = clSignupSuccess;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself, so a true attachToParent with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_signup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignupSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_ok_popup;
      Button btnOkPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnOkPopup == null) {
        break missingId;
      }

      ConstraintLayout clSignupSuccess = (ConstraintLayout) rootView;

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      return new LayoutSignupSuccessBinding((ConstraintLayout) rootView, btnOkPopup,
          clSignupSuccess, tvSuccess);
    }
    // If tv_success is absent, id still holds R.id.tv_success here, so the message ends with that
    // id's resource name in the package:id/tv_success form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
