/*
 * Gives typed access to the nineteen views of the activity_streaming_demo layout under a
 * LinearLayout root. They are two buttons, command and player ConstraintLayouts, a LinearLayout,
 * eight ImageViews, three TextViews, a Toolbar, a plain View and a StyledPlayerView. The inflate
 * overloads inflate the layout and pass its root to bind, and bind can also take a hierarchy built
 * elsewhere. bind looks up every id in a fixed order and either returns a holder with all fields
 * set or throws on the first view it cannot find.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import ru.priridex.key.R;

/**
 * Fields are final and set only in the private constructor, so a holder never changes which views
 * it points at.
 */
public final class ActivityStreamingDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnableDvr;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final ConstraintLayout clCommands;

  @NonNull
  public final ConstraintLayout clPlay;

  @NonNull
  public final LinearLayout hiddenLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivOnlineHd;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivStreamingCamera;

  @NonNull
  public final ImageView ivStreamingHd;

  @NonNull
  public final ImageView ivToggleCamera;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSteamingInfo;

  /**
   * Declared as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View view4;

  /**
   * This is the same R.id.vv_player that ActivityStreamingBinding looks up, so the player is found
   * by one id in both layouts.
   */
  @NonNull
  public final StyledPlayerView vvPlayer;

  /**
   * Arguments are positional and many share a type, so swapping two ImageViews here or in the call
   * below would still compile but bind each field to the other's view.
   */
  private ActivityStreamingDemoBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnableDvr,
      @NonNull Button btnMore, @NonNull ConstraintLayout clCommands,
      @NonNull ConstraintLayout clPlay, @NonNull LinearLayout hiddenLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivFullscreen, @NonNull ImageView ivOnlineHd,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSound,
      @NonNull ImageView ivStreamingCamera, @NonNull ImageView ivStreamingHd,
      @NonNull ImageView ivToggleCamera, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull Toolbar toolbar, @NonNull TextView tvSteamingInfo, @NonNull View view4,
      @NonNull StyledPlayerView vvPlayer) {
    this.rootView = rootView;
    this.btnEnableDvr = btnEnableDvr;
    this.btnMore = btnMore;
    this.clCommands = clCommands;
    this.clPlay = clPlay;
    this.hiddenLayout = hiddenLayout;
    this.ivBack = ivBack;
    this.ivFullscreen = ivFullscreen;
    this.ivOnlineHd = ivOnlineHd;
    this.ivPlay = ivPlay;
    this.ivSound = ivSound;
    this.ivStreamingCamera = ivStreamingCamera;
    this.ivStreamingHd = ivStreamingHd;
    this.ivToggleCamera = ivToggleCamera;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.tvSteamingInfo = tvSteamingInfo;
    this.view4 = view4;
    this.vvPlayer = vvPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received; attaching it puts the whole layout on screen.
    return rootView;
  }

  @NonNull
  public static ActivityStreamingDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamingDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout params and returns the
    // layout's own root rather than parent; that root is the view bind expects.
    View root = inflater.inflate(R.layout.activity_streaming_demo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamingDemoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // The nineteen lookups below run in field order, from btn_enable_dvr to vv_player, and the
    // first null ends them, so later ids are never checked.
    missingId: {
      id = R.id.btn_enable_dvr;
      Button btnEnableDvr = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableDvr == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cl_commands;
      ConstraintLayout clCommands = ViewBindings.findChildViewById(rootView, id);
      if (clCommands == null) {
        break missingId;
      }

      // cl_play, iv_back, iv_fullscreen, iv_play, iv_sound, iv_toggle_camera, toolbar and
      // vv_player are also required by ActivityStreamingBinding, so dropping any of them from a
      // layout breaks whichever binding looks it up.
      id = R.id.cl_play;
      ConstraintLayout clPlay = ViewBindings.findChildViewById(rootView, id);
      if (clPlay == null) {
        break missingId;
      }

      id = R.id.hiddenLayout;
      LinearLayout hiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_online_hd;
      ImageView ivOnlineHd = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineHd == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_streaming_camera;
      ImageView ivStreamingCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamingCamera == null) {
        break missingId;
      }

      id = R.id.iv_streaming_hd;
      ImageView ivStreamingHd = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamingHd == null) {
        break missingId;
      }

      id = R.id.iv_toggle_camera;
      ImageView ivToggleCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleCamera == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_steaming_info;
      TextView tvSteamingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamingInfo == null) {
        break missingId;
      }

      // The target type is View, so any view class carrying this id is accepted.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.vv_player;
      StyledPlayerView vvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vvPlayer == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups succeed; the cast needs rootView to be a
      // LinearLayout or it throws ClassCastException.
      return new ActivityStreamingDemoBinding((LinearLayout) rootView, btnEnableDvr, btnMore,
          clCommands, clPlay, hiddenLayout, ivBack, ivFullscreen, ivOnlineHd, ivPlay, ivSound,
          ivStreamingCamera, ivStreamingHd, ivToggleCamera, textView3, textView4, toolbar,
          tvSteamingInfo, view4, vvPlayer);
    }
    // For example, with textView4 absent, id still holds R.id.textView4 and the message ends in
    // "id/textView4".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException naming the id is thrown here instead of returning a holder with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
