/*
 * Gives typed access to the ten views of the dealer offer layout: texts for the offer and dealer
 * details, an action button, close and background images, and a divider. The two inflate methods
 * produce the root view and hand it to bind, which walks the ids in a fixed order and stops at the
 * first one not found. Either all ten fields are filled and the binding is returned, or nothing is
 * built and a NullPointerException names the absent id.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

/**
 * View binding for activity_dealer_offer; a successful bind guarantees every view below is present.
 */
public final class ActivityDealerOfferBinding implements ViewBinding {
  /**
   * The same object that bind was given, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvActionDuration;

  @NonNull
  public final TextView tvDealerAddress;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvOfferDate;

  @NonNull
  public final TextView tvOfferDescription;

  @NonNull
  public final TextView tvOfferName;

  private ActivityDealerOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction,
      @NonNull View divider1,
      @NonNull ImageView ivBackground,
      @NonNull ImageView ivClose,
      @NonNull TextView tvActionDuration,
      @NonNull TextView tvDealerAddress,
      @NonNull TextView tvDealerName,
      @NonNull TextView tvOfferDate,
      @NonNull TextView tvOfferDescription,
      @NonNull TextView tvOfferName) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.divider1 = divider1;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.tvActionDuration = tvActionDuration;
    this.tvDealerAddress = tvDealerAddress;
    this.tvDealerName = tvDealerName;
    this.tvOfferDate = tvOfferDate;
    this.tvOfferDescription = tvOfferDescription;
    this.tvOfferName = tvOfferName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater ignores the root's layout_width and layout_height
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dealer_offer, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but must not be null here, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_action;
      // findChildViewById is generic, so this assignment casts the result to Button. A view of
      // another type under this id fails with ClassCastException rather than returning null.
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_action_duration;
      TextView tvActionDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDuration == null) {
        break missingId;
      }

      id = R.id.tv_dealer_address;
      TextView tvDealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerAddress == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tv_offer_date;
      TextView tvOfferDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDate == null) {
        break missingId;
      }

      id = R.id.tv_offer_description;
      TextView tvOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDescription == null) {
        break missingId;
      }

      id = R.id.tv_offer_name;
      TextView tvOfferName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityDealerOfferBinding((ConstraintLayout) rootView, btnAction, divider1, ivBackground, ivClose, tvActionDuration, tvDealerAddress, tvDealerName, tvOfferDate, tvOfferDescription, tvOfferName);
    }
    // Example: if btn_action and divider1 are found but iv_background is not, id still holds
    // R.id.iv_background here, and the message ends with its resource name, id/iv_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
