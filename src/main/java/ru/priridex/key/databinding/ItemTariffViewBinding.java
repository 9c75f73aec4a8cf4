/*
 * Holds typed references to the views of the item_tariff_view layout, found once and kept for the
 * life of the object. Either inflate overload inflates that layout and hands the root to bind.
 * bind looks up each required child by id in a fixed order and only then calls the private
 * constructor, so every public field is non-null once an instance exists. A missing child stops
 * binding with a NullPointerException naming that id, and a root that is not a LinearLayout fails
 * the cast with a ClassCastException.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class ItemTariffViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor, from a view that bind has
   * already checked to be present.
   */
  @NonNull
  public final TextView bookedText;

  @NonNull
  public final TextView cardAboutTariff;

  @NonNull
  public final TextView cardTvEnd;

  @NonNull
  public final TextView cardTvEndT;

  @NonNull
  public final TextView cardTvStart;

  @NonNull
  public final TextView cardTvStartT;

  @NonNull
  public final TextView cardTvSum;

  @NonNull
  public final TextView cardTvSumT;

  @NonNull
  public final View separateLine;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvCardTariffTitle;

  @NonNull
  public final TextView tvTafiff;

  @NonNull
  public final TextView tvWaitForPayment;

  /**
   * Private so that instances come only from bind, which makes sure none of these arguments is
   * null.
   */
  private ItemTariffViewBinding(@NonNull LinearLayout rootView, @NonNull TextView bookedText,
      @NonNull TextView cardAboutTariff, @NonNull TextView cardTvEnd,
      @NonNull TextView cardTvEndT, @NonNull TextView cardTvStart,
      @NonNull TextView cardTvStartT, @NonNull TextView cardTvSum, @NonNull TextView cardTvSumT,
      @NonNull View separateLine, @NonNull Guideline start, @NonNull TextView tvCardTariffTitle,
      @NonNull TextView tvTafiff, @NonNull TextView tvWaitForPayment) {
    this.rootView = rootView;
    this.bookedText = bookedText;
    this.cardAboutTariff = cardAboutTariff;
    this.cardTvEnd = cardTvEnd;
    this.cardTvEndT = cardTvEndT;
    this.cardTvStart = cardTvStart;
    this.cardTvStartT = cardTvStartT;
    this.cardTvSum = cardTvSum;
    this.cardTvSumT = cardTvSumT;
    this.separateLine = separateLine;
    this.start = start;
    this.tvCardTariffTitle = tvCardTariffTitle;
    this.tvTafiff = tvTafiff;
    this.tvWaitForPayment = tvWaitForPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root is left detached and gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static ItemTariffViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater build LayoutParams that match
    // the parent's type, while it still returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_tariff_view, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffViewBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves its id in `id` for the error below.
    int id;
    // The block either returns a full binding or breaks out, so the lines after it run only when a
    // required view is missing.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if bookedText is found
      // but card_about_tariff is not, the error names card_about_tariff and the eleven later ids
      // are never checked.
      id = R.id.bookedText;
      TextView bookedText = ViewBindings.findChildViewById(rootView, id);
      if (bookedText == null) {
        break missingId;
      }

      id = R.id.card_about_tariff;
      TextView cardAboutTariff = ViewBindings.findChildViewById(rootView, id);
      if (cardAboutTariff == null) {
        break missingId;
      }

      id = R.id.card_tv_end;
      TextView cardTvEnd = ViewBindings.findChildViewById(rootView, id);
      if (cardTvEnd == null) {
        break missingId;
      }

      id = R.id.card_tv_end_t;
      TextView cardTvEndT = ViewBindings.findChildViewById(rootView, id);
      if (cardTvEndT == null) {
        break missingId;
      }

      id = R.id.card_tv_start;
      TextView cardTvStart = ViewBindings.findChildViewById(rootView, id);
      if (cardTvStart == null) {
        break missingId;
      }

      id = R.id.card_tv_start_t;
      TextView cardTvStartT = ViewBindings.findChildViewById(rootView, id);
      if (cardTvStartT == null) {
        break missingId;
      }

      id = R.id.card_tv_sum;
      TextView cardTvSum = ViewBindings.findChildViewById(rootView, id);
      if (cardTvSum == null) {
        break missingId;
      }

      id = R.id.card_tv_sum_t;
      TextView cardTvSumT = ViewBindings.findChildViewById(rootView, id);
      if (cardTvSumT == null) {
        break missingId;
      }

      id = R.id.separateLine;
      View separateLine = ViewBindings.findChildViewById(rootView, id);
      if (separateLine == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_card_tariff_title;
      TextView tvCardTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTariffTitle == null) {
        break missingId;
      }

      id = R.id.tvTafiff;
      TextView tvTafiff = ViewBindings.findChildViewById(rootView, id);
      if (tvTafiff == null) {
        break missingId;
      }

      id = R.id.tv_wait_for_payment;
      TextView tvWaitForPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitForPayment == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException, after all lookups have passed.
      return new ItemTariffViewBinding((LinearLayout) rootView, bookedText, cardAboutTariff,
          cardTvEnd, cardTvEndT, cardTvStart, cardTvStartT, cardTvSum, cardTvSumT, separateLine,
          start, tvCardTariffTitle, tvTafiff, tvWaitForPayment);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/tv_wait_for_payment when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
