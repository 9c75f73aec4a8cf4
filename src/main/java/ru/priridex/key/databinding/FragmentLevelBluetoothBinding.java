/*
 * Gives typed access to the views of the fragment_level_bluetooth layout under a LinearLayout
 * root. Both inflate overloads call bind, which resolves the ids in a fixed order. Fifteen of the
 * views are required, and bind throws naming the first one missing. Two views, scroll and
 * seekBarTestValue, may be null, so they are the only fields callers must check before use.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentLevelBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivlevel;

  @NonNull
  public final ImageView ivlock;

  @NonNull
  public final TextView noticeLevelInfo;

  @NonNull
  public final SeekBar sBarBleLevel;

  /**
   * Nullable because bind stores whatever the lookup returns without checking it. Callers must
   * test for null before scrolling or reading it.
   */
  @Nullable
  public final ScrollView scroll;

  /**
   * May be null for the same reason as scroll, so any listener or value access needs a null check
   * first.
   */
  @Nullable
  public final SeekBar seekBarTestValue;

  @NonNull
  public final TextView tVtoolBarName;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRssiIn;

  @NonNull
  public final TextView tvRssiOut;

  @NonNull
  public final TextView tvoutofcar;

  /**
   * Private, so instances come only from bind. The nullable parameters accept null; the others are
   * already checked.
   */
  private FragmentLevelBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull Button btnSave, @NonNull ImageView ivCar,
      @NonNull ImageView ivlevel, @NonNull ImageView ivlock, @NonNull TextView noticeLevelInfo,
      @NonNull SeekBar sBarBleLevel, @Nullable ScrollView scroll, @Nullable SeekBar seekBarTestValue,
      @NonNull TextView tVtoolBarName, @NonNull TextView textView7, @NonNull TextView textView9,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvRssiIn,
      @NonNull TextView tvRssiOut, @NonNull TextView tvoutofcar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.ivCar = ivCar;
    this.ivlevel = ivlevel;
    this.ivlock = ivlock;
    this.noticeLevelInfo = noticeLevelInfo;
    this.sBarBleLevel = sBarBleLevel;
    this.scroll = scroll;
    this.seekBarTestValue = seekBarTestValue;
    this.tVtoolBarName = tVtoolBarName;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.title = title;
    this.toolbar = toolbar;
    this.tvRssiIn = tvRssiIn;
    this.tvRssiOut = tvRssiOut;
    this.tvoutofcar = tvoutofcar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this yields the layout root. A requested attach is done afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_level_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelBluetoothBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every required step writes id before its lookup, so a break leaves id on the view that came
    // back null. With both btn_save and tvoutofcar missing, btn_save is the one reported.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches below rootView and returns null when the id is absent. A view
      // of the wrong class for the declared type throws ClassCastException.
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivlevel;
      ImageView ivlevel = ViewBindings.findChildViewById(rootView, id);
      if (ivlevel == null) {
        break missingId;
      }

      id = R.id.ivlock;
      ImageView ivlock = ViewBindings.findChildViewById(rootView, id);
      if (ivlock == null) {
        break missingId;
      }

      id = R.id.notice_level_info;
      TextView noticeLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (noticeLevelInfo == null) {
        break missingId;
      }

      id = R.id.sBarBleLevel;
      SeekBar sBarBleLevel = ViewBindings.findChildViewById(rootView, id);
      if (sBarBleLevel == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants.
      id = R.id.scroll;
      // No break follows, so a null here is kept in the field. The id written just above is
      // overwritten by the next required step, so an absent optional view is never named in an
      // error.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);

      id = R.id.seekBarTestValue;
      SeekBar seekBarTestValue = ViewBindings.findChildViewById(rootView, id);

      // Required again: from here on, a null result ends the block as before.
      id = R.id.tVtoolBarName;
      TextView tVtoolBarName = ViewBindings.findChildViewById(rootView, id);
      if (tVtoolBarName == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRssiIn;
      TextView tvRssiIn = ViewBindings.findChildViewById(rootView, id);
      if (tvRssiIn == null) {
        break missingId;
      }

      id = R.id.tvRssiOut;
      TextView tvRssiOut = ViewBindings.findChildViewById(rootView, id);
      if (tvRssiOut == null) {
        break missingId;
      }

      id = R.id.tvoutofcar;
      TextView tvoutofcar = ViewBindings.findChildViewById(rootView, id);
      if (tvoutofcar == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root other than a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new FragmentLevelBluetoothBinding((LinearLayout) rootView, btnCancel, btnSave, ivCar,
          ivlevel, ivlock, noticeLevelInfo, sBarBleLevel, scroll, seekBarTestValue, tVtoolBarName,
          textView7, textView9, title, toolbar, tvRssiIn, tvRssiOut, tvoutofcar);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
