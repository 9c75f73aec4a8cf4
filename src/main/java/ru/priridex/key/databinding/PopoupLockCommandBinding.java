/*
 * Binds R.layout.popoup_lock_command to its root LinearLayout and two TextViews with the ids off
 * and on. inflate creates the views detached and adds them to parent on request. bind resolves the
 * two children by id and throws if either is absent. Callers read off and on directly from the
 * public final fields.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

/**
 * View binding for popoup_lock_command: the two choices of the lock dialog.
 */
public final class PopoupLockCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView off;

  @NonNull
  public final TextView on;

  private PopoupLockCommandBinding(@NonNull LinearLayout rootView, @NonNull TextView off, @NonNull TextView on) {
    this.rootView = rootView;
    this.off = off;
    this.on = on;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoupLockCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoupLockCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.popoup_lock_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoupLockCommandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // off is looked up before on, so when both ids are missing the exception names off.
      id = R.id.off;
      TextView off = ViewBindings.findChildViewById(rootView, id);
      if (off == null) {
        break missingId;
      }

      id = R.id.on;
      TextView on = ViewBindings.findChildViewById(rootView, id);
      if (on == null) {
        break missingId;
      }

      return new PopoupLockCommandBinding((LinearLayout) rootView, off, on);
    }
    // Reached only through break; id is the id whose lookup returned null, turned into a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
