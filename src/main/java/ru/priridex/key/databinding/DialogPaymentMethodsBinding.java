/*
 * Binds the dialog_payment_methods layout to a ConstraintLayout root and four children: two
 * Buttons, a plain View and a TextView. The inflate methods inflate the layout and call bind,
 * which looks the children up in order and returns a binding only when all four exist; otherwise
 * it throws naming the first one missing.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class DialogPaymentMethodsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnAction;

  public final Button btnCancel;

  /**
   * Typed as a plain View, so only the base View API is available through this field.
   */
  public final View divider;

  public final TextView tvTitle;

  private DialogPaymentMethodsBinding(ConstraintLayout rootView, Button btnAction, Button btnCancel,
      View divider, TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.divider = divider;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogPaymentMethodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPaymentMethodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is left to the optional
    // addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPaymentMethodsBinding bind(View rootView) {
    int id;
    // Lookups go btn_action, btn_cancel, divider, tv_title. If divider is missing, id holds
    // R.id.divider at the break, so the error names it and tv_title is not searched.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogPaymentMethodsBinding((ConstraintLayout) rootView, btnAction, btnCancel,
          divider, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
