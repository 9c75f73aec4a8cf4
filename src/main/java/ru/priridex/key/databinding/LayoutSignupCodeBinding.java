/*
 * Holds typed references to the views of the layout_signup_code layout: a ConstraintLayout root,
 * two buttons and one text field. Callers either inflate the layout through an inflate method or
 * pass an already inflated root to bind. Both paths end in bind, which looks up each required
 * child by id and builds the holder. A missing child stops binding with a NullPointerException
 * naming that id, so no instance holds a null field.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class LayoutSignupCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnResend;

  /**
   * Same object as the root view, because bind casts the root into this field rather than looking
   * it up by id.
   */
  @NonNull
  public final ConstraintLayout clSignupCode;

  @NonNull
  public final EditText etCode;

  private LayoutSignupCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnResend, @NonNull ConstraintLayout clSignupCode,
      @NonNull EditText etCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnResend = btnResend;
    this.clSignupCode = clSignupCode;
    this.etCode = etCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching happens in the next step. When attachToParent is true the parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_signup_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignupCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      Button btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after btn_confirm
      // and btn_resend have already been found.
      ConstraintLayout clSignupCode = (ConstraintLayout) rootView;

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      return new LayoutSignupCodeBinding((ConstraintLayout) rootView, btnConfirm, btnResend,
          clSignupCode, etCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
