/*
 * Binds the dashboard control layout: a FrameLayout root plus eleven required child views, among
 * them tiles, text labels, a tap area, a hide button and a RemainingRouteInfoControl. The inflate
 * overloads create the view tree from the layout resource and hand its root to bind. bind looks up
 * each child by id in a fixed order and passes them all to the private constructor. The binding
 * keeps those references in public final fields, so callers reach the widgets without repeated
 * lookups. A child that cannot be found stops binding with a NullPointerException naming the
 * missing id.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;
import ru.alneria.sdk.navigation.RemainingRouteInfoControl;

public final class DgisNavigatorDashboardControlBinding implements ViewBinding {
  /**
   * The view given to bind, kept with its concrete FrameLayout type so callers of getRoot need no
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dgisNavigatorDashboardAudioIcon;

  @NonNull
  public final ConstraintLayout dgisNavigatorDashboardAudioTile;

  @NonNull
  public final LinearLayout dgisNavigatorDashboardContent;

  @NonNull
  public final TextView dgisNavigatorDashboardFinishButton;

  @NonNull
  public final LinearLayout dgisNavigatorDashboardShowRouteTile;

  @NonNull
  public final TextView dgisNavigatorDashboardSoundSettingsSubtitle;

  @NonNull
  public final TextView dgisNavigatorDashboardSoundSettingsTitle;

  /**
   * Typed as plain View, so bind accepts whatever widget carries this id as long as it exists.
   */
  @NonNull
  public final View dgisNavigatorDashboardTapArea;

  @NonNull
  public final ConstraintLayout dgisNavigatorFreeRoamControl;

  @NonNull
  public final ImageButton dgisNavigatorFreeRoamHideButton;

  /**
   * Custom control from the navigation package; the typed assignment in bind means the layout must
   * use this class, or a subclass, for this id.
   */
  @NonNull
  public final RemainingRouteInfoControl dgisNavigatorRemainingRouteInfoControl;

  /**
   * Private, so instances come from bind, and only after every child lookup has returned a
   * non-null view.
   */
  private DgisNavigatorDashboardControlBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dgisNavigatorDashboardAudioIcon,
      @NonNull ConstraintLayout dgisNavigatorDashboardAudioTile,
      @NonNull LinearLayout dgisNavigatorDashboardContent,
      @NonNull TextView dgisNavigatorDashboardFinishButton,
      @NonNull LinearLayout dgisNavigatorDashboardShowRouteTile,
      @NonNull TextView dgisNavigatorDashboardSoundSettingsSubtitle,
      @NonNull TextView dgisNavigatorDashboardSoundSettingsTitle,
      @NonNull View dgisNavigatorDashboardTapArea,
      @NonNull ConstraintLayout dgisNavigatorFreeRoamControl,
      @NonNull ImageButton dgisNavigatorFreeRoamHideButton,
      @NonNull RemainingRouteInfoControl dgisNavigatorRemainingRouteInfoControl) {
    this.rootView = rootView;
    this.dgisNavigatorDashboardAudioIcon = dgisNavigatorDashboardAudioIcon;
    this.dgisNavigatorDashboardAudioTile = dgisNavigatorDashboardAudioTile;
    this.dgisNavigatorDashboardContent = dgisNavigatorDashboardContent;
    this.dgisNavigatorDashboardFinishButton = dgisNavigatorDashboardFinishButton;
    this.dgisNavigatorDashboardShowRouteTile = dgisNavigatorDashboardShowRouteTile;
    this.dgisNavigatorDashboardSoundSettingsSubtitle = dgisNavigatorDashboardSoundSettingsSubtitle;
    this.dgisNavigatorDashboardSoundSettingsTitle = dgisNavigatorDashboardSoundSettingsTitle;
    this.dgisNavigatorDashboardTapArea = dgisNavigatorDashboardTapArea;
    this.dgisNavigatorFreeRoamControl = dgisNavigatorFreeRoamControl;
    this.dgisNavigatorFreeRoamHideButton = dgisNavigatorFreeRoamHideButton;
    this.dgisNavigatorRemainingRouteInfoControl = dgisNavigatorRemainingRouteInfoControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisNavigatorDashboardControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisNavigatorDashboardControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for that parent while still
    // returning the layout's own root; attachToParent set to true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dgis_navigator_dashboard_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisNavigatorDashboardControlBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the error code below, where
    // id still holds the id that failed.
    missingId: {
      id = R.id.dgisNavigatorDashboardAudioIcon;
      // The result is assigned to a typed local, so a view with this id but of another class fails
      // with ClassCastException rather than yielding null.
      ImageView dgisNavigatorDashboardAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorDashboardAudioIcon == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorDashboardAudioTile;
      ConstraintLayout dgisNavigatorDashboardAudioTile = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorDashboardAudioTile == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorDashboardContent;
      LinearLayout dgisNavigatorDashboardContent = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorDashboardContent == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorDashboardFinishButton;
      TextView dgisNavigatorDashboardFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorDashboardFinishButton == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorDashboardShowRouteTile;
      LinearLayout dgisNavigatorDashboardShowRouteTile = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorDashboardShowRouteTile == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorDashboardSoundSettingsSubtitle;
      TextView dgisNavigatorDashboardSoundSettingsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorDashboardSoundSettingsSubtitle == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorDashboardSoundSettingsTitle;
      TextView dgisNavigatorDashboardSoundSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorDashboardSoundSettingsTitle == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorDashboardTapArea;
      View dgisNavigatorDashboardTapArea = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorDashboardTapArea == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorFreeRoamControl;
      ConstraintLayout dgisNavigatorFreeRoamControl = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorFreeRoamControl == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorFreeRoamHideButton;
      ImageButton dgisNavigatorFreeRoamHideButton = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorFreeRoamHideButton == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorRemainingRouteInfoControl;
      RemainingRouteInfoControl dgisNavigatorRemainingRouteInfoControl = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorRemainingRouteInfoControl == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new DgisNavigatorDashboardControlBinding((FrameLayout) rootView,
          dgisNavigatorDashboardAudioIcon, dgisNavigatorDashboardAudioTile,
          dgisNavigatorDashboardContent, dgisNavigatorDashboardFinishButton,
          dgisNavigatorDashboardShowRouteTile, dgisNavigatorDashboardSoundSettingsSubtitle,
          dgisNavigatorDashboardSoundSettingsTitle, dgisNavigatorDashboardTapArea,
          dgisNavigatorFreeRoamControl, dgisNavigatorFreeRoamHideButton,
          dgisNavigatorRemainingRouteInfoControl);
    }
    // Example: if the audio icon is found but the audio tile is not, id is
    // R.id.dgisNavigatorDashboardAudioTile, and getResourceName returns its package:type/entry
    // form ending in id/dgisNavigatorDashboardAudioTile for the message. Lookups run in
    // declaration order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
