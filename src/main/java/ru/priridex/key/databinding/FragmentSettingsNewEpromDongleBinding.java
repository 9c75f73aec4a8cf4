/*
 * Binds the fragment_settings_new_eprom_dongle layout, exposing its images, progress bar, save
 * button, two seek bars, labels, toolbar and an included section as typed fields. inflate builds
 * the tree from the layout resource and passes its root to bind. bind finds each required child by
 * ID in a fixed order and wraps the stub view in its own LayoutSettingsStubBinding. It constructs
 * the binding only when all views are present, and otherwise stops at the first absent ID with a
 * NullPointerException naming it.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentSettingsNewEpromDongleBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind sets it from the same cast as the public rootView
   * field, so both refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBarValet;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final SeekBar sbDongleGuardOff;

  @NonNull
  public final SeekBar sbDongleGuardOn;

  /**
   * Holds a nested binding for the included layout rather than the raw view, so that section's
   * children are reached through stub's own fields.
   */
  @NonNull
  public final LayoutSettingsStubBinding stub;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDongleInfo;

  @NonNull
  public final TextView tvInfoGuardOff;

  @NonNull
  public final TextView tvInfoGuardOn;

  @NonNull
  public final TextView tvNameFragment;

  /**
   * Private so that only bind creates instances, after it has checked every view. It stores the
   * references without further checks.
   */
  private FragmentSettingsNewEpromDongleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageButton btnCancel, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView31, @NonNull LinearLayout main,
      @NonNull ProgressBar progressBarValet, @NonNull ConstraintLayout rootView,
      @NonNull Button saveBtn, @NonNull SeekBar sbDongleGuardOff, @NonNull SeekBar sbDongleGuardOn,
      @NonNull LayoutSettingsStubBinding stub, @NonNull TextView textView6,
      @NonNull TextView textView9, @NonNull Toolbar toolbar, @NonNull TextView tvDongleInfo,
      @NonNull TextView tvInfoGuardOff, @NonNull TextView tvInfoGuardOn,
      @NonNull TextView tvNameFragment) {
    this.rootLayout = rootLayout;
    this.btnCancel = btnCancel;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView31 = imageView31;
    this.main = main;
    this.progressBarValet = progressBarValet;
    this.rootView = rootView;
    this.saveBtn = saveBtn;
    this.sbDongleGuardOff = sbDongleGuardOff;
    this.sbDongleGuardOn = sbDongleGuardOn;
    this.stub = stub;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.tvDongleInfo = tvDongleInfo;
    this.tvInfoGuardOff = tvInfoGuardOff;
    this.tvInfoGuardOn = tvInfoGuardOn;
    this.tvNameFragment = tvNameFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSettingsNewEpromDongleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. parent
   * is also given to the inflater with attachToRoot false, so the root receives LayoutParams
   * suited to that parent.
   */
  @NonNull
  public static FragmentSettingsNewEpromDongleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_new_eprom_dongle, parent, false);
    // Adding the view here, instead of letting inflate attach it, keeps root pointing at the
    // layout's own ConstraintLayout, which is what bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsNewEpromDongleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step saves the ID before searching, so breaking out of this labeled block leaves id on
    // the first view found missing. The checks run in the order listed and stop at the first
    // failure. For example, with btn_cancel and imageView1 found but imageView2 absent, id equals
    // R.id.imageView2 at the break and the later views are never searched.
    missingId: {
      id = R.id.btn_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.progressBarValet;
      ProgressBar progressBarValet = ViewBindings.findChildViewById(rootView, id);
      if (progressBarValet == null) {
        break missingId;
      }

      // The root comes from a cast, not a lookup, since findChildViewById only searches beneath
      // rootView. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sb_dongle_guard_off;
      SeekBar sbDongleGuardOff = ViewBindings.findChildViewById(rootView, id);
      if (sbDongleGuardOff == null) {
        break missingId;
      }

      id = R.id.sb_dongle_guard_on;
      SeekBar sbDongleGuardOn = ViewBindings.findChildViewById(rootView, id);
      if (sbDongleGuardOn == null) {
        break missingId;
      }

      id = R.id.stub;
      // Looked up as a plain View. Its type is left to LayoutSettingsStubBinding.bind, which
      // receives it next.
      View stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }
      // The nested binding is built as soon as the stub view is found, before the remaining
      // lookups. It is therefore created even if a later view turns out to be missing.
      LayoutSettingsStubBinding binding_stub = LayoutSettingsStubBinding.bind(stub);

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDongleInfo;
      TextView tvDongleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDongleInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_guard_off;
      TextView tvInfoGuardOff = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoGuardOff == null) {
        break missingId;
      }

      id = R.id.tv_info_guard_on;
      TextView tvInfoGuardOn = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoGuardOn == null) {
        break missingId;
      }

      id = R.id.tvNameFragment;
      TextView tvNameFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFragment == null) {
        break missingId;
      }

      // Reached only after every check passed. The bound root is passed both as rootLayout and,
      // through rootView1, as the public rootView field.
      return new FragmentSettingsNewEpromDongleBinding((ConstraintLayout) rootView, btnCancel,
          imageView1, imageView2, imageView3, imageView31, main, progressBarValet, rootView1,
          saveBtn, sbDongleGuardOff, sbDongleGuardOn, binding_stub, textView6, textView9, toolbar,
          tvDongleInfo, tvInfoGuardOff, tvInfoGuardOn, tvNameFragment);
    }
    // The saved id is converted to its full resource name so the exception message identifies the
    // missing view. An ID unknown to these resources would raise Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
