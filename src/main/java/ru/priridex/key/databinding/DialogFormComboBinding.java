/*
 * Binds the dialog_form_combo layout to a LinearLayout root and two LinearLayout children,
 * ll_combo_off and ll_combo_on, held in final fields. Both inflate methods end in bind, and bind
 * also accepts a view the caller already has. bind is the only place an instance is built, so
 * every field is non-null once a binding exists.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class DialogFormComboBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llComboOff;

  public final LinearLayout llComboOn;

  private DialogFormComboBinding(LinearLayout rootView, LinearLayout llComboOff,
      LinearLayout llComboOn) {
    this.rootView = rootView;
    this.llComboOff = llComboOff;
    this.llComboOn = llComboOn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFormComboBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFormComboBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach set to false and then added by hand, so the parent still
    // supplies layout params while attaching stays optional; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_form_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFormComboBinding bind(View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so the first null breaks out with id
    // naming that view, and the lookups after it are skipped.
    missingId: {
      id = R.id.ll_combo_off;
      LinearLayout llComboOff = ViewBindings.findChildViewById(rootView, id);
      if (llComboOff == null) {
        break missingId;
      }

      id = R.id.ll_combo_on;
      LinearLayout llComboOn = ViewBindings.findChildViewById(rootView, id);
      if (llComboOn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogFormComboBinding((LinearLayout) rootView, llComboOff, llComboOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
