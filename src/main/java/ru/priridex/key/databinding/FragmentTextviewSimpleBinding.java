/*
 * Wraps the fragment_textview_simple layout, a LinearLayout holding one TextView, and both inflate
 * overloads route through bind to resolve it.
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

public final class FragmentTextviewSimpleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvSimple;

  private FragmentTextviewSimpleBinding(LinearLayout rootView, TextView tvSimple) {
    this.rootView = rootView;
    this.tvSimple = tvSimple;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTextviewSimpleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTextviewSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the layout root. attachToParent true adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_textview_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTextviewSimpleBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup skip past the return to the error path.
    missingId: {
      id = R.id.tvSimple;
      TextView tvSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvSimple == null) {
        break missingId;
      }

      return new FragmentTextviewSimpleBinding((LinearLayout) rootView, tvSimple);
    }
    // id here is always tvSimple, the only view looked up, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
