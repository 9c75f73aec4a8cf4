/*
 * Binds layout_scheduler_stub, whose root is a LinearLayout. No children are looked up, and the
 * root is exposed both through getRoot and as stub.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.priridex.key.R;

public final class LayoutSchedulerStubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout stub;

  private LayoutSchedulerStubBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout stub) {
    this.rootView = rootView;
    this.stub = stub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchedulerStubBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchedulerStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_scheduler_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchedulerStubBinding bind(@NonNull View rootView) {
    // Explicit check because a cast of null succeeds and would otherwise produce a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    LinearLayout stub = (LinearLayout) rootView;

    return new LayoutSchedulerStubBinding((LinearLayout) rootView, stub);
  }
}
