/*
 * Binds the dialog_form_message layout to a LinearLayout root and a single TextView,
 * tvDialogFormMessage. The inflate methods inflate the layout and pass its root to bind, which
 * returns a binding only when that TextView is found.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class DialogFormMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvDialogFormMessage;

  private DialogFormMessageBinding(LinearLayout rootView, TextView tvDialogFormMessage) {
    this.rootView = rootView;
    this.tvDialogFormMessage = tvDialogFormMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFormMessageBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static DialogFormMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_form_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFormMessageBinding bind(View rootView) {
    int id;
    // With only one lookup, a break here always leaves id equal to R.id.tvDialogFormMessage.
    missingId: {
      id = R.id.tvDialogFormMessage;
      TextView tvDialogFormMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFormMessage == null) {
        break missingId;
      }

      return new DialogFormMessageBinding((LinearLayout) rootView, tvDialogFormMessage);
    }
    // The numeric ID is turned into its resource name for the error text; getResourceName itself
    // throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
