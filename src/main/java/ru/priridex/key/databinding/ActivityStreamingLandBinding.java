/*
 * Gives typed access to the views of the activity_streaming_land layout under a CoordinatorLayout
 * root. They are a button, two ConstraintLayouts, eight ImageViews, a TextView and two
 * TextureViews, with no Toolbar. Callers inflate the layout through either inflate method or hand
 * an existing hierarchy to bind. Both paths meet in bind, which looks up each id in order and
 * either returns a fully filled holder or throws.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

/**
 * Instances come only from bind through the private constructor, so all fourteen fields are
 * non-null.
 */
public final class ActivityStreamingLandBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final ConstraintLayout clCommands;

  @NonNull
  public final ConstraintLayout clPlay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivLogo;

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

  /**
   * This is one of two TextureView fields; the other is vvPlayer, which sits under a different id.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvSteamingInfo;

  /**
   * In ActivityStreamingBinding and ActivityStreamingDemoBinding the vv_player id is a
   * StyledPlayerView, but here it is a TextureView, so code typed against the player class cannot
   * take this field.
   */
  @NonNull
  public final TextureView vvPlayer;

  /**
   * Arguments are matched by position, and textureView and vvPlayer share a type, so swapping them
   * would compile yet point each field at the other view.
   */
  private ActivityStreamingLandBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnMore,
      @NonNull ConstraintLayout clCommands, @NonNull ConstraintLayout clPlay,
      @NonNull ImageView ivBack, @NonNull ImageView ivFullscreen, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSound, @NonNull ImageView ivStreamingCamera,
      @NonNull ImageView ivStreamingHd, @NonNull ImageView ivToggleCamera,
      @NonNull TextureView textureView, @NonNull TextView tvSteamingInfo,
      @NonNull TextureView vvPlayer) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.clCommands = clCommands;
    this.clPlay = clPlay;
    this.ivBack = ivBack;
    this.ivFullscreen = ivFullscreen;
    this.ivLogo = ivLogo;
    this.ivPlay = ivPlay;
    this.ivSound = ivSound;
    this.ivStreamingCamera = ivStreamingCamera;
    this.ivStreamingHd = ivStreamingHd;
    this.ivToggleCamera = ivToggleCamera;
    this.textureView = textureView;
    this.tvSteamingInfo = tvSteamingInfo;
    this.vvPlayer = vvPlayer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityStreamingLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamingLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own root rather than parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_streaming_land, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamingLandBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // There are fourteen lookups in field order, and the first null ends them, so each call
    // reports at most one absent id.
    missingId: {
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

      id = R.id.cl_play;
      ConstraintLayout clPlay = ViewBindings.findChildViewById(rootView, id);
      if (clPlay == null) {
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

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_steaming_info;
      TextView tvSteamingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamingInfo == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the assignment asks for, so if the layout put a
      // different view class under vv_player, this assignment would throw ClassCastException
      // rather than yield null.
      id = R.id.vv_player;
      TextureView vvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vvPlayer == null) {
        break missingId;
      }

      // The cast requires rootView to be a CoordinatorLayout.
      return new ActivityStreamingLandBinding((CoordinatorLayout) rootView, btnMore, clCommands,
          clPlay, ivBack, ivFullscreen, ivLogo, ivPlay, ivSound, ivStreamingCamera, ivStreamingHd,
          ivToggleCamera, textureView, tvSteamingInfo, vvPlayer);
    }
    // For example, if iv_logo is absent, id still holds R.id.iv_logo and the message ends in
    // "id/iv_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
