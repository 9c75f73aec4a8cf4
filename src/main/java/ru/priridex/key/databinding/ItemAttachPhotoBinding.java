/*
 * Binds the item_attach_photo layout, whose only required child is the ImageView at iv_attach. The
 * layout is reached through inflate or bind, and the result exposes that image and a
 * ConstraintLayout root.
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

public final class ItemAttachPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAttach;

  private ItemAttachPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAttach) {
    this.rootView = rootView;
    this.ivAttach = ivAttach;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attach_photo, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent in that case fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_attach among the root's children. If it is absent, the break leads to the
   * exception naming that id. If it is present, the root is cast to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  public static ItemAttachPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_attach;
      ImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      return new ItemAttachPhotoBinding((ConstraintLayout) rootView, ivAttach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
