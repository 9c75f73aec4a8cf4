/*
 * Binds the activity_sos_verification_status layout: a header ConstraintLayout, five text inputs,
 * a status image, a RecyclerView, a toolbar and three text views. Instances come only from bind,
 * either directly or through the inflate overloads. bind returns only after all twelve lookups
 * succeed. Several ids, such as et_car_color, et_fullname and toolbar, are also used by the other
 * bindings here, but each bind searches only the tree it is given, so the layouts do not
 * interfere.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class ActivitySosVerificationStatusBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot; clHeader is a separate lookup beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Typed as EditText, so the layout must use EditText or a subclass for each of the five inputs,
   * or the lookup throws ClassCastException.
   */
  @NonNull
  public final EditText etCarColor;

  @NonNull
  public final EditText etCarId;

  @NonNull
  public final EditText etCarModel;

  @NonNull
  public final EditText etFullname;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView rvCarPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCarPhoto;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvVerificationSuccess;

  /**
   * Private: only bind constructs instances, always with every view already checked for null.
   */
  private ActivitySosVerificationStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull EditText etCarColor, @NonNull EditText etCarId,
      @NonNull EditText etCarModel, @NonNull EditText etFullname, @NonNull EditText etYear,
      @NonNull ImageView ivStatus, @NonNull RecyclerView rvCarPhoto, @NonNull Toolbar toolbar,
      @NonNull TextView tvCarPhoto, @NonNull TextView tvDescription,
      @NonNull TextView tvVerificationSuccess) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.etCarColor = etCarColor;
    this.etCarId = etCarId;
    this.etCarModel = etCarModel;
    this.etFullname = etFullname;
    this.etYear = etYear;
    this.ivStatus = ivStatus;
    this.rvCarPhoto = rvCarPhoto;
    this.toolbar = toolbar;
    this.tvCarPhoto = tvCarPhoto;
    this.tvDescription = tvDescription;
    this.tvVerificationSuccess = tvVerificationSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySosVerificationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySosVerificationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent,
    // keeping bind's cast on the right view.
    View root = inflater.inflate(R.layout.activity_sos_verification_status, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySosVerificationStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null. Example: if iv_status is absent, cl_header and the five
    // inputs succeed, id stays at R.id.iv_status, and rv_car_photo, toolbar and the text views are
    // never checked.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.et_car_color;
      EditText etCarColor = ViewBindings.findChildViewById(rootView, id);
      if (etCarColor == null) {
        break missingId;
      }

      id = R.id.et_car_id;
      EditText etCarId = ViewBindings.findChildViewById(rootView, id);
      if (etCarId == null) {
        break missingId;
      }

      id = R.id.et_car_model;
      EditText etCarModel = ViewBindings.findChildViewById(rootView, id);
      if (etCarModel == null) {
        break missingId;
      }

      id = R.id.et_fullname;
      EditText etFullname = ViewBindings.findChildViewById(rootView, id);
      if (etFullname == null) {
        break missingId;
      }

      id = R.id.et_year;
      EditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rv_car_photo;
      RecyclerView rvCarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvCarPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_car_photo;
      TextView tvCarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPhoto == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_verification_success;
      TextView tvVerificationSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationSuccess == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level element is not a
      // ConstraintLayout.
      return new ActivitySosVerificationStatusBinding((ConstraintLayout) rootView, clHeader,
          etCarColor, etCarId, etCarModel, etFullname, etYear, ivStatus, rvCarPhoto, toolbar,
          tvCarPhoto, tvDescription, tvVerificationSuccess);
    }
    // The resource name, of the form package:id/iv_status in the example above, is appended to the
    // message so the missing view is named, not just numbered.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
