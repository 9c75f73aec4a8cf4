/*
 * Binds the fragment_about_tarif layout, whose root is a ConstraintLayout, to typed fields: a back
 * button, a toolbar with a title TextView, a tariff title TextView and a WebView. The inflate
 * overloads inflate the layout and hand it to bind. bind looks up every child by id and builds the
 * instance only when all of them are present; otherwise it throws, naming the first missing id.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

@SuppressWarnings("all")
public final class FragmentAboutTarifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Holds the same root ConstraintLayout as root. It is cast directly instead of looked up,
   * because the child search never matches the root view itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tVtoolBarName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView tvDescription;

  @NonNull
  public final TextView tvTariffTitle;

  private FragmentAboutTarifBinding(@NonNull ConstraintLayout root, @NonNull ImageButton btnBack,
      @NonNull ConstraintLayout rootView, @NonNull TextView tVtoolBarName, @NonNull Toolbar toolbar,
      @NonNull WebView tvDescription, @NonNull TextView tvTariffTitle) {
    this.root = root;
    this.btnBack = btnBack;
    this.rootView = rootView;
    this.tVtoolBarName = tVtoolBarName;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTariffTitle = tvTariffTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAboutTarifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutTarifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_tarif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutTarifBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first view that
    // was not found. The search covers the root's children and their descendants.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tVtoolBarName;
      TextView tVtoolBarName = ViewBindings.findChildViewById(rootView, id);
      if (tVtoolBarName == null) {
        break missingId;
      }

      id = R.id.toolbar_;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      WebView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_tariff_title;
      TextView tvTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffTitle == null) {
        break missingId;
      }

      return new FragmentAboutTarifBinding((ConstraintLayout) rootView, btnBack, rootView_,
          tVtoolBarName, toolbar, tvDescription, tvTariffTitle);
    }
    // getResourceName renders the id in package:type/name form, so a missing toolbar_ is reported
    // by its full id/toolbar_ resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
