/*
 * Wraps the rate_dialog_1_1 layout. inflate builds the view tree and passes its root to bind,
 * which looks up two buttons and an SvgRatingBar by ID and stores them with the root in final
 * fields. Callers read the public fields and show getRoot. A missing child makes bind throw rather
 * than return a partly filled binding.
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

public final class RateDialog11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNewer;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final SvgRatingBar ratingbar;

  private RateDialog11Binding(@NonNull LinearLayout rootView, @NonNull Button btnNewer,
      @NonNull Button btnRate, @NonNull LinearLayout linearlayout,
      @NonNull SvgRatingBar ratingbar) {
    this.rootView = rootView;
    this.btnNewer = btnNewer;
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
  public static RateDialog11Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialog11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it, while false keeps the
    // root detached until the next lines decide.
    View root = inflater.inflate(R.layout.rate_dialog_1_1, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialog11Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // failed; for example, if btn_newer is found but btn_rate is not, the message names btn_rate.
    missingId: {
      id = R.id.btn_newer;
      Button btnNewer = ViewBindings.findChildViewById(rootView, id);
      if (btnNewer == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      Button btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a LinearLayout.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.ratingbar;
      SvgRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      return new RateDialog11Binding((LinearLayout) rootView, btnNewer, btnRate, linearlayout,
          ratingbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
