/*
 * Binds a layout whose root is itself a RecyclerView and exposes it as recyclerSettings, with no
 * child lookups. inflate builds R.layout.fragment_settings and passes the root to bind, which can
 * fail only on a null or wrongly typed root.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.priridex.key.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as the private rootView; both name the RecyclerView root.
   */
  @NonNull
  public final RecyclerView recyclerSettings;

  private FragmentSettingsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerSettings) {
    this.rootView = rootView;
    this.recyclerSettings = recyclerSettings;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView recyclerSettings = (RecyclerView) rootView;

    return new FragmentSettingsBinding((RecyclerView) rootView, recyclerSettings);
  }
}
