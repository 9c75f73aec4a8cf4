/*
 * Binds the item_attached_photo layout. Three required ImageViews are looked up under the root,
 * and the root itself is exposed both through getRoot and as clMain. Instances come only from
 * bind, directly or through inflate, and they hold final references and nothing else.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class ItemAttachedPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivShadow;

  private ItemAttachedPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivAttach, @NonNull ImageView ivRemove,
      @NonNull ImageView ivShadow) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivAttach = ivAttach;
    this.ivRemove = ivRemove;
    this.ivShadow = ivShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attached_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachedPhotoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the break fires it identifies the first missing
    // ImageView, checked in the order iv_attach, iv_remove, iv_shadow.
    int id;
    missingId: {
      // The root layout itself is the clMain view
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.iv_attach;
      ImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clMain, so getRoot() and clMain
      // refer to the same object; changing one of them, such as its padding or visibility, changes
      // the other.
      return new ItemAttachedPhotoBinding((ConstraintLayout) rootView, clMain, ivAttach, ivRemove,
          ivShadow);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
