/*
 * Binds the card layout item_sim_balance_owner to eight typed children: two Buttons and six
 * TextViews. Both inflate overloads end in bind, which finds every child by id in a fixed order
 * before the private constructor stores them. The fields are final and public, and no field can be
 * null in a returned instance. Any absent id makes bind throw NullPointerException naming the
 * first one missing, so a layout change that drops a view fails when the binding is created.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class ItemSimBalanceOwnerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSim1;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvSim1;

  @NonNull
  public final TextView tvSim1Balance;

  @NonNull
  public final TextView tvSimMessage;

  @NonNull
  public final TextView tvTitle;

  private ItemSimBalanceOwnerBinding(@NonNull CardView rootView, @NonNull Button btnSim1,
      @NonNull Button btnUpdate, @NonNull TextView tvLabel, @NonNull TextView tvLastUpdate,
      @NonNull TextView tvSim1, @NonNull TextView tvSim1Balance, @NonNull TextView tvSimMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSim1 = btnSim1;
    this.btnUpdate = btnUpdate;
    this.tvLabel = tvLabel;
    this.tvLastUpdate = tvLastUpdate;
    this.tvSim1 = tvSim1;
    this.tvSim1Balance = tvSim1Balance;
    this.tvSimMessage = tvSimMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimBalanceOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimBalanceOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes the parent only so matching layout params can be built; attachToRoot stays
    // false, and the conditional addView below does any attaching, requiring a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sim_balance_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimBalanceOwnerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each break leaves the block with id pointing at the child that was not found; only a full
    // pass reaches the return inside the block.
    missingId: {
      id = R.id.btn_sim1;
      Button btnSim1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSim1 == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_last_update;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tv_sim1;
      TextView tvSim1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSim1 == null) {
        break missingId;
      }

      id = R.id.tv_sim1_balance;
      TextView tvSim1Balance = ViewBindings.findChildViewById(rootView, id);
      if (tvSim1Balance == null) {
        break missingId;
      }

      // Checked after the two buttons and four TextViews before it, so a layout missing both
      // tv_label and tv_sim_message reports only tv_label.
      id = R.id.tv_sim_message;
      TextView tvSimMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSimMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to CardView means bind also requires the root's type, not just its children; a
      // differently typed root throws ClassCastException at this point.
      return new ItemSimBalanceOwnerBinding((CardView) rootView, btnSim1, btnUpdate, tvLabel,
          tvLastUpdate, tvSim1, tvSim1Balance, tvSimMessage, tvTitle);
    }
    // The message turns the int id into its package:type/entry name through the view's resources,
    // so it names the missing layout id directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
