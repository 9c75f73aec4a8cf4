/*
 * Binds the settings_rv_divider layout, which has no child views with IDs, so the binding holds
 * only its LinearLayout root. inflate creates that view and bind checks it for null and casts it.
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

public final class SettingsRvDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SettingsRvDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsRvDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsRvDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.settings_rv_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsRvDividerBinding bind(@NonNull View rootView) {
    // No child lookups exist to fail, so this explicit check is the only guard against a null
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new SettingsRvDividerBinding((LinearLayout) rootView);
  }
}
