/*
 * Exposes the progress bar and text view of the message control layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * looks up the progress bar first and then the text view. It returns a binding only when both
 * exist, and otherwise throws NullPointerException carrying the missing id's resource name.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;

public final class DgisNavigatorMessageControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar dgisNavigatorMessageProgress;

  @NonNull
  public final TextView dgisNavigatorMessageText;

  private DgisNavigatorMessageControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar dgisNavigatorMessageProgress, @NonNull TextView dgisNavigatorMessageText) {
    this.rootView = rootView;
    this.dgisNavigatorMessageProgress = dgisNavigatorMessageProgress;
    this.dgisNavigatorMessageText = dgisNavigatorMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisNavigatorMessageControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisNavigatorMessageControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so attachToParent true with a null parent fails there
    // rather than in the inflater.
    View root = inflater.inflate(R.layout.dgis_navigator_message_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisNavigatorMessageControlBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // If both children are absent, the message names the progress bar, since it is checked first.
    missingId: {
      id = R.id.dgisNavigatorMessageProgress;
      ProgressBar dgisNavigatorMessageProgress = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorMessageProgress == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorMessageText;
      TextView dgisNavigatorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorMessageText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new DgisNavigatorMessageControlBinding((ConstraintLayout) rootView,
          dgisNavigatorMessageProgress, dgisNavigatorMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
