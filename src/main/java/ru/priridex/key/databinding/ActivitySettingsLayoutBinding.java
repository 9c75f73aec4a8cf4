/*
 * Binds the activity_settings_layout layout, whose only bound element is its ConstraintLayout
 * root. bind performs no child lookups and stores the same root instance both as the private root
 * and as the public myContainer field.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.priridex.key.R;

public final class ActivitySettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myContainer;

  private ActivitySettingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myContainer) {
    this.rootView = rootView;
    this.myContainer = myContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with attaching done below. attachToParent true requires a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsLayoutBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is done: myContainer is the root, so myContainer and getRoot always return
    // the same object. A non-ConstraintLayout root throws ClassCastException.
    ConstraintLayout myContainer = (ConstraintLayout) rootView;

    return new ActivitySettingsLayoutBinding((ConstraintLayout) rootView, myContainer);
  }
}
