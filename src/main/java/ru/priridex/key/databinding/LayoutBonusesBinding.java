/*
 * Binds the layout_bonuses layout to twenty-one public view fields; its ConstraintLayout root also
 * serves as the clBonuses field. Inflation goes through bind, which casts the root first. It then
 * looks up the twenty other children in a fixed order and builds the instance only when all are
 * present. The fields come in four numbered sets of chevron, logo, name and number views, each
 * looked up under its own id. A missing child ends bind with a NullPointerException naming it, and
 * a root of another type fails with a ClassCastException before any lookup.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class LayoutBonusesBinding implements ViewBinding {
  /**
   * Same object as clBonuses; both refer to the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id, so it cannot cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clBonuses;

  @NonNull
  public final ConstraintLayout clSupport;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivChevron1;

  @NonNull
  public final ImageView ivChevron2;

  @NonNull
  public final ImageView ivChevron3;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final ImageView ivLogo2;

  @NonNull
  public final ImageView ivLogo3;

  @NonNull
  public final TextView tvBonusesDescription;

  @NonNull
  public final TextView tvBonusesValue;

  /**
   * The name views are typed AppCompatTextView, narrower than the TextView used for the number
   * views, so their ids must map to that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final AppCompatTextView tvName3;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  /**
   * Takes the root twice, once as rootView and once as clBonuses, because bind passes the same
   * view for both.
   */
  private LayoutBonusesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBonuses, @NonNull ConstraintLayout clSupport,
      @NonNull ImageView ivAdd, @NonNull ImageView ivChevron, @NonNull ImageView ivChevron1,
      @NonNull ImageView ivChevron2, @NonNull ImageView ivChevron3, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogo1, @NonNull ImageView ivLogo2, @NonNull ImageView ivLogo3,
      @NonNull TextView tvBonusesDescription, @NonNull TextView tvBonusesValue,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvName1,
      @NonNull AppCompatTextView tvName2, @NonNull AppCompatTextView tvName3,
      @NonNull TextView tvNumber, @NonNull TextView tvNumber1, @NonNull TextView tvNumber2,
      @NonNull TextView tvNumber3) {
    this.rootView = rootView;
    this.clBonuses = clBonuses;
    this.clSupport = clSupport;
    this.ivAdd = ivAdd;
    this.ivChevron = ivChevron;
    this.ivChevron1 = ivChevron1;
    this.ivChevron2 = ivChevron2;
    this.ivChevron3 = ivChevron3;
    this.ivLogo = ivLogo;
    this.ivLogo1 = ivLogo1;
    this.ivLogo2 = ivLogo2;
    this.ivLogo3 = ivLogo3;
    this.tvBonusesDescription = tvBonusesDescription;
    this.tvBonusesValue = tvBonusesValue;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvNumber = tvNumber;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so the root is returned detached.
   */
  @NonNull
  public static LayoutBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies LayoutParams; the root is returned, not
    // the parent.
    View root = inflater.inflate(R.layout.layout_bonuses, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonusesBinding bind(@NonNull View rootView) {
    // The root view itself serves as clBonuses.
    ConstraintLayout clBonuses = (ConstraintLayout) rootView;

    // A lookup that finds nothing leaves its id in `id` for the error below.
    int id;
    missingId: {
      // clSupport is the only ConstraintLayout that bind searches for; the other ConstraintLayout
      // field comes from the root.
      id = R.id.cl_support;
      ConstraintLayout clSupport = ViewBindings.findChildViewById(rootView, id);
      if (clSupport == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // Each numbered group, such as iv_chevron and then iv_chevron_1 to iv_chevron_3, is checked
      // in ascending order. A layout missing iv_chevron_2 reports that id even if iv_chevron_3 is
      // also missing.
      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_chevron_1;
      ImageView ivChevron1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron1 == null) {
        break missingId;
      }

      id = R.id.iv_chevron_2;
      ImageView ivChevron2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron2 == null) {
        break missingId;
      }

      id = R.id.iv_chevron_3;
      ImageView ivChevron3 = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron3 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_1;
      ImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_logo_2;
      ImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_logo_3;
      ImageView ivLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo3 == null) {
        break missingId;
      }

      id = R.id.tv_bonuses_description;
      TextView tvBonusesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesDescription == null) {
        break missingId;
      }

      id = R.id.tv_bonuses_value;
      TextView tvBonusesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesValue == null) {
        break missingId;
      }

      // Assigning to AppCompatTextView casts the result, so a view under tv_name that is not an
      // AppCompatTextView fails with a ClassCastException rather than the missing-view error.
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      AppCompatTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      AppCompatTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      AppCompatTextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      // The first argument repeats the cast already done for clBonuses, so it cannot fail here.
      return new LayoutBonusesBinding((ConstraintLayout) rootView, clBonuses, clSupport, ivAdd,
          ivChevron, ivChevron1, ivChevron2, ivChevron3, ivLogo, ivLogo1, ivLogo2, ivLogo3,
          tvBonusesDescription, tvBonusesValue, tvName, tvName1, tvName2, tvName3, tvNumber,
          tvNumber1, tvNumber2, tvNumber3);
    }
    // id holds the last attempted lookup, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
