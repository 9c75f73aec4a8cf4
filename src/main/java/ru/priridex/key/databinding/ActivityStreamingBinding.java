/*
 * Gives typed access to the views of the activity_streaming layout, whose FrameLayout root holds a
 * ConstraintLayout, five ImageViews, a Toolbar and a StyledPlayerView. Both inflate methods end in
 * bind, and an existing hierarchy can also go straight to bind. bind looks up each required id
 * once and either builds the holder or throws. The holder only keeps the references it was built
 * with, so reading a field does no further search.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import ru.priridex.key.R;

/**
 * The constructor is private, so an instance comes only from bind, after all eight lookups have
 * returned non-null views.
 */
public final class ActivityStreamingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPlay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivToggleCamera;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final StyledPlayerView vvPlayer;

  private ActivityStreamingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPlay, @NonNull ImageView ivBack, @NonNull ImageView ivFullscreen,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSound, @NonNull ImageView ivToggleCamera,
      @NonNull Toolbar toolbar, @NonNull StyledPlayerView vvPlayer) {
    this.rootView = rootView;
    this.clPlay = clPlay;
    this.ivBack = ivBack;
    this.ivFullscreen = ivFullscreen;
    this.ivPlay = ivPlay;
    this.ivSound = ivSound;
    this.ivToggleCamera = ivToggleCamera;
    this.toolbar = toolbar;
    this.vvPlayer = vvPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that bind received; attaching this one view is what puts the whole layout
    // on screen.
    return rootView;
  }

  @NonNull
  public static ActivityStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater uses parent only for layout
    // params and returns the layout's own root rather than parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_streaming, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamingBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // Lookups run in the order below and stop at the first null, so when several views are absent
    // only the first one's id is reported.
    missingId: {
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

      id = R.id.iv_toggle_camera;
      ImageView ivToggleCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleCamera == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vv_player;
      StyledPlayerView vvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vvPlayer == null) {
        break missingId;
      }

      // rootView must really be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ActivityStreamingBinding((FrameLayout) rootView, clPlay, ivBack, ivFullscreen,
          ivPlay, ivSound, ivToggleCamera, toolbar, vvPlayer);
    }
    // For example, if only iv_sound is absent, id still holds R.id.iv_sound and the message ends
    // in "id/iv_sound".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
