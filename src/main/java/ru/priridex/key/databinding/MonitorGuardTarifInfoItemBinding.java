/*
 * Binds the monitor_guard_tarif_info_item layout, a LinearLayout root with an image and two text
 * views, to a holder of final references. Both inflate overloads inflate the layout and pass its
 * root to bind, which can also bind a root inflated elsewhere. bind finds ivPicDialog, msgBody and
 * title in that order and throws a NullPointerException naming the first one that is absent.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class MonitorGuardTarifInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicDialog;

  @NonNull
  public final TextView msgBody;

  @NonNull
  public final TextView title;

  private MonitorGuardTarifInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicDialog, @NonNull TextView msgBody, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivPicDialog = ivPicDialog;
    this.msgBody = msgBody;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorGuardTarifInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorGuardTarifInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater set layout parameters without attaching. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.monitor_guard_tarif_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorGuardTarifInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById's result is cast to the variable's type, so a view with this id of an
      // unrelated class throws ClassCastException rather than being reported missing.
      id = R.id.ivPicDialog;
      ImageView ivPicDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDialog == null) {
        break missingId;
      }

      id = R.id.msgBody;
      TextView msgBody = ViewBindings.findChildViewById(rootView, id);
      if (msgBody == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MonitorGuardTarifInfoItemBinding((LinearLayout) rootView, ivPicDialog, msgBody,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
