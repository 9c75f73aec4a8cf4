/*
 * Binds the car screen layout to typed fields: the find, ignition, service and SOS buttons with
 * their icons, labels and progress bars, a map view, status images and texts, a menu list and an
 * included loading layout. Either inflate overload inflates the layout and hands its root to bind.
 * bind looks up each required child by id in field order. It builds the instance through the
 * private constructor only when all 28 children are found and the nested loading binding succeeds.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;
import ru.alneria.sdk.map.MapView;

public final class FragmentCarBinding implements ViewBinding {
  /**
   * rootView is private and reached through getRoot(); carFragmentRoot is a separate field that
   * bind finds by id instead of reusing this root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnFind;

  @NonNull
  public final LinearLayout btnIgnition;

  @NonNull
  public final LinearLayout btnService;

  @NonNull
  public final FrameLayout btnSos;

  @NonNull
  public final FrameLayout carFragmentRoot;

  @NonNull
  public final MapView carMapView;

  @NonNull
  public final ConstraintLayout clCar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView icFindContent;

  @NonNull
  public final ImageView icIgnitionContent;

  @NonNull
  public final ImageView icServiceContent;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivStatusBattery;

  /**
   * Holds a binding of the included hold-on layout rather than a raw view, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final CommandHoldOnMainBinding loadingView;

  @NonNull
  public final CardView materialCardViewForAuto;

  @NonNull
  public final ProgressBar progressBarFind;

  @NonNull
  public final ProgressBar progressBarIgnition;

  @NonNull
  public final ProgressBar progressBarService;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final LinearLayout tabCommands;

  @NonNull
  public final TextView tvFindContent;

  @NonNull
  public final TextView tvIgnitionContent;

  @NonNull
  public final TextView tvLeftMileage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvPercentBattery;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final AppCompatTextView tvState;

  /**
   * The constructor only stores its arguments, and every check happens in bind, which is its only
   * caller; the parameter order must match the argument list of the call at the end of bind.
   */
  private FragmentCarBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnFind,
      @NonNull LinearLayout btnIgnition, @NonNull LinearLayout btnService,
      @NonNull FrameLayout btnSos, @NonNull FrameLayout carFragmentRoot,
      @NonNull MapView carMapView, @NonNull ConstraintLayout clCar,
      @NonNull FrameLayout frameLayout, @NonNull ImageView icFindContent,
      @NonNull ImageView icIgnitionContent, @NonNull ImageView icServiceContent,
      @NonNull ImageView ivBluetooth, @NonNull ImageView ivLogo,
      @NonNull ImageView ivStatusBattery, @NonNull CommandHoldOnMainBinding loadingView,
      @NonNull CardView materialCardViewForAuto, @NonNull ProgressBar progressBarFind,
      @NonNull ProgressBar progressBarIgnition, @NonNull ProgressBar progressBarService,
      @NonNull RecyclerView rvMenu, @NonNull LinearLayout tabCommands,
      @NonNull TextView tvFindContent, @NonNull TextView tvIgnitionContent,
      @NonNull TextView tvLeftMileage, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvPercentBattery, @NonNull TextView tvServiceContent,
      @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.btnIgnition = btnIgnition;
    this.btnService = btnService;
    this.btnSos = btnSos;
    this.carFragmentRoot = carFragmentRoot;
    this.carMapView = carMapView;
    this.clCar = clCar;
    this.frameLayout = frameLayout;
    this.icFindContent = icFindContent;
    this.icIgnitionContent = icIgnitionContent;
    this.icServiceContent = icServiceContent;
    this.ivBluetooth = ivBluetooth;
    this.ivLogo = ivLogo;
    this.ivStatusBattery = ivStatusBattery;
    this.loadingView = loadingView;
    this.materialCardViewForAuto = materialCardViewForAuto;
    this.progressBarFind = progressBarFind;
    this.progressBarIgnition = progressBarIgnition;
    this.progressBarService = progressBarService;
    this.rvMenu = rvMenu;
    this.tabCommands = tabCommands;
    this.tvFindContent = tvFindContent;
    this.tvIgnitionContent = tvIgnitionContent;
    this.tvLeftMileage = tvLeftMileage;
    this.tvName = tvName;
    this.tvPercentBattery = tvPercentBattery;
    this.tvServiceContent = tvServiceContent;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload passes a null parent and does not attach, so the root gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters; an attachToParent of true needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in `id` and breaks out to report it.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent id ends the block; a layout missing both
      // btn_sos and tv_state reports only btn_sos.
      id = R.id.btn_find;
      LinearLayout btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.btn_ignition;
      LinearLayout btnIgnition = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnition == null) {
        break missingId;
      }

      id = R.id.btn_service;
      LinearLayout btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      // btnSos is typed FrameLayout while the other three buttons are LinearLayouts, so the view
      // with this id must be a FrameLayout or a subclass of it.
      id = R.id.btn_sos;
      FrameLayout btnSos = ViewBindings.findChildViewById(rootView, id);
      if (btnSos == null) {
        break missingId;
      }

      id = R.id.carFragmentRoot;
      FrameLayout carFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (carFragmentRoot == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to the declared type, so a view with this
      // id that is not a MapView throws ClassCastException here rather than a missing-view error.
      id = R.id.car_map_view;
      MapView carMapView = ViewBindings.findChildViewById(rootView, id);
      if (carMapView == null) {
        break missingId;
      }

      id = R.id.cl_car;
      ConstraintLayout clCar = ViewBindings.findChildViewById(rootView, id);
      if (clCar == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ic_find_content;
      ImageView icFindContent = ViewBindings.findChildViewById(rootView, id);
      if (icFindContent == null) {
        break missingId;
      }

      id = R.id.ic_ignition_content;
      ImageView icIgnitionContent = ViewBindings.findChildViewById(rootView, id);
      if (icIgnitionContent == null) {
        break missingId;
      }

      id = R.id.ic_service_content;
      ImageView icServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (icServiceContent == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth;
      ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_status_battery;
      ImageView ivStatusBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusBattery == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The included layout is found as a plain View and passed to CommandHoldOnMainBinding.bind,
      // which checks its own children; if that nested bind throws, the ids from
      // materialCardViewForAuto through tv_state are never checked.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      CommandHoldOnMainBinding binding_loadingView = CommandHoldOnMainBinding.bind(loadingView);

      id = R.id.materialCardViewForAuto;
      CardView materialCardViewForAuto = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewForAuto == null) {
        break missingId;
      }

      id = R.id.progress_bar_find;
      ProgressBar progressBarFind = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFind == null) {
        break missingId;
      }

      id = R.id.progress_bar_ignition;
      ProgressBar progressBarIgnition = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIgnition == null) {
        break missingId;
      }

      id = R.id.progress_bar_service;
      ProgressBar progressBarService = ViewBindings.findChildViewById(rootView, id);
      if (progressBarService == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tab_commands;
      LinearLayout tabCommands = ViewBindings.findChildViewById(rootView, id);
      if (tabCommands == null) {
        break missingId;
      }

      id = R.id.tv_find_content;
      TextView tvFindContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFindContent == null) {
        break missingId;
      }

      id = R.id.tv_ignition_content;
      TextView tvIgnitionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnitionContent == null) {
        break missingId;
      }

      id = R.id.tv_left_mileage;
      TextView tvLeftMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMileage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // tvName and tvState are typed AppCompatTextView while the other labels are TextView, so the
      // views with these two ids must be of that class or a subclass, or the assignment throws
      // ClassCastException.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent_battery;
      TextView tvPercentBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentBattery == null) {
        break missingId;
      }

      id = R.id.tv_service_content;
      TextView tvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // All 28 children have passed their null checks by this point; the root cast still needs a
      // FrameLayout, and binding_loadingView is passed in place of the raw loading view.
      return new FragmentCarBinding((FrameLayout) rootView, btnFind, btnIgnition, btnService,
          btnSos, carFragmentRoot, carMapView, clCar, frameLayout, icFindContent, icIgnitionContent,
          icServiceContent, ivBluetooth, ivLogo, ivStatusBattery, binding_loadingView,
          materialCardViewForAuto, progressBarFind, progressBarIgnition, progressBarService, rvMenu,
          tabCommands, tvFindContent, tvIgnitionContent, tvLeftMileage, tvName, tvPercentBattery,
          tvServiceContent, tvState);
    }
    // getResourceName maps the id saved before the break to its full name, so a layout without
    // iv_bluetooth yields a message ending in id/iv_bluetooth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
