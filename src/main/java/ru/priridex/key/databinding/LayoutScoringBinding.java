/*
 * Binds layout_scoring. The root ConstraintLayout is kept as clScoring, and a grid, two radio
 * buttons, a radio group and a set of text views are found beneath it by id. Both inflate
 * overloads end in bind, which searches in a fixed order and builds the binding only when every
 * view is present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class LayoutScoringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clScoring;

  @NonNull
  public final GridLayout glStatistics;

  /**
   * Found by searching from the root, not from rgStats, so the binding does not depend on where
   * the buttons sit under the root.
   */
  @NonNull
  public final RadioButton rbAlltime;

  @NonNull
  public final RadioButton rbPeriod;

  @NonNull
  public final RadioGroup rgStats;

  @NonNull
  public final TextView tvDatePeriod;

  @NonNull
  public final TextView tvDaytime;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvMidSpeed;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvMileageIncity;

  @NonNull
  public final TextView tvMileageOutcity;

  @NonNull
  public final TextView tvNighttime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrips;

  /**
   * Private, so instances come only from bind after all lookups have succeeded.
   */
  private LayoutScoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScoring, @NonNull GridLayout glStatistics,
      @NonNull RadioButton rbAlltime, @NonNull RadioButton rbPeriod, @NonNull RadioGroup rgStats,
      @NonNull TextView tvDatePeriod, @NonNull TextView tvDaytime, @NonNull TextView tvDetails,
      @NonNull TextView tvMaxSpeed, @NonNull TextView tvMidSpeed, @NonNull TextView tvMileage,
      @NonNull TextView tvMileageIncity, @NonNull TextView tvMileageOutcity,
      @NonNull TextView tvNighttime, @NonNull TextView tvTime, @NonNull TextView tvTrips) {
    this.rootView = rootView;
    this.clScoring = clScoring;
    this.glStatistics = glStatistics;
    this.rbAlltime = rbAlltime;
    this.rbPeriod = rbPeriod;
    this.rgStats = rgStats;
    this.tvDatePeriod = tvDatePeriod;
    this.tvDaytime = tvDaytime;
    this.tvDetails = tvDetails;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMidSpeed = tvMidSpeed;
    this.tvMileage = tvMileage;
    this.tvMileageIncity = tvMileageIncity;
    this.tvMileageOutcity = tvMileageOutcity;
    this.tvNighttime = tvNighttime;
    this.tvTime = tvTime;
    this.tvTrips = tvTrips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the root are not turned into LayoutParams
    // until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_scoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScoringBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that its last value survives a break and identifies the
    // missing view.
    int id;
    missingId: {
      // Casting first means a root of another class fails with ClassCastException before any child
      // lookup.
      ConstraintLayout clScoring = (ConstraintLayout) rootView;

      // Order matters only for the message. For example, with tv_time and tv_trips both absent,
      // the checks stop at tv_time and report that one.
      id = R.id.gl_statistics;
      GridLayout glStatistics = ViewBindings.findChildViewById(rootView, id);
      if (glStatistics == null) {
        break missingId;
      }

      id = R.id.rb_alltime;
      RadioButton rbAlltime = ViewBindings.findChildViewById(rootView, id);
      if (rbAlltime == null) {
        break missingId;
      }

      id = R.id.rb_period;
      RadioButton rbPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rbPeriod == null) {
        break missingId;
      }

      id = R.id.rg_stats;
      RadioGroup rgStats = ViewBindings.findChildViewById(rootView, id);
      if (rgStats == null) {
        break missingId;
      }

      id = R.id.tv_date_period;
      TextView tvDatePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePeriod == null) {
        break missingId;
      }

      id = R.id.tv_daytime;
      TextView tvDaytime = ViewBindings.findChildViewById(rootView, id);
      if (tvDaytime == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // Resolved only under this root, so it is unrelated to the view bound by the same id in the
      // travel-history binding.
      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_mid_speed;
      TextView tvMidSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMidSpeed == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_mileage_incity;
      TextView tvMileageIncity = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageIncity == null) {
        break missingId;
      }

      id = R.id.tv_mileage_outcity;
      TextView tvMileageOutcity = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageOutcity == null) {
        break missingId;
      }

      id = R.id.tv_nighttime;
      TextView tvNighttime = ViewBindings.findChildViewById(rootView, id);
      if (tvNighttime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trips;
      TextView tvTrips = ViewBindings.findChildViewById(rootView, id);
      if (tvTrips == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what makes the @NonNull fields
      // hold.
      return new LayoutScoringBinding((ConstraintLayout) rootView, clScoring, glStatistics,
          rbAlltime, rbPeriod, rgStats, tvDatePeriod, tvDaytime, tvDetails, tvMaxSpeed, tvMidSpeed,
          tvMileage, tvMileageIncity, tvMileageOutcity, tvNighttime, tvTime, tvTrips);
    }
    // Expands the failed id into its full resource name, for example one ending in ":id/rg_stats"
    // when the radio group is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
