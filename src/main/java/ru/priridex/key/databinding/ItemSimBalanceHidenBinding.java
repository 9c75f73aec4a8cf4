/*
 * Binds the card layout item_sim_balance_hiden to ten typed child references: one Button, a
 * ConstraintLayout, a SwitchMaterial, six TextViews and a plain View. Unlike
 * ItemSimBalanceBinding, its field set has a single btn_sim and tv_sim_balance in place of
 * numbered pairs, and it has no ImageView. inflate builds the tree and hands it to bind. bind
 * verifies every id in order and only then creates the holder, whose fields are final. A missing
 * child ends in a NullPointerException that names the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.priridex.key.R;

public final class ItemSimBalanceHidenBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSim;

  @NonNull
  public final ConstraintLayout dvrLayout;

  @NonNull
  public final TextView pricePerMonth;

  @NonNull
  public final SwitchMaterial switchMaterial;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvSimBalance;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view3;

  /**
   * Reachable only from bind, so all ten arguments have already been checked as non-null when they
   * are stored.
   */
  private ItemSimBalanceHidenBinding(@NonNull CardView rootView, @NonNull Button btnSim,
      @NonNull ConstraintLayout dvrLayout, @NonNull TextView pricePerMonth,
      @NonNull SwitchMaterial switchMaterial, @NonNull TextView textView10,
      @NonNull TextView textView12, @NonNull TextView tvLastUpdate, @NonNull TextView tvSimBalance,
      @NonNull TextView tvTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.btnSim = btnSim;
    this.dvrLayout = dvrLayout;
    this.pricePerMonth = pricePerMonth;
    this.switchMaterial = switchMaterial;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.tvLastUpdate = tvLastUpdate;
    this.tvSimBalance = tvSimBalance;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimBalanceHidenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimBalanceHidenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching is done separately
    // below and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_sim_balance_hiden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimBalanceHidenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break from any lookup skips the return; id then still holds the value that failed and
    // feeds the message built after the block.
    missingId: {
      id = R.id.btn_sim;
      Button btnSim = ViewBindings.findChildViewById(rootView, id);
      if (btnSim == null) {
        break missingId;
      }

      id = R.id.dvr_layout;
      ConstraintLayout dvrLayout = ViewBindings.findChildViewById(rootView, id);
      if (dvrLayout == null) {
        break missingId;
      }

      id = R.id.price_per_month;
      TextView pricePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pricePerMonth == null) {
        break missingId;
      }

      id = R.id.switchMaterial;
      SwitchMaterial switchMaterial = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterial == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_last_update;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      // This id differs from the tv_sim1_balance and tv_sim2_balance ids used by the other balance
      // bindings, so a layout that only has those numbered ids fails here.
      id = R.id.tv_sim_balance;
      TextView tvSimBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSimBalance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast requires a CardView root; it runs only after all ten children were found, so a
      // wrong root type surfaces as ClassCastException, not as a missing-view message.
      return new ItemSimBalanceHidenBinding((CardView) rootView, btnSim, dvrLayout, pricePerMonth,
          switchMaterial, textView10, textView12, tvLastUpdate, tvSimBalance, tvTitle, view3);
    }
    // Resolves the failed int id to its resource name for the message; with view3 absent, for
    // example, the message ends with that id's full package:id/view3 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
