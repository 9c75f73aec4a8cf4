/*
 * Binds the dialog_input layout to a FrameLayout root and a single EditText, et_name. Both inflate
 * paths finish in bind, which returns a binding only if et_name is found under the root.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class DialogInputBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final EditText etName;

  private DialogInputBinding(FrameLayout rootView, EditText etName) {
    this.rootView = rootView;
    this.etName = etName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Without attaching during inflation, the parent only supplies layout params; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInputBinding bind(View rootView) {
    int id;
    // With a single lookup, a break always leaves id equal to R.id.et_name.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogInputBinding((FrameLayout) rootView, etName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
