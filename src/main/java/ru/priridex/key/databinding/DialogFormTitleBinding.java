/*
 * Binds the dialog_form_title layout to a LinearLayout root and one TextView, tvDialogTitle. Both
 * inflate overloads end in bind, which throws unless that TextView is present.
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

public final class DialogFormTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvDialogTitle;

  private DialogFormTitleBinding(LinearLayout rootView, TextView tvDialogTitle) {
    this.rootView = rootView;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFormTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFormTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens afterwards
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_form_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFormTitleBinding bind(View rootView) {
    int id;
    // The single lookup leaves id as R.id.tvDialogTitle whenever the block is exited by the break.
    missingId: {
      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogFormTitleBinding((LinearLayout) rootView, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
