/*
 * Binds a layout with a LinearLayout root that holds one required EditText with id etSimple.
 * inflate builds the tree from R.layout.fragment_edittext_simple and passes its root to bind. bind
 * either returns the binding or throws, naming the missing id.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentEdittextSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSimple;

  private FragmentEdittextSimpleBinding(@NonNull LinearLayout rootView, @NonNull EditText etSimple) {
    this.rootView = rootView;
    this.etSimple = etSimple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEdittextSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEdittextSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the new root, not the parent, is returned. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_edittext_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEdittextSimpleBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The only required child. findChildViewById searches below the root, so a root that itself
      // carries id etSimple is not found.
      id = R.id.etSimple;
      EditText etSimple = ViewBindings.findChildViewById(rootView, id);
      if (etSimple == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a wrong root type throws
      // ClassCastException only once etSimple has been found.
      return new FragmentEdittextSimpleBinding((LinearLayout) rootView, etSimple);
    }
    // The only way here is the break above, so id is always R.id.etSimple, and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
