/*
 * Binds the settings_rv_divider_title layout, a LinearLayout root holding one TextView with ID
 * item_text. inflate builds the view tree and bind fetches that TextView. If it is missing, bind
 * throws with its resource name, so a binding always has a non-null itemText.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class SettingsRvDividerTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child that callers can reach; its text is set by whoever uses this binding.
   */
  @NonNull
  public final TextView itemText;

  private SettingsRvDividerTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsRvDividerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsRvDividerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the root detached while still letting a given parent shape its layout params.
    View root = inflater.inflate(R.layout.settings_rv_divider_title, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsRvDividerTitleBinding bind(@NonNull View rootView) {
   
    // A null result means the layout has no view with ID item_text below the root.
    TextView itemText = ViewBindings.findChildViewById(rootView, R.id.item_text);
    if (itemText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new SettingsRvDividerTitleBinding((LinearLayout) rootView, itemText);
  }
}
