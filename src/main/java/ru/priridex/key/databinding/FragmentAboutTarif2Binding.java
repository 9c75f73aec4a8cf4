/*
 * Wraps an inflated fragment_about_tarif2 layout with a FrameLayout root and looks up no child
 * views, so the root is all it exposes. Both inflate overloads end in bind, and bind can also be
 * called directly on a view inflated elsewhere.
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

@SuppressWarnings("all")
public final class FragmentAboutTarif2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAboutTarif2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutTarif2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutTarif2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the new root. Attaching is left
    // to addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about_tarif2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutTarif2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FrameLayout.
    return new FragmentAboutTarif2Binding((FrameLayout) rootView);
  }
}
