/*
 * Binds the activity_sos_verification layout: a verify button, a checkbox, an inner
 * ConstraintLayout, six text inputs, three RecyclerViews, a toolbar and four text views. Instances
 * come only from bind, called directly on an existing view or at the end of either inflate
 * overload. bind fills all seventeen fields or throws, so every public field is final and non-null
 * once an instance exists. The root must be a ConstraintLayout, and getRoot returns it.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class ActivitySosVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final CheckBox cbOffer;

  /**
   * Resolved by id under the root like every other field, so the root's own id is not what fills
   * it.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * The six inputs are typed as EditText; a subclass in the layout still fits, but another view
   * type with one of these ids throws ClassCastException at the lookup.
   */
  @NonNull
  public final EditText etCarBrand;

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
  public final RecyclerView rvCarPhoto;

  @NonNull
  public final RecyclerView rvStsPhoto;

  @NonNull
  public final RecyclerView rvVinPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCarPhoto;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvStsPhoto;

  @NonNull
  public final TextView tvVinPhoto;

  /**
   * Private: bind is the single caller and passes views in this parameter order, none of them
   * null.
   */
  private ActivitySosVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnVerify, @NonNull CheckBox cbOffer, @NonNull ConstraintLayout clMain,
      @NonNull EditText etCarBrand, @NonNull EditText etCarColor, @NonNull EditText etCarId,
      @NonNull EditText etCarModel, @NonNull EditText etFullname, @NonNull EditText etYear,
      @NonNull RecyclerView rvCarPhoto, @NonNull RecyclerView rvStsPhoto,
      @NonNull RecyclerView rvVinPhoto, @NonNull Toolbar toolbar, @NonNull TextView tvCarPhoto,
      @NonNull TextView tvOffer, @NonNull TextView tvStsPhoto, @NonNull TextView tvVinPhoto) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.cbOffer = cbOffer;
    this.clMain = clMain;
    this.etCarBrand = etCarBrand;
    this.etCarColor = etCarColor;
    this.etCarId = etCarId;
    this.etCarModel = etCarModel;
    this.etFullname = etFullname;
    this.etYear = etYear;
    this.rvCarPhoto = rvCarPhoto;
    this.rvStsPhoto = rvStsPhoto;
    this.rvVinPhoto = rvVinPhoto;
    this.toolbar = toolbar;
    this.tvCarPhoto = tvCarPhoto;
    this.tvOffer = tvOffer;
    this.tvStsPhoto = tvStsPhoto;
    this.tvVinPhoto = tvVinPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySosVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params apply and the root is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySosVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, not the parent, which
    // is what bind and its cast need.
    View root = inflater.inflate(R.layout.activity_sos_verification, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySosVerificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The first null ends the block. Example: if et_car_id is absent, btn_verify, cb_offer,
    // cl_main, et_car_brand and et_car_color succeed, id stays at R.id.et_car_id, and the
    // RecyclerViews and text views after it are never checked.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.cb_offer;
      CheckBox cbOffer = ViewBindings.findChildViewById(rootView, id);
      if (cbOffer == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.et_car_brand;
      EditText etCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (etCarBrand == null) {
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

      // The three RecyclerViews are only located here; this binding sets no adapter or layout
      // manager on them.
      id = R.id.rv_car_photo;
      RecyclerView rvCarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvCarPhoto == null) {
        break missingId;
      }

      id = R.id.rv_sts_photo;
      RecyclerView rvStsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvStsPhoto == null) {
        break missingId;
      }

      id = R.id.rv_vin_photo;
      RecyclerView rvVinPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvVinPhoto == null) {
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

      id = R.id.tv_offer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_sts_photo;
      TextView tvStsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvStsPhoto == null) {
        break missingId;
      }

      id = R.id.tv_vin_photo;
      TextView tvVinPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvVinPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level element is not a
      // ConstraintLayout.
      return new ActivitySosVerificationBinding((ConstraintLayout) rootView, btnVerify, cbOffer,
          clMain, etCarBrand, etCarColor, etCarId, etCarModel, etFullname, etYear, rvCarPhoto,
          rvStsPhoto, rvVinPhoto, toolbar, tvCarPhoto, tvOffer, tvStsPhoto, tvVinPhoto);
    }
    // getResourceName yields a package:type/name string for the failed id; the error is thrown as
    // NullPointerException, so only handlers for that type or a supertype catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
