/*
 * Binds the item_story_2_2 layout to fourteen typed final fields: five ConstraintLayout groups, a
 * divider View, seven ImageViews and a TextView. Both inflate overloads produce the view tree and
 * delegate to bind. bind looks up each child by ID and throws at the first missing one; otherwise
 * it builds the instance through the private constructor. The root is kept as a ConstraintLayout
 * and returned unchanged by getRoot.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class ItemStory22Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBattery;

  @NonNull
  public final ConstraintLayout clFind;

  @NonNull
  public final ConstraintLayout clRadio;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final ConstraintLayout clStealth;

  /**
   * Typed as plain View, so any view with the divider ID is accepted. The other lookups in bind
   * are cast at assignment and throw ClassCastException if the found view has a different type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivStealth;

  @NonNull
  public final TextView tvText;

  private ItemStory22Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBattery, @NonNull ConstraintLayout clFind,
      @NonNull ConstraintLayout clRadio, @NonNull ConstraintLayout clScan,
      @NonNull ConstraintLayout clStealth, @NonNull View divider, @NonNull ImageView ivBattery,
      @NonNull ImageView ivClose, @NonNull ImageView ivFind, @NonNull ImageView ivHeader,
      @NonNull ImageView ivRadio, @NonNull ImageView ivScan, @NonNull ImageView ivStealth,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clBattery = clBattery;
    this.clFind = clFind;
    this.clRadio = clRadio;
    this.clScan = clScan;
    this.clStealth = clStealth;
    this.divider = divider;
    this.ivBattery = ivBattery;
    this.ivClose = ivClose;
    this.ivFind = ivFind;
    this.ivHeader = ivHeader;
    this.ivRadio = ivRadio;
    this.ivScan = ivScan;
    this.ivStealth = ivStealth;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStory22Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStory22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself rather than parent,
    // which bind needs. When attachToParent is true, the explicit addView attaches it, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_story_2_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStory22Binding bind(@NonNull View rootView) {
    // Remember the ID being looked up so a missing view can be named in the error.
    int id;
    // Each lookup breaks out of this labeled block on null, so the code after the block runs only
    // on failure; a full pass returns from inside.
    missingId: {
      id = R.id.cl_battery;
      // findChildViewById searches the views under rootView and yields null when the ID is absent.
      ConstraintLayout clBattery = ViewBindings.findChildViewById(rootView, id);
      if (clBattery == null) {
        break missingId;
      }

      id = R.id.cl_find;
      ConstraintLayout clFind = ViewBindings.findChildViewById(rootView, id);
      if (clFind == null) {
        break missingId;
      }

      id = R.id.cl_radio;
      ConstraintLayout clRadio = ViewBindings.findChildViewById(rootView, id);
      if (clRadio == null) {
        break missingId;
      }

      id = R.id.cl_scan;
      ConstraintLayout clScan = ViewBindings.findChildViewById(rootView, id);
      if (clScan == null) {
        break missingId;
      }

      id = R.id.cl_stealth;
      ConstraintLayout clStealth = ViewBindings.findChildViewById(rootView, id);
      if (clStealth == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_find;
      ImageView ivFind = ViewBindings.findChildViewById(rootView, id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_stealth;
      ImageView ivStealth = ViewBindings.findChildViewById(rootView, id);
      if (ivStealth == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // All fourteen lookups succeeded at this point; the cast to ConstraintLayout still throws
      // ClassCastException if the layout root is another type.
      return new ItemStory22Binding((ConstraintLayout) rootView, clBattery, clFind, clRadio, clScan,
          clStealth, divider, ivBattery, ivClose, ivFind, ivHeader, ivRadio, ivScan, ivStealth,
          tvText);
    }
    // The error names only the first missing view in lookup order. If iv_find and tv_text are both
    // absent, id holds iv_find's ID when the break happens, and getResourceName turns that ID into
    // the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
