/*
 * Binds the views of the item_story_1_2 layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind resolves each required child by ID and builds the instance through the private
 * constructor, and it can also be called on a tree inflated elsewhere. Once construction succeeds
 * the fields never change, and getRoot returns the same ConstraintLayout that was bound.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class ItemStory12Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as ViewBinding requires; bind casts the given root
   * to ConstraintLayout, so it can hold no other view type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlarm;

  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final ConstraintLayout clRobber;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline glBottomHeader;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivRobber;

  @NonNull
  public final TextView textView4;

  private ItemStory12Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAlarm,
      @NonNull ConstraintLayout clLock, @NonNull ConstraintLayout clRobber, @NonNull View divider,
      @NonNull Guideline glBottomHeader, @NonNull ImageView ivAlarm, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeader, @NonNull ImageView ivLock, @NonNull ImageView ivRobber,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.clAlarm = clAlarm;
    this.clLock = clLock;
    this.clRobber = clRobber;
    this.divider = divider;
    this.glBottomHeader = glBottomHeader;
    this.ivAlarm = ivAlarm;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivLock = ivLock;
    this.ivRobber = ivRobber;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStory12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStory12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, and bind needs
    // that root; parent still supplies layout parameters. When attachToParent is true, the addView
    // below does the attaching, so parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_story_1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStory12Binding bind(@NonNull View rootView) {
    // Remember the ID being looked up so a missing view can be named in the error.
    int id;
    // findChildViewById yields null when no view under rootView has the ID, and each null breaks
    // out of this labeled block into the error path after it; a pass with every view found returns
    // from inside instead.
    missingId: {
      id = R.id.cl_alarm;
      ConstraintLayout clAlarm = ViewBindings.findChildViewById(rootView, id);
      if (clAlarm == null) {
        break missingId;
      }

      id = R.id.cl_lock;
      ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }

      id = R.id.cl_robber;
      ConstraintLayout clRobber = ViewBindings.findChildViewById(rootView, id);
      if (clRobber == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gl_bottom_header;
      Guideline glBottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (glBottomHeader == null) {
        break missingId;
      }

      id = R.id.iv_alarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_robber;
      ImageView ivRobber = ViewBindings.findChildViewById(rootView, id);
      if (ivRobber == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast still throws ClassCastException
      // if the root passed in is not a ConstraintLayout.
      return new ItemStory12Binding((ConstraintLayout) rootView, clAlarm, clLock, clRobber, divider,
          glBottomHeader, ivAlarm, ivClose, ivHeader, ivLock, ivRobber, textView4);
    }
    // id still holds the ID of the lookup that broke out, because each step assigns id before
    // searching. Lookups run in a fixed order, so only the first missing view is named: a tree
    // lacking both cl_lock and textView4 reports cl_lock's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
