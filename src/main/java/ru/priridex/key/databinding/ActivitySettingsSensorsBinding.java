/*
 * Binds the activity_settings_sensors layout to typed fields. The layout holds three parallel
 * sensor groups, hit, roll and tilt, each made of a CardView, an ImageView and a SeekBar, together
 * with a back image, a main FrameLayout, a loading ProgressBar, a save button, a title and the
 * included settings stub. inflate builds the tree unattached, optionally adds it to a parent, and
 * passes the root to bind. bind resolves fifteen child views and the stub by id, then hands them
 * to the private constructor. Any absent id aborts with an exception naming it, so a binding that
 * is returned has every field set.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class ActivitySettingsSensorsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three card fields pair by name with imageSensor* and seekbarSensor*: Hit, Roll and Tilt
   * each have one of each type.
   */
  @NonNull
  public final CardView cardHitSensor;

  @NonNull
  public final CardView cardRollSensor;

  @NonNull
  public final CardView cardTiltSensor;

  @NonNull
  public final ImageView imageSensorHit;

  @NonNull
  public final ImageView imageSensorRoll;

  @NonNull
  public final ImageView imageSensorTilt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final Button saveSettingsButton;

  @NonNull
  public final SeekBar seekbarSensorHit;

  @NonNull
  public final SeekBar seekbarSensorRoll;

  @NonNull
  public final SeekBar seekbarSensorTilt;

  /**
   * Binding for the included stub layout, created by LayoutSettingsStubBinding.bind from the view
   * with id stub.
   */
  @NonNull
  public final LayoutSettingsStubBinding stub;

  @NonNull
  public final TextView tvTitle;

  private ActivitySettingsSensorsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardHitSensor, @NonNull CardView cardRollSensor,
      @NonNull CardView cardTiltSensor, @NonNull ImageView imageSensorHit,
      @NonNull ImageView imageSensorRoll, @NonNull ImageView imageSensorTilt,
      @NonNull ImageView ivBack, @NonNull FrameLayout main,
      @NonNull ProgressBar progressBarLoading, @NonNull Button saveSettingsButton,
      @NonNull SeekBar seekbarSensorHit, @NonNull SeekBar seekbarSensorRoll,
      @NonNull SeekBar seekbarSensorTilt, @NonNull LayoutSettingsStubBinding stub,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardHitSensor = cardHitSensor;
    this.cardRollSensor = cardRollSensor;
    this.cardTiltSensor = cardTiltSensor;
    this.imageSensorHit = imageSensorHit;
    this.imageSensorRoll = imageSensorRoll;
    this.imageSensorTilt = imageSensorTilt;
    this.ivBack = ivBack;
    this.main = main;
    this.progressBarLoading = progressBarLoading;
    this.saveSettingsButton = saveSettingsButton;
    this.seekbarSensorHit = seekbarSensorHit;
    this.seekbarSensorRoll = seekbarSensorRoll;
    this.seekbarSensorTilt = seekbarSensorTilt;
    this.stub = stub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsSensorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsSensorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, and attached manually below. Passing a parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_settings_sensors, parent, false);
    // Precondition: attachToParent true requires a non-null parent, because addView is called on
    // it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsSensorsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: the three cards, the three images, iv_back, main,
    // progressBarLoading, saveSettingsButton, the three seekbars, stub, tv_title. Only the first
    // one that comes back null is reported.
    missingId: {
      id = R.id.cardHitSensor;
      CardView cardHitSensor = ViewBindings.findChildViewById(rootView, id);
      if (cardHitSensor == null) {
        break missingId;
      }

      id = R.id.cardRollSensor;
      CardView cardRollSensor = ViewBindings.findChildViewById(rootView, id);
      if (cardRollSensor == null) {
        break missingId;
      }

      id = R.id.cardTiltSensor;
      CardView cardTiltSensor = ViewBindings.findChildViewById(rootView, id);
      if (cardTiltSensor == null) {
        break missingId;
      }

      id = R.id.imageSensorHit;
      ImageView imageSensorHit = ViewBindings.findChildViewById(rootView, id);
      if (imageSensorHit == null) {
        break missingId;
      }

      id = R.id.imageSensorRoll;
      ImageView imageSensorRoll = ViewBindings.findChildViewById(rootView, id);
      if (imageSensorRoll == null) {
        break missingId;
      }

      id = R.id.imageSensorTilt;
      ImageView imageSensorTilt = ViewBindings.findChildViewById(rootView, id);
      if (imageSensorTilt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.main;
      FrameLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.saveSettingsButton;
      Button saveSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSettingsButton == null) {
        break missingId;
      }

      id = R.id.seekbarSensorHit;
      SeekBar seekbarSensorHit = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSensorHit == null) {
        break missingId;
      }

      id = R.id.seekbarSensorRoll;
      SeekBar seekbarSensorRoll = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSensorRoll == null) {
        break missingId;
      }

      id = R.id.seekbarSensorTilt;
      SeekBar seekbarSensorTilt = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSensorTilt == null) {
        break missingId;
      }

      id = R.id.stub;
      // Fetched as a plain View and wrapped at once. Whatever LayoutSettingsStubBinding.bind does
      // happens before tv_title is looked up.
      View stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }
      LayoutSettingsStubBinding binding_stub = LayoutSettingsStubBinding.bind(stub);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast to LinearLayout comes after them,
      // so a root of another type throws ClassCastException even though every child was found.
      return new ActivitySettingsSensorsBinding((LinearLayout) rootView, cardHitSensor,
          cardRollSensor, cardTiltSensor, imageSensorHit, imageSensorRoll, imageSensorTilt, ivBack,
          main, progressBarLoading, saveSettingsButton, seekbarSensorHit, seekbarSensorRoll,
          seekbarSensorTilt, binding_stub, tvTitle);
    }
    // id holds the value of the lookup that broke out. For example, if the cards and images
    // resolve but iv_back does not, the message ends in id/iv_back, and main and every later id
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
