/*
 * Binds the rate_dialog_1 layout: a root LinearLayout holding a "not now" button, a rate button
 * and an SvgRatingBar. inflate creates the views and delegates to bind, which finds each child by
 * ID in a fixed order and fails fast on the first one missing. The resulting object only holds
 * references, so callers read its fields and attach getRoot wherever the dialog is shown.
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
import ru.priridex.key.ui.rate_app.SvgRatingBar;

public final class RateDialog1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final Button btnRate;

  /**
   * Refers to the root itself, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final SvgRatingBar ratingbar;

  private RateDialog1Binding(@NonNull LinearLayout rootView, @NonNull Button btnNotNow,
      @NonNull Button btnRate, @NonNull LinearLayout linearlayout,
      @NonNull SvgRatingBar ratingbar) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnRate = btnRate;
    this.linearlayout = linearlayout;
    this.ratingbar = ratingbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached; a parent would have to receive it through addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment is done manually below so the
    // same bind path runs either way.
    View root = inflater.inflate(R.layout.rate_dialog_1, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialog1Binding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup jumps past the return to the error code, and id still
    // holds the ID that was being searched.
    missingId: {
      id = R.id.btn_not_now;
      Button btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      Button btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      // Casting instead of looking up, because this field is the root view rather than a child.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.ratingbar;
      SvgRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      return new RateDialog1Binding((LinearLayout) rootView, btnNotNow, btnRate, linearlayout,
          ratingbar);
    }
    // Turns the numeric ID into its resource name so the exception message reads as the layout's
    // ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
