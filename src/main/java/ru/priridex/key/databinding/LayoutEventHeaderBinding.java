/*
 * Gives typed access to the single TextView that forms R.layout.layout_event_header. Both inflate
 * overloads end in bind, which only null-checks and casts the root because the layout has no child
 * views to find. The one-argument inflate passes no parent, so no container supplies layout params
 * for the root.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.priridex.key.R;

/**
 * Holds R.layout.layout_event_header, whose root TextView is the header of an event screen.
 */
public final class LayoutEventHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutEventHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so the returned root is always the layout root;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_event_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventHeaderBinding bind(@NonNull View rootView) {
    // No lookups run here, so a null root is rejected explicitly before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top element has to stay a TextView, or this cast throws ClassCastException.
    return new LayoutEventHeaderBinding((TextView) rootView);
  }
}
