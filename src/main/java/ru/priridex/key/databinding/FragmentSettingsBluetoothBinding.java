/*
 * Wraps the fragment_settings_bluetooth layout so callers reach its views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind finds each required child by ID, casts the root to
 * ConstraintLayout and passes everything to the private constructor. An instance is created only
 * once every listed view has been found. The first absent view ends bind with a
 * NullPointerException that names its resource.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentSettingsBluetoothBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind passes the same cast object as the public
   * root field, so the two fields always point at one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final ConstraintLayout clBlNotify;

  @NonNull
  public final ConstraintLayout clBlNotifyConnectDisconnect;

  @NonNull
  public final ConstraintLayout clBlNotifyStabilityInfo;

  @NonNull
  public final ConstraintLayout clBlResetTodefault;

  @NonNull
  public final ConstraintLayout clBtService;

  @NonNull
  public final ConstraintLayout clLabelTriggeringRange;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final TextView etBlNotifyConnectDisconnect;

  @NonNull
  public final TextView etBlNotifyStabilityInfo;

  @NonNull
  public final TextView etLevel;

  @NonNull
  public final TextView etPhoneInfo;

  @NonNull
  public final TextView etSmartModeOff;

  @NonNull
  public final TextView etSmartModeOn;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final TextView roleOfSmart;

  /**
   * Public alias for the layout's root view. It is set from the same cast of the bound view as the
   * private rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Space space;

  @NonNull
  public final Switch swBleServiceOn;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBtServiceName;

  @NonNull
  public final TextView tvIvLabelTriggeringRange;

  @NonNull
  public final TextView tvLabelTriggeringRange;

  @NonNull
  public final TextView tvResetToDefault;

  @NonNull
  public final View view;

  @NonNull
  public final View viewAvatarPadding;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null. It only stores references and does no lookup of its own.
   */
  private FragmentSettingsBluetoothBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull ImageButton btnRight,
      @NonNull ConstraintLayout clBlNotify, @NonNull ConstraintLayout clBlNotifyConnectDisconnect,
      @NonNull ConstraintLayout clBlNotifyStabilityInfo,
      @NonNull ConstraintLayout clBlResetTodefault, @NonNull ConstraintLayout clBtService,
      @NonNull ConstraintLayout clLabelTriggeringRange, @NonNull ConstraintLayout clLevel,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
      @NonNull TextView etBlNotifyConnectDisconnect, @NonNull TextView etBlNotifyStabilityInfo,
      @NonNull TextView etLevel, @NonNull TextView etPhoneInfo, @NonNull TextView etSmartModeOff,
      @NonNull TextView etSmartModeOn, @NonNull LinearLayout llAvatar,
      @NonNull TextView roleOfSmart, @NonNull ConstraintLayout root, @NonNull Space space,
      @NonNull Switch swBleServiceOn, @NonNull TextView textView2, @NonNull Toolbar toolbar,
      @NonNull TextView tvBtServiceName, @NonNull TextView tvIvLabelTriggeringRange,
      @NonNull TextView tvLabelTriggeringRange, @NonNull TextView tvResetToDefault,
      @NonNull View view, @NonNull View viewAvatarPadding) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRight = btnRight;
    this.clBlNotify = clBlNotify;
    this.clBlNotifyConnectDisconnect = clBlNotifyConnectDisconnect;
    this.clBlNotifyStabilityInfo = clBlNotifyStabilityInfo;
    this.clBlResetTodefault = clBlResetTodefault;
    this.clBtService = clBtService;
    this.clLabelTriggeringRange = clLabelTriggeringRange;
    this.clLevel = clLevel;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.etBlNotifyConnectDisconnect = etBlNotifyConnectDisconnect;
    this.etBlNotifyStabilityInfo = etBlNotifyStabilityInfo;
    this.etLevel = etLevel;
    this.etPhoneInfo = etPhoneInfo;
    this.etSmartModeOff = etSmartModeOff;
    this.etSmartModeOn = etSmartModeOn;
    this.llAvatar = llAvatar;
    this.roleOfSmart = roleOfSmart;
    this.root = root;
    this.space = space;
    this.swBleServiceOn = swBleServiceOn;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.tvBtServiceName = tvBtServiceName;
    this.tvIvLabelTriggeringRange = tvIvLabelTriggeringRange;
    this.tvLabelTriggeringRange = tvLabelTriggeringRange;
    this.tvResetToDefault = tvResetToDefault;
    this.view = view;
    this.viewAvatarPadding = viewAvatarPadding;
  }

  /**
   * Satisfies ViewBinding by returning the top-level ConstraintLayout of the bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment. Without a parent,
   * LayoutInflater does not turn the root's layout_ attributes into real LayoutParams.
   */
  @NonNull
  public static FragmentSettingsBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static FragmentSettingsBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams for the root
    // that suit the parent's type, while leaving the attach decision to the next step. With a null
    // parent, no such params are built.
    View root = inflater.inflate(R.layout.fragment_settings_bluetooth, parent, false);
    // Attaching here rather than inside inflate keeps root as the layout's own top view.
    // LayoutInflater returns the parent instead of the inflated root when it attaches the view
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the tree has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be the layout's root ConstraintLayout and must
   * contain every ID looked up below, or the call fails.
   */
  @NonNull
  public static FragmentSettingsBluetoothBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a failed check breaks out of this labeled
    // block with id still naming the missing view. Checks run in the listed order and only the
    // first missing ID is reported. For example, with btn_cancel present and btn_right absent, the
    // break at btn_right leaves id equal to R.id.btn_right, and nothing after it is searched.
    missingId: {
      id = R.id.btn_cancel;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no view has the ID. The result is cast to the variable's type, so a view
      // of another class under this ID fails with ClassCastException rather than the missing-view
      // error.
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cl_bl_notify;
      ConstraintLayout clBlNotify = ViewBindings.findChildViewById(rootView, id);
      if (clBlNotify == null) {
        break missingId;
      }

      id = R.id.cl_bl_notify_connect_disconnect;
      ConstraintLayout clBlNotifyConnectDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (clBlNotifyConnectDisconnect == null) {
        break missingId;
      }

      id = R.id.cl_bl_notify_stability_info;
      ConstraintLayout clBlNotifyStabilityInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBlNotifyStabilityInfo == null) {
        break missingId;
      }

      id = R.id.cl_bl_reset_todefault;
      ConstraintLayout clBlResetTodefault = ViewBindings.findChildViewById(rootView, id);
      if (clBlResetTodefault == null) {
        break missingId;
      }

      id = R.id.cl_bt_service;
      ConstraintLayout clBtService = ViewBindings.findChildViewById(rootView, id);
      if (clBtService == null) {
        break missingId;
      }

      id = R.id.cl_label_triggering_range;
      ConstraintLayout clLabelTriggeringRange = ViewBindings.findChildViewById(rootView, id);
      if (clLabelTriggeringRange == null) {
        break missingId;
      }

      id = R.id.cl_level;
      ConstraintLayout clLevel = ViewBindings.findChildViewById(rootView, id);
      if (clLevel == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.et_bl_notify_connect_disconnect;
      TextView etBlNotifyConnectDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (etBlNotifyConnectDisconnect == null) {
        break missingId;
      }

      id = R.id.et_bl_notify_stability_info;
      TextView etBlNotifyStabilityInfo = ViewBindings.findChildViewById(rootView, id);
      if (etBlNotifyStabilityInfo == null) {
        break missingId;
      }

      id = R.id.et_level;
      TextView etLevel = ViewBindings.findChildViewById(rootView, id);
      if (etLevel == null) {
        break missingId;
      }

      id = R.id.et_phone_info;
      TextView etPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInfo == null) {
        break missingId;
      }

      id = R.id.et_smart_mode_off;
      TextView etSmartModeOff = ViewBindings.findChildViewById(rootView, id);
      if (etSmartModeOff == null) {
        break missingId;
      }

      id = R.id.et_smart_mode_on;
      TextView etSmartModeOn = ViewBindings.findChildViewById(rootView, id);
      if (etSmartModeOn == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.role_of_smart;
      TextView roleOfSmart = ViewBindings.findChildViewById(rootView, id);
      if (roleOfSmart == null) {
        break missingId;
      }

      // The root is not looked up by ID but taken by casting rootView itself. A root of any other
      // type throws ClassCastException here, after the earlier lookups have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sw_ble_service_on;
      Switch swBleServiceOn = ViewBindings.findChildViewById(rootView, id);
      if (swBleServiceOn == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bt_service_name;
      TextView tvBtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvBtServiceName == null) {
        break missingId;
      }

      id = R.id.tv_iv_label_triggering_range;
      TextView tvIvLabelTriggeringRange = ViewBindings.findChildViewById(rootView, id);
      if (tvIvLabelTriggeringRange == null) {
        break missingId;
      }

      id = R.id.tv_label_triggering_range;
      TextView tvLabelTriggeringRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTriggeringRange == null) {
        break missingId;
      }

      id = R.id.tv_reset_to_default;
      TextView tvResetToDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvResetToDefault == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_avatar_padding;
      View viewAvatarPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarPadding == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null. The
      // bound root is passed twice: once as the private rootView and once as the public root
      // field.
      return new FragmentSettingsBluetoothBinding((ConstraintLayout) rootView, btnCancel, btnRight,
          clBlNotify, clBlNotifyConnectDisconnect, clBlNotifyStabilityInfo, clBlResetTodefault,
          clBtService, clLabelTriggeringRange, clLevel, divider3, divider4, divider5, divider6,
          etBlNotifyConnectDisconnect, etBlNotifyStabilityInfo, etLevel, etPhoneInfo,
          etSmartModeOff, etSmartModeOn, llAvatar, roleOfSmart, root, space, swBleServiceOn,
          textView2, toolbar, tvBtServiceName, tvIvLabelTriggeringRange, tvLabelTriggeringRange,
          tvResetToDefault, view, viewAvatarPadding);
    }
    // getResourceName turns the numeric ID saved at the failed check into its full
    // package:type/entry name, so the message identifies the view. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that the layout lacks is reported as a NullPointerException, and the caller
    // never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
