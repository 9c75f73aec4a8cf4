/*
 * Binds the dialog_form_heater layout to its LinearLayout root and two LinearLayout children,
 * ll_heater_off and ll_heater_on. Both inflate paths end in bind, which looks up the two children
 * and either returns a fully filled binding or throws naming the missing ID.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class DialogFormHeaterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llHeaterOff;

  public final LinearLayout llHeaterOn;

  private DialogFormHeaterBinding(LinearLayout rootView, LinearLayout llHeaterOff,
      LinearLayout llHeaterOn) {
    this.rootView = rootView;
    this.llHeaterOff = llHeaterOff;
    this.llHeaterOn = llHeaterOn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFormHeaterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFormHeaterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the parent's layout params while
    // leaving attachment up to the caller; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_form_heater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFormHeaterBinding bind(View rootView) {
    int id;
    // id is set before each search, so if ll_heater_off is missing the break leaves its ID in id
    // and ll_heater_on is never looked up.
    missingId: {
      id = R.id.ll_heater_off;
      LinearLayout llHeaterOff = ViewBindings.findChildViewById(rootView, id);
      if (llHeaterOff == null) {
        break missingId;
      }

      id = R.id.ll_heater_on;
      LinearLayout llHeaterOn = ViewBindings.findChildViewById(rootView, id);
      if (llHeaterOn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails with ClassCastException.
      return new DialogFormHeaterBinding((LinearLayout) rootView, llHeaterOff, llHeaterOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
