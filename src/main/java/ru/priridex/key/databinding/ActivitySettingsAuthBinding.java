/*
 * Binds the activity_settings_auth layout to typed fields so callers need no findViewById calls.
 * inflate builds the view tree without attaching it, optionally adds it to a parent, then hands
 * the root to bind. bind looks up fifteen child views and one included layout, and wraps the
 * included layout in LayoutSettingsStubBinding. The private constructor sets every field once, so
 * the only way to get an instance is through inflate or bind. If any required id has no matching
 * view under the root, bind throws instead of returning a partly filled binding.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class ActivitySettingsAuthBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and returned by getRoot. bind casts the passed view to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout auth2;

  @NonNull
  public final LinearLayout auth2Item;

  @NonNull
  public final TextView auth2Value;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ProgressBar savingProgress;

  /**
   * Nested binding over the included settings stub. It is built from the view with id stub rather
   * than kept as a raw View, so its children are reached as stub.<field>.
   */
  @NonNull
  public final LayoutSettingsStubBinding stub;

  @NonNull
  public final TextView tvTitle;

  private ActivitySettingsAuthBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout auth2,
      @NonNull LinearLayout auth2Item, @NonNull TextView auth2Value, @NonNull ImageView chevron,
      @NonNull TextView hint, @NonNull ImageView hintImage, @NonNull ImageView ivBack,
      @NonNull LinearLayout llHint, @NonNull FrameLayout main, @NonNull LinearLayout mainContent,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroup2, @NonNull Button saveBtn,
      @NonNull ProgressBar savingProgress, @NonNull LayoutSettingsStubBinding stub,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.auth2 = auth2;
    this.auth2Item = auth2Item;
    this.auth2Value = auth2Value;
    this.chevron = chevron;
    this.hint = hint;
    this.hintImage = hintImage;
    this.ivBack = ivBack;
    this.llHint = llHint;
    this.main = main;
    this.mainContent = mainContent;
    this.radioGroup = radioGroup;
    this.radioGroup2 = radioGroup2;
    this.saveBtn = saveBtn;
    this.savingProgress = savingProgress;
    this.stub = stub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached anywhere nor given layout
    // params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. The parent is still
    // passed so the root's layout params are built for that parent's type.
    View root = inflater.inflate(R.layout.activity_settings_auth, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block is left at the first absent view. Falling out of it skips the return and
    // reaches the throw, with id still holding that view's id.
    missingId: {
      id = R.id.auth2;
      FrameLayout auth2 = ViewBindings.findChildViewById(rootView, id);
      if (auth2 == null) {
        break missingId;
      }

      id = R.id.auth2_item;
      LinearLayout auth2Item = ViewBindings.findChildViewById(rootView, id);
      if (auth2Item == null) {
        break missingId;
      }

      id = R.id.auth2_value;
      TextView auth2Value = ViewBindings.findChildViewById(rootView, id);
      if (auth2Value == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint_image;
      ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.main;
      FrameLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_group2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saving_progress;
      ProgressBar savingProgress = ViewBindings.findChildViewById(rootView, id);
      if (savingProgress == null) {
        break missingId;
      }

      id = R.id.stub;
      // The included layout is fetched as a plain View and then wrapped.
      // LayoutSettingsStubBinding.bind therefore runs before tv_title is looked up.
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

      // Reached only after all sixteen lookups succeed. The cast to LinearLayout comes after them,
      // so a root of another type throws ClassCastException only once every child has been found.
      return new ActivitySettingsAuthBinding((LinearLayout) rootView, auth2, auth2Item, auth2Value,
          chevron, hint, hintImage, ivBack, llHint, main, mainContent, radioGroup, radioGroup2,
          saveBtn, savingProgress, binding_stub, tvTitle);
    }
    // Example: if auth2 is found but auth2_item is not, id still holds R.id.auth2_item.
    // getResourceName then returns it in package:type/entry form, ending in id/auth2_item, and the
    // exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
