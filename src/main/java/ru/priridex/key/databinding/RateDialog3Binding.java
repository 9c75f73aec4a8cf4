/*
 * Binds the rate_dialog_3 layout: a LinearLayout root with a single required button. inflate
 * creates the views and passes the root to bind, which finds that button and wraps it together
 * with the root. With only one lookup, bind throws directly rather than using a labelled block.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class RateDialog3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOkPopup;

  /**
   * Same object as rootView, obtained by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout linearlayout;

  private RateDialog3Binding(@NonNull LinearLayout rootView, @NonNull Button btnOkPopup,
      @NonNull LinearLayout linearlayout) {
    this.rootView = rootView;
    this.btnOkPopup = btnOkPopup;
    this.linearlayout = linearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialog3Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller adds getRoot to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialog3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the optional addView below is the only
    // place attachment happens.
    View root = inflater.inflate(R.layout.rate_dialog_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialog3Binding bind(@NonNull View rootView) {
   
    // Searches below the root for btn_ok_popup; a null result means the layout lacks it.
    Button btnOkPopup = ViewBindings.findChildViewById(rootView, R.id.btn_ok_popup);
    if (btnOkPopup == null) {
      // Reports the button's resource name so the failure points to the layout ID.
      String missingId = rootView.getResources().getResourceName(R.id.btn_ok_popup);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout linearlayout = (LinearLayout) rootView;

    return new RateDialog3Binding((LinearLayout) rootView, btnOkPopup, linearlayout);
  }
}
