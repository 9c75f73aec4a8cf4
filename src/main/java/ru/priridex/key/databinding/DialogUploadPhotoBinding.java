/*
 * Binds the upload-photo dialog layout, whose ConstraintLayout root holds two text views, to typed
 * fields. inflate builds the tree and calls bind. bind finds both text views by id, or else throws
 * a NullPointerException naming the first one absent.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class DialogUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMakePhoto;

  @NonNull
  public final TextView tvUploadPhoto;

  private DialogUploadPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMakePhoto, @NonNull TextView tvUploadPhoto) {
    this.rootView = rootView;
    this.tvMakePhoto = tvMakePhoto;
    this.tvUploadPhoto = tvUploadPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params here. Attachment happens only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tv_make_photo is checked first, so when both views are absent the message names it rather
    // than tv_upload_photo.
    missingId: {
      id = R.id.tv_make_photo;
      TextView tvMakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvMakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo;
      TextView tvUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogUploadPhotoBinding((ConstraintLayout) rootView, tvMakePhoto, tvUploadPhoto);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
