/*
 * Turns the dgis_navigator_better_route_prompt_control layout into a typed holder for its
 * ConstraintLayout root and five children: apply and deny ImageButtons, an apply TextView, a
 * ProgressBar and a route ImageView. inflate builds the tree and hands it to bind. bind finds each
 * child by id in a fixed order and only then calls the private constructor. The first missing id
 * ends bind with a NullPointerException naming it, so a holder never has a null field.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;

public final class DgisNavigatorBetterRoutePromptControlBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public fields below are descendants of this view, not the view
   * itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The apply and deny controls are separate ImageButtons, each with its own field.
   */
  @NonNull
  public final ImageButton dgisNavigatorBetterRoutePromptApplyButton;

  @NonNull
  public final TextView dgisNavigatorBetterRoutePromptApplyText;

  @NonNull
  public final ImageButton dgisNavigatorBetterRoutePromptDenyButton;

  @NonNull
  public final ProgressBar dgisNavigatorBetterRoutePromptProgressBar;

  @NonNull
  public final ImageView dgisNavigatorBetterRoutePromptRouteIcon;

  /**
   * Private so that the only way in is through bind, which has already checked every argument.
   */
  private DgisNavigatorBetterRoutePromptControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton dgisNavigatorBetterRoutePromptApplyButton,
      @NonNull TextView dgisNavigatorBetterRoutePromptApplyText,
      @NonNull ImageButton dgisNavigatorBetterRoutePromptDenyButton,
      @NonNull ProgressBar dgisNavigatorBetterRoutePromptProgressBar,
      @NonNull ImageView dgisNavigatorBetterRoutePromptRouteIcon) {
    this.rootView = rootView;
    this.dgisNavigatorBetterRoutePromptApplyButton = dgisNavigatorBetterRoutePromptApplyButton;
    this.dgisNavigatorBetterRoutePromptApplyText = dgisNavigatorBetterRoutePromptApplyText;
    this.dgisNavigatorBetterRoutePromptDenyButton = dgisNavigatorBetterRoutePromptDenyButton;
    this.dgisNavigatorBetterRoutePromptProgressBar = dgisNavigatorBetterRoutePromptProgressBar;
    this.dgisNavigatorBetterRoutePromptRouteIcon = dgisNavigatorBetterRoutePromptRouteIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This single-argument form inflates with no parent and does not attach, so the caller must add
   * getRoot to a hierarchy.
   */
  @NonNull
  public static DgisNavigatorBetterRoutePromptControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is used directly to add the
   * root.
   */
  @NonNull
  public static DgisNavigatorBetterRoutePromptControlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params while returning
    // the root itself for bind.
    View root = inflater.inflate(R.layout.dgis_navigator_better_route_prompt_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisNavigatorBetterRoutePromptControlBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both the progress bar and the icon absent,
      // the message names dgisNavigatorBetterRoutePromptProgressBar.
      id = R.id.dgisNavigatorBetterRoutePromptApplyButton;
      // A view with this id but a different class fails with ClassCastException at this
      // assignment, not with the missing-id message.
      ImageButton dgisNavigatorBetterRoutePromptApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorBetterRoutePromptApplyButton == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorBetterRoutePromptApplyText;
      TextView dgisNavigatorBetterRoutePromptApplyText = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorBetterRoutePromptApplyText == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorBetterRoutePromptDenyButton;
      ImageButton dgisNavigatorBetterRoutePromptDenyButton = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorBetterRoutePromptDenyButton == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorBetterRoutePromptProgressBar;
      ProgressBar dgisNavigatorBetterRoutePromptProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorBetterRoutePromptProgressBar == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorBetterRoutePromptRouteIcon;
      ImageView dgisNavigatorBetterRoutePromptRouteIcon = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorBetterRoutePromptRouteIcon == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast is the last check and throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new DgisNavigatorBetterRoutePromptControlBinding((ConstraintLayout) rootView,
          dgisNavigatorBetterRoutePromptApplyButton, dgisNavigatorBetterRoutePromptApplyText,
          dgisNavigatorBetterRoutePromptDenyButton, dgisNavigatorBetterRoutePromptProgressBar,
          dgisNavigatorBetterRoutePromptRouteIcon);
    }
    // id still holds the id whose lookup broke out, and getResourceName renders it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
