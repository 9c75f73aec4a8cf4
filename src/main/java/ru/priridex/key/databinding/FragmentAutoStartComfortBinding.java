/*
 * Binds the fragment_auto_start_comfort layout, a FrameLayout root with twenty-one required child
 * views, to final fields. Most controls come in two parallel sets named for temperature and
 * voltage, each with a FrameLayout tab, a SwitchMaterial, a SeekBar, min, max and set TextViews,
 * an info TextView and an ImageView. A save Button, a ProgressBar, a LinearLayout and two numbered
 * TextViews stand alone. Inflating goes through inflate to bind, which resolves each id in turn
 * and either returns a complete binding or throws for the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.priridex.key.R;

@SuppressWarnings("all")
public final class FragmentAutoStartComfortBinding implements ViewBinding {
  /**
   * This layout exposes its root only through getRoot; no public field duplicates it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivQustionTemp;

  @NonNull
  public final ImageView ivQustionVolt;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar progressBarValet;

  /**
   * The SeekBars and switches are stored exactly as found. Their ranges, progress and checked
   * state come from the layout or from callers; this class sets none of them.
   */
  @NonNull
  public final SeekBar seekbarSetTemp;

  @NonNull
  public final SeekBar seekbarSetVolt;

  @NonNull
  public final SwitchMaterial switchTemp;

  @NonNull
  public final SwitchMaterial switchVolt;

  @NonNull
  public final FrameLayout tabTemperature;

  @NonNull
  public final FrameLayout tabVoltage;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextView tvMaxVolt;

  @NonNull
  public final TextView tvMinTemp;

  @NonNull
  public final TextView tvMinVolt;

  @NonNull
  public final TextView tvSetTemp;

  @NonNull
  public final TextView tvSetVolt;

  @NonNull
  public final TextView tvTempInfo;

  @NonNull
  public final TextView tvVoltInfo;

  /**
   * Takes the views in the same order bind finds them. Every argument must be non-null, which bind
   * guarantees by throwing before it constructs anything.
   */
  private FragmentAutoStartComfortBinding(@NonNull FrameLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView ivQustionTemp, @NonNull ImageView ivQustionVolt,
      @NonNull LinearLayout llMain, @NonNull ProgressBar progressBarValet,
      @NonNull SeekBar seekbarSetTemp, @NonNull SeekBar seekbarSetVolt,
      @NonNull SwitchMaterial switchTemp, @NonNull SwitchMaterial switchVolt,
      @NonNull FrameLayout tabTemperature, @NonNull FrameLayout tabVoltage,
      @NonNull TextView textView15, @NonNull TextView textView5, @NonNull TextView tvMaxTemp,
      @NonNull TextView tvMaxVolt, @NonNull TextView tvMinTemp, @NonNull TextView tvMinVolt,
      @NonNull TextView tvSetTemp, @NonNull TextView tvSetVolt, @NonNull TextView tvTempInfo,
      @NonNull TextView tvVoltInfo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivQustionTemp = ivQustionTemp;
    this.ivQustionVolt = ivQustionVolt;
    this.llMain = llMain;
    this.progressBarValet = progressBarValet;
    this.seekbarSetTemp = seekbarSetTemp;
    this.seekbarSetVolt = seekbarSetVolt;
    this.switchTemp = switchTemp;
    this.switchVolt = switchVolt;
    this.tabTemperature = tabTemperature;
    this.tabVoltage = tabVoltage;
    this.textView15 = textView15;
    this.textView5 = textView5;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMaxVolt = tvMaxVolt;
    this.tvMinTemp = tvMinTemp;
    this.tvMinVolt = tvMinVolt;
    this.tvSetTemp = tvSetTemp;
    this.tvSetVolt = tvSetVolt;
    this.tvTempInfo = tvTempInfo;
    this.tvVoltInfo = tvVoltInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoStartComfortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoStartComfortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView,
    // so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_auto_start_comfort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoStartComfortBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the twenty-one lookups, so when one returns null the break
    // leaves id naming that view. A null rootView also ends here: the first lookup yields null,
    // and the later getResources call throws NullPointerException.
    missingId: {
      id = R.id.btn_save;
      // The lookup searches the root's children and their descendants. A view found with this id
      // but of another class fails the assignment with ClassCastException.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_qustion_temp;
      ImageView ivQustionTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivQustionTemp == null) {
        break missingId;
      }

      id = R.id.iv_qustion_volt;
      ImageView ivQustionVolt = ViewBindings.findChildViewById(rootView, id);
      if (ivQustionVolt == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.progressBarValet;
      ProgressBar progressBarValet = ViewBindings.findChildViewById(rootView, id);
      if (progressBarValet == null) {
        break missingId;
      }

      id = R.id.seekbarSetTemp;
      SeekBar seekbarSetTemp = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSetTemp == null) {
        break missingId;
      }

      id = R.id.seekbarSetVolt;
      SeekBar seekbarSetVolt = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSetVolt == null) {
        break missingId;
      }

      id = R.id.switchTemp;
      SwitchMaterial switchTemp = ViewBindings.findChildViewById(rootView, id);
      if (switchTemp == null) {
        break missingId;
      }

      id = R.id.switchVolt;
      SwitchMaterial switchVolt = ViewBindings.findChildViewById(rootView, id);
      if (switchVolt == null) {
        break missingId;
      }

      id = R.id.tab_temperature;
      FrameLayout tabTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tabTemperature == null) {
        break missingId;
      }

      id = R.id.tab_voltage;
      FrameLayout tabVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tabVoltage == null) {
        break missingId;
      }

      // textView15 is checked before textView5 because the lookups follow the field names in
      // alphabetical order. If both are missing, the error names textView15.
      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_max_temp;
      TextView tvMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTemp == null) {
        break missingId;
      }

      id = R.id.tv_max_volt;
      TextView tvMaxVolt = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxVolt == null) {
        break missingId;
      }

      id = R.id.tv_min_temp;
      TextView tvMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTemp == null) {
        break missingId;
      }

      id = R.id.tv_min_volt;
      TextView tvMinVolt = ViewBindings.findChildViewById(rootView, id);
      if (tvMinVolt == null) {
        break missingId;
      }

      id = R.id.tv_set_temp;
      TextView tvSetTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTemp == null) {
        break missingId;
      }

      id = R.id.tv_set_volt;
      TextView tvSetVolt = ViewBindings.findChildViewById(rootView, id);
      if (tvSetVolt == null) {
        break missingId;
      }

      id = R.id.tv_temp_info;
      TextView tvTempInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTempInfo == null) {
        break missingId;
      }

      id = R.id.tv_volt_info;
      TextView tvVoltInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltInfo == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout. Any other root class throws ClassCastException here,
      // after all children have been found.
      return new FragmentAutoStartComfortBinding((FrameLayout) rootView, btnSave, ivQustionTemp,
          ivQustionVolt, llMain, progressBarValet, seekbarSetTemp, seekbarSetVolt, switchTemp,
          switchVolt, tabTemperature, tabVoltage, textView15, textView5, tvMaxTemp, tvMaxVolt,
          tvMinTemp, tvMinVolt, tvSetTemp, tvSetVolt, tvTempInfo, tvVoltInfo);
    }
    // Example: if switchTemp and tv_min_volt are both missing, the seven earlier lookups succeed,
    // switchTemp breaks out first, and the message names its id/switchTemp resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
