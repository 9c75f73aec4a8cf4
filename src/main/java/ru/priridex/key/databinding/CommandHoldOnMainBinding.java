/*
 * Wraps the root FrameLayout of R.layout.command_hold_on_main in a typed binding. Both inflate
 * overloads build the view tree and hand its root to bind, which only null-checks and casts it
 * because no child views are exposed.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.priridex.key.R;

/**
 * View binding for command_hold_on_main, the hold-to-send overlay of the car page; only the root is
 * used.
 */
public final class CommandHoldOnMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CommandHoldOnMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandHoldOnMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandHoldOnMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root comes back, then adds it by hand; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.command_hold_on_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandHoldOnMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new CommandHoldOnMainBinding((FrameLayout) rootView);
  }
}
