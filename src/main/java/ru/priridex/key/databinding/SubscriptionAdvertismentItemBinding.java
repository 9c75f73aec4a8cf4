/*
 * Wraps the subscription_advertisment_item layout, a ConstraintLayout holding one image, in a
 * typed field. inflate inflates the layout detached, attaches it when asked, and passes the root
 * to bind. With a single child to find, bind checks it directly and throws NullPointerException
 * naming imageViewSubscription if it is missing.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class SubscriptionAdvertismentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bound, so it is the only lookup that can fail.
   */
  @NonNull
  public final ImageView imageViewSubscription;

  private SubscriptionAdvertismentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewSubscription) {
    this.rootView = rootView;
    this.imageViewSubscription = imageViewSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionAdvertismentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionAdvertismentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value equal to the layout root that bind casts.
    View root = inflater.inflate(R.layout.subscription_advertisment_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionAdvertismentItemBinding bind(@NonNull View rootView) {
    // With one lookup there is no labeled block; the missing case is handled inline.
    int id = R.id.imageViewSubscription;
    ImageView imageViewSubscription = ViewBindings.findChildViewById(rootView, id);
    if (imageViewSubscription == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
    return new SubscriptionAdvertismentItemBinding((ConstraintLayout) rootView,
        imageViewSubscription);
  }
}
