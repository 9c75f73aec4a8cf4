/*
 * Binds the fragment_guard_monitoring_pay_vidget layout, a CoordinatorLayout root with a cancel
 * ImageButton, a title TextView, a Toolbar and a WebView, to final typed fields. inflate builds
 * the tree and passes its root to bind, which checks four children in order and builds the binding
 * only when all are present.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentGuardMonitoringPayVidgetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final ImageButton btnCancel;

  /**
   * The same object as getRoot(): bind fills it by casting the root, so two fields here point to
   * one view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tVtoolBarName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView wvPayVidget;

  private FragmentGuardMonitoringPayVidgetBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull ImageButton btnCancel, @NonNull CoordinatorLayout rootView,
      @NonNull TextView tVtoolBarName, @NonNull Toolbar toolbar, @NonNull WebView wvPayVidget) {
    this.rootView_ = rootView_;
    this.btnCancel = btnCancel;
    this.rootView = rootView;
    this.tVtoolBarName = tVtoolBarName;
    this.toolbar = toolbar;
    this.wvPayVidget = wvPayVidget;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentGuardMonitoringPayVidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuardMonitoringPayVidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passed false so the result is this layout's root and not the parent; attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_guard_monitoring_pay_vidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardMonitoringPayVidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root itself fills the public rootView field; it is cast between lookups, so a root
      // that is not a CoordinatorLayout fails with ClassCastException once btn_cancel has been
      // found.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.tVtoolBarName;
      TextView tVtoolBarName = ViewBindings.findChildViewById(rootView, id);
      if (tVtoolBarName == null) {
        break missingId;
      }

      // The id has a trailing underscore while the field is plain toolbar.
      id = R.id.toolbar_;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wv_pay_vidget;
      // A WebView must exist under wv_pay_vidget or bind throws; bind loads no page, so callers
      // set up its content themselves.
      WebView wvPayVidget = ViewBindings.findChildViewById(rootView, id);
      if (wvPayVidget == null) {
        break missingId;
      }

      return new FragmentGuardMonitoringPayVidgetBinding((CoordinatorLayout) rootView, btnCancel,
          rootView1, tVtoolBarName, toolbar, wvPayVidget);
    }
    // Names the first absent view, e.g. ...:id/tVtoolBarName when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
