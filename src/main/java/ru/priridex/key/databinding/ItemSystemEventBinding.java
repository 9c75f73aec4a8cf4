/*
 * Binds the item_system_event layout to final fields: a CardView root, two ConstraintLayouts,
 * three ImageViews and three TextViews. Both inflate overloads build the view tree and delegate to
 * bind. bind searches for each of the eight children in a fixed order and throws at the first
 * missing one. An instance is created only when every lookup succeeds, so none of its public
 * fields is null.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class ItemSystemEventBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUnreadEvents;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemSystemEventBinding(@NonNull CardView rootView, @NonNull ConstraintLayout content,
      @NonNull ImageView ivChevron, @NonNull ImageView ivIcon, @NonNull ImageView ivUnreadEvents,
      @NonNull ConstraintLayout layout, @NonNull TextView tvAddress, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivChevron = ivChevron;
    this.ivIcon = ivIcon;
    this.ivUnreadEvents = ivUnreadEvents;
    this.layout = layout;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The CardView root itself comes back here because attachToRoot is false; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_system_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemEventBinding bind(@NonNull View rootView) {
    // Remember the ID being looked up so a missing view can be named in the error.
    int id;
    // A null result from any lookup breaks out of this labeled block into the error path; only a
    // full pass reaches the return inside.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_unread_events;
      ImageView ivUnreadEvents = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadEvents == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the layout root is of another type, even
      // after all eight children were found.
      return new ItemSystemEventBinding((CardView) rootView, content, ivChevron, ivIcon,
          ivUnreadEvents, layout, tvAddress, tvDate, tvTitle);
    }
    // id holds the ID of the lookup that broke out. For a tree with neither tv_address nor
    // tv_date, tv_address is checked first, so only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
