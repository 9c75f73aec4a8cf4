/*
 * Binds the card layout item_sim_balance to fifteen typed child references: two Buttons, a
 * ConstraintLayout, an ImageView, a SwitchMaterial, nine TextViews and a plain View. Callers get
 * an instance from inflate, which builds the view tree, or from bind, which wraps a tree that
 * already exists; inflate always finishes by calling bind. bind checks all fifteen ids in a fixed
 * order before the private constructor runs, so a returned binding never holds a null field. The
 * fields are public and final, so holders read them directly, and each reference stays tied to
 * this one view tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.priridex.key.R;

public final class ItemSimBalanceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CardView rather than
   * as plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSim1;

  @NonNull
  public final Button btnSim2;

  @NonNull
  public final ConstraintLayout dvrLayout;

  @NonNull
  public final ImageView icSimB;

  @NonNull
  public final TextView pricePerMonth;

  /**
   * The declared type is the Material library's SwitchMaterial, so the view at this id must be
   * that class or a subclass; a plain Switch would throw ClassCastException during the lookup's
   * assignment in bind.
   */
  @NonNull
  public final SwitchMaterial switchMaterial;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvSim1;

  @NonNull
  public final TextView tvSim1Balance;

  @NonNull
  public final TextView tvSim2;

  @NonNull
  public final TextView tvSim2Balance;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any widget type found at id view3 satisfies bind.
   */
  @NonNull
  public final View view3;

  /**
   * Private, so an instance can only be obtained through bind after every lookup succeeded; the
   * constructor itself only stores the references and checks nothing.
   */
  private ItemSimBalanceBinding(@NonNull CardView rootView, @NonNull Button btnSim1,
      @NonNull Button btnSim2, @NonNull ConstraintLayout dvrLayout, @NonNull ImageView icSimB,
      @NonNull TextView pricePerMonth, @NonNull SwitchMaterial switchMaterial,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView tvLastUpdate,
      @NonNull TextView tvSim1, @NonNull TextView tvSim1Balance, @NonNull TextView tvSim2,
      @NonNull TextView tvSim2Balance, @NonNull TextView tvTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.btnSim1 = btnSim1;
    this.btnSim2 = btnSim2;
    this.dvrLayout = dvrLayout;
    this.icSimB = icSimB;
    this.pricePerMonth = pricePerMonth;
    this.switchMaterial = switchMaterial;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.tvLastUpdate = tvLastUpdate;
    this.tvSim1 = tvSim1;
    this.tvSim1Balance = tvSim1Balance;
    this.tvSim2 = tvSim2;
    this.tvSim2Balance = tvSim2Balance;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a container
    // until some caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it create matching layout params while attachToRoot
    // stays false; the explicit addView below then does the attaching, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sim_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The labelled block lets each failed lookup jump past the return with break, leaving id set
    // to the id that failed; the code after the block runs only on that path.
    missingId: {
      id = R.id.btn_sim1;
      Button btnSim1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSim1 == null) {
        break missingId;
      }

      id = R.id.btn_sim2;
      Button btnSim2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSim2 == null) {
        break missingId;
      }

      id = R.id.dvr_layout;
      ConstraintLayout dvrLayout = ViewBindings.findChildViewById(rootView, id);
      if (dvrLayout == null) {
        break missingId;
      }

      id = R.id.ic_sim_b;
      ImageView icSimB = ViewBindings.findChildViewById(rootView, id);
      if (icSimB == null) {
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

      id = R.id.tv_sim2;
      TextView tvSim2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSim2 == null) {
        break missingId;
      }

      id = R.id.tv_sim2_balance;
      TextView tvSim2Balance = ViewBindings.findChildViewById(rootView, id);
      if (tvSim2Balance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last of the fifteen checks. If, for example, tv_sim2 and view3 were both missing, the
      // break at tv_sim2 ends the search first, so only tv_sim2 appears in the message.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ItemSimBalanceBinding((CardView) rootView, btnSim1, btnSim2, dvrLayout, icSimB,
          pricePerMonth, switchMaterial, textView10, textView12, tvLastUpdate, tvSim1, tvSim1Balance,
          tvSim2, tvSim2Balance, tvTitle, view3);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // names the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
