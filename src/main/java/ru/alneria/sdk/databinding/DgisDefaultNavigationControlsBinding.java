/*
 * Turns the dgis_default_navigation_controls layout into a typed holder of fifteen child views
 * plus the ConstraintLayout root. Either inflate overload creates the view tree and hands it to
 * bind. bind looks up each child by id in a fixed order and only then calls the private
 * constructor, so an instance exists only when every child was found. A missing child ends bind
 * with a NullPointerException naming that id, and a root that is not a ConstraintLayout fails the
 * final cast. The fields are final and set once, so the holder never re-queries the tree, and
 * callers reach the views through the public fields and getRoot.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;
import ru.alneria.sdk.map.MapPaddingControl;
import ru.alneria.sdk.map.MarkedByRouteIndoorControl;
import ru.alneria.sdk.navigation.AddRoadEventControls;
import ru.alneria.sdk.navigation.BetterRoutePromptControl;
import ru.alneria.sdk.navigation.DashboardControl;
import ru.alneria.sdk.navigation.FinishRouteControl;
import ru.alneria.sdk.navigation.ManeuverControl;
import ru.alneria.sdk.navigation.MapControls;
import ru.alneria.sdk.navigation.MessageControl;
import ru.alneria.sdk.navigation.RouteOverviewControl;
import ru.alneria.sdk.navigation.ShowRouteControl;
import ru.alneria.sdk.navigation.SpeedInfoControl;
import ru.alneria.sdk.navigation.TrafficLineControl;

/**
 * Implements ViewBinding, so generic code can ask any of these holders for its root through
 * getRoot alone.
 */
public final class DgisDefaultNavigationControlsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final references to children found by bind; each is non-null once the constructor runs,
   * because bind returns before construction if any lookup fails.
   */
  @NonNull
  public final BetterRoutePromptControl betterRoutePromptControl;

  @NonNull
  public final AddRoadEventControls dgisNavigatorAddRoadEventControls;

  @NonNull
  public final DashboardControl dgisNavigatorDashboardControl;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dgisNavigatorDashboardFade;

  @NonNull
  public final FinishRouteControl dgisNavigatorFinishRouteControl;

  @NonNull
  public final MarkedByRouteIndoorControl dgisNavigatorIndoorControl;

  @NonNull
  public final MapControls dgisNavigatorMapControls;

  @NonNull
  public final MapPaddingControl dgisNavigatorMapPaddingControl;

  @NonNull
  public final RouteOverviewControl dgisNavigatorRouteOverviewControl;

  /**
   * A stock ImageButton, unlike most neighbours here, which are SDK control classes.
   */
  @NonNull
  public final ImageButton dgisNavigatorShowDashboardButton;

  @NonNull
  public final ShowRouteControl dgisNavigatorShowRouteControl;

  @NonNull
  public final TrafficLineControl dgisNavigatorTrafficLineControl;

  @NonNull
  public final ManeuverControl maneuverControl;

  @NonNull
  public final MessageControl messageControl;

  @NonNull
  public final SpeedInfoControl speedInfoControl;

  /**
   * Private so that instances come only from bind, which has already checked every argument; it
   * just stores the references.
   */
  private DgisDefaultNavigationControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BetterRoutePromptControl betterRoutePromptControl,
      @NonNull AddRoadEventControls dgisNavigatorAddRoadEventControls,
      @NonNull DashboardControl dgisNavigatorDashboardControl,
      @NonNull View dgisNavigatorDashboardFade,
      @NonNull FinishRouteControl dgisNavigatorFinishRouteControl,
      @NonNull MarkedByRouteIndoorControl dgisNavigatorIndoorControl,
      @NonNull MapControls dgisNavigatorMapControls,
      @NonNull MapPaddingControl dgisNavigatorMapPaddingControl,
      @NonNull RouteOverviewControl dgisNavigatorRouteOverviewControl,
      @NonNull ImageButton dgisNavigatorShowDashboardButton,
      @NonNull ShowRouteControl dgisNavigatorShowRouteControl,
      @NonNull TrafficLineControl dgisNavigatorTrafficLineControl,
      @NonNull ManeuverControl maneuverControl, @NonNull MessageControl messageControl,
      @NonNull SpeedInfoControl speedInfoControl) {
    this.rootView = rootView;
    this.betterRoutePromptControl = betterRoutePromptControl;
    this.dgisNavigatorAddRoadEventControls = dgisNavigatorAddRoadEventControls;
    this.dgisNavigatorDashboardControl = dgisNavigatorDashboardControl;
    this.dgisNavigatorDashboardFade = dgisNavigatorDashboardFade;
    this.dgisNavigatorFinishRouteControl = dgisNavigatorFinishRouteControl;
    this.dgisNavigatorIndoorControl = dgisNavigatorIndoorControl;
    this.dgisNavigatorMapControls = dgisNavigatorMapControls;
    this.dgisNavigatorMapPaddingControl = dgisNavigatorMapPaddingControl;
    this.dgisNavigatorRouteOverviewControl = dgisNavigatorRouteOverviewControl;
    this.dgisNavigatorShowDashboardButton = dgisNavigatorShowDashboardButton;
    this.dgisNavigatorShowRouteControl = dgisNavigatorShowRouteControl;
    this.dgisNavigatorTrafficLineControl = dgisNavigatorTrafficLineControl;
    this.maneuverControl = maneuverControl;
    this.messageControl = messageControl;
    this.speedInfoControl = speedInfoControl;
  }

  /**
   * Returns the same root instance passed to the constructor on every call; it is the view to add
   * to a hierarchy or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container and the caller must add it somewhere.
   */
  @NonNull
  public static DgisDefaultNavigationControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly to add the
   * root.
   */
  @NonNull
  public static DgisDefaultNavigationControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent's
    // type while leaving attachment to the next step. The root, not the parent, comes back and can
    // be given to bind.
    View root = inflater.inflate(R.layout.dgis_default_navigation_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run only after any attach, so a failure in bind happens with the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a ConstraintLayout holding all fifteen ids
   * below it.
   */
  @NonNull
  public static DgisDefaultNavigationControlsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block gives one exit for every failed lookup: break skips the return and lands
    // on the throw, with id still holding the id that was looked up last.
    missingId: {
      id = R.id.betterRoutePromptControl;
      // ViewBindings.findChildViewById returns null rather than throwing when nothing matches,
      // which is what each null check relies on. Because of the inferred generic type, a view with
      // the right id but a wrong class fails here with ClassCastException, not as a missing id.
      BetterRoutePromptControl betterRoutePromptControl = ViewBindings.findChildViewById(rootView, id);
      if (betterRoutePromptControl == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorAddRoadEventControls;
      AddRoadEventControls dgisNavigatorAddRoadEventControls = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorAddRoadEventControls == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorDashboardControl;
      DashboardControl dgisNavigatorDashboardControl = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorDashboardControl == null) {
        break missingId;
      }

      // The order of these blocks sets which id is reported when several are missing; for example,
      // if both the fade view and maneuverControl are absent, only dgisNavigatorDashboardFade is
      // named.
      id = R.id.dgisNavigatorDashboardFade;
      View dgisNavigatorDashboardFade = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorDashboardFade == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorFinishRouteControl;
      FinishRouteControl dgisNavigatorFinishRouteControl = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorFinishRouteControl == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorIndoorControl;
      MarkedByRouteIndoorControl dgisNavigatorIndoorControl = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorIndoorControl == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorMapControls;
      MapControls dgisNavigatorMapControls = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorMapControls == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorMapPaddingControl;
      MapPaddingControl dgisNavigatorMapPaddingControl = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorMapPaddingControl == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorRouteOverviewControl;
      RouteOverviewControl dgisNavigatorRouteOverviewControl = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorRouteOverviewControl == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorShowDashboardButton;
      ImageButton dgisNavigatorShowDashboardButton = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorShowDashboardButton == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorShowRouteControl;
      ShowRouteControl dgisNavigatorShowRouteControl = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorShowRouteControl == null) {
        break missingId;
      }

      id = R.id.dgisNavigatorTrafficLineControl;
      TrafficLineControl dgisNavigatorTrafficLineControl = ViewBindings.findChildViewById(rootView, id);
      if (dgisNavigatorTrafficLineControl == null) {
        break missingId;
      }

      id = R.id.maneuverControl;
      ManeuverControl maneuverControl = ViewBindings.findChildViewById(rootView, id);
      if (maneuverControl == null) {
        break missingId;
      }

      id = R.id.messageControl;
      MessageControl messageControl = ViewBindings.findChildViewById(rootView, id);
      if (messageControl == null) {
        break missingId;
      }

      id = R.id.speedInfoControl;
      SpeedInfoControl speedInfoControl = ViewBindings.findChildViewById(rootView, id);
      if (speedInfoControl == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. The cast of rootView is the last check
      // and throws ClassCastException if the root is not a ConstraintLayout.
      return new DgisDefaultNavigationControlsBinding((ConstraintLayout) rootView,
          betterRoutePromptControl, dgisNavigatorAddRoadEventControls, dgisNavigatorDashboardControl,
          dgisNavigatorDashboardFade, dgisNavigatorFinishRouteControl, dgisNavigatorIndoorControl,
          dgisNavigatorMapControls, dgisNavigatorMapPaddingControl,
          dgisNavigatorRouteOverviewControl, dgisNavigatorShowDashboardButton,
          dgisNavigatorShowRouteControl, dgisNavigatorTrafficLineControl, maneuverControl,
          messageControl, speedInfoControl);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable, for example ending in id/speedInfoControl when that is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that lacks a required view, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
