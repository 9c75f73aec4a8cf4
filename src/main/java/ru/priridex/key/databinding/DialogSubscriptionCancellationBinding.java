/*
 * Binds the subscription-cancellation dialog layout, with a LinearLayout root and two buttons.
 * inflate creates the tree and passes its root to bind. bind looks up each button by id and builds
 * the binding only when both are found. Otherwise it throws a NullPointerException that names the
 * missing id.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class DialogSubscriptionCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button noButton;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button yesButton;

  private DialogSubscriptionCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull Button noButton, @NonNull LinearLayout rootLayout, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.rootLayout = rootLayout;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. When attachToParent is true, addView does the attaching, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_subscription_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionCancellationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // noButton is checked before yesButton, so if both are absent the error names noButton.
    missingId: {
      id = R.id.noButton;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      // This cast fails with ClassCastException when the root is not a LinearLayout, and no id is
      // reported for it.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.yesButton;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new DialogSubscriptionCancellationBinding((LinearLayout) rootView, noButton, rootLayout,
          yesButton);
    }
    // Reached only by a break, with id set to the button that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
