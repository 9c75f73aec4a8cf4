/*
 * Gives typed access to the views of R.layout.item_command. inflate builds the tree detached and
 * passes its root to bind, which finds the caption, icon and progress bar by id and throws if any
 * is absent. The root must be a CardView, since it is cast for both the root field and
 * commandCardView. All fields are final, so a binding keeps pointing at the views found when bind
 * ran.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

/**
 * Holds the views of R.layout.item_command, one command card of the command list: the icon, or
 * the progress bar while the command runs, and its caption.
 */
public final class ItemCommandBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView caption;

  /**
   * Holds the same CardView that getRoot returns, so a change made through either reference
   * applies to the whole item.
   */
  @NonNull
  public final CardView commandCardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  private ItemCommandBinding(@NonNull CardView rootView, @NonNull TextView caption,
      @NonNull CardView commandCardView, @NonNull ImageView icon,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.caption = caption;
    this.commandCardView = commandCardView;
    this.icon = icon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps the
    // returned view the layout root; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommandBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in the order caption, icon, progress bar, so an item missing both caption and
      // icon reports caption.
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The card is the root view itself.
      CardView commandCardView = (CardView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemCommandBinding((CardView) rootView, caption, commandCardView, icon,
          progressBar);
    }
    // id still holds the id whose lookup returned null; getResourceName turns it into a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
