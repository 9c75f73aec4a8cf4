/*
 * Wraps the progress layout, a LinearLayout root with one required ProgressBar child, and exposes
 * that bar as progressBarWaiting. Either inflate overload builds
 * R.layout.fragment_progressbar_simple and passes it to bind, which finds the child and casts the
 * root.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentProgressbarSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarWaiting;

  private FragmentProgressbarSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarWaiting) {
    this.rootView = rootView;
    this.progressBarWaiting = progressBarWaiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressbarSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressbarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the LinearLayout root that bind expects, using
    // parent only for LayoutParams; when attachToParent is true the root is then added to parent,
    // which must be non-null.
    View root = inflater.inflate(R.layout.fragment_progressbar_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressbarSimpleBinding bind(@NonNull View rootView) {
    // The id is recorded first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progressBarWaiting;
      ProgressBar progressBarWaiting = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWaiting == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentProgressbarSimpleBinding((LinearLayout) rootView, progressBarWaiting);
    }
    // With one lookup, id here can only be the progressBarWaiting id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
