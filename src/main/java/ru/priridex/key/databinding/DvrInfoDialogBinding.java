/*
 * Binds the DVR info dialog layout, a LinearLayout root holding a close button, three images and
 * three text views, to typed fields. inflate passes its root to bind. bind checks six children by
 * id in a fixed order and then builds the binding. The hiddenLayout field is not a child lookup:
 * it is the root itself cast to LinearLayout, so it and getRoot refer to one object. A missing
 * child stops bind with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class DvrInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCloseDvr;

  /**
   * Same object as rootView. Changing this view's visibility or children affects the whole dialog
   * root.
   */
  @NonNull
  public final LinearLayout hiddenLayout;

  @NonNull
  public final ImageView ivOnlineHd;

  @NonNull
  public final ImageView ivStreamingCamera;

  @NonNull
  public final ImageView ivStreamingHd;

  /**
   * Named after its layout id textView3; the field name changes if that id is renamed.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvSteamingInfo;

  private DvrInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCloseDvr,
      @NonNull LinearLayout hiddenLayout, @NonNull ImageView ivOnlineHd,
      @NonNull ImageView ivStreamingCamera, @NonNull ImageView ivStreamingHd,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView tvSteamingInfo) {
    this.rootView = rootView;
    this.btnCloseDvr = btnCloseDvr;
    this.hiddenLayout = hiddenLayout;
    this.ivOnlineHd = ivOnlineHd;
    this.ivStreamingCamera = ivStreamingCamera;
    this.ivStreamingHd = ivStreamingHd;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvSteamingInfo = tvSteamingInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DvrInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DvrInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A given parent only supplies layout params, and attachToParent
    // true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.dvr_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DvrInfoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each id is stored before its lookup, so the code after the block can report it. With both
    // iv_streaming_hd and textView4 absent, the lookup stops at iv_streaming_hd, and that is the
    // id named.
    missingId: {
      id = R.id.btn_close_dvr;
      Button btnCloseDvr = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDvr == null) {
        break missingId;
      }

      // Throws ClassCastException before any further lookup if the root is not a LinearLayout,
      // after btn_close_dvr has already been found.
      LinearLayout hiddenLayout = (LinearLayout) rootView;

      id = R.id.iv_online_hd;
      ImageView ivOnlineHd = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineHd == null) {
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

      id = R.id.tv_steaming_info;
      TextView tvSteamingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamingInfo == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as hiddenLayout.
      return new DvrInfoDialogBinding((LinearLayout) rootView, btnCloseDvr, hiddenLayout, ivOnlineHd,
          ivStreamingCamera, ivStreamingHd, textView3, textView4, tvSteamingInfo);
    }
    // id holds the lookup that failed, and its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
