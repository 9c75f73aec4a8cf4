/*
 * Provides typed access to the fragment_subscription_cancellation layout: a LinearLayout root with
 * a back ImageButton, a close Button, a toolbar title TextView and an androidx Toolbar. Calls flow
 * from either inflate overload into bind. bind resolves the four ids in order and throws a
 * NullPointerException naming the first one it cannot find. The resulting object has only final
 * fields and keeps no state beyond these references.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentSubscriptionCancellationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageButton btnBack;

  public final Button btnCloseScreen;

  public final TextView tVtoolBarName;

  /**
   * Typed as the androidx.appcompat Toolbar. A view of another class under this id would make the
   * assignment in bind throw ClassCastException.
   */
  public final Toolbar toolbar;

  private FragmentSubscriptionCancellationBinding(LinearLayout rootView, ImageButton btnBack,
      Button btnCloseScreen, TextView tVtoolBarName, Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCloseScreen = btnCloseScreen;
    this.tVtoolBarName = tVtoolBarName;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSubscriptionCancellationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSubscriptionCancellationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout root itself.
    View root = inflater.inflate(R.layout.fragment_subscription_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSubscriptionCancellationBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCloseScreen;
      Button btnCloseScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseScreen == null) {
        break missingId;
      }

      id = R.id.tVtoolBarName;
      TextView tVtoolBarName = ViewBindings.findChildViewById(rootView, id);
      if (tVtoolBarName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSubscriptionCancellationBinding((LinearLayout) rootView, btnBack,
          btnCloseScreen, tVtoolBarName, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
