/*
 * Binds the fragment_about_tarif_non_status layout under a ConstraintLayout root, using the same
 * five child ids and view types as FragmentAboutTarifBinding: btn_back, tVtoolBarName, toolbar_,
 * tv_description and tv_tariff_title. Inflation goes through inflate into bind. bind either
 * returns a fully populated instance or throws NullPointerException with the name of the first id
 * it could not find.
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
public final class FragmentAboutTarifNonStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Same object as root; it is cast from the argument rather than found by id.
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

  private FragmentAboutTarifNonStatusBinding(@NonNull ConstraintLayout root,
      @NonNull ImageButton btnBack, @NonNull ConstraintLayout rootView,
      @NonNull TextView tVtoolBarName, @NonNull Toolbar toolbar, @NonNull WebView tvDescription,
      @NonNull TextView tvTariffTitle) {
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
  public static FragmentAboutTarifNonStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutTarifNonStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent's layout params still apply. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_about_tarif_non_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutTarifNonStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if both toolbar_ and
    // tv_tariff_title are absent, only toolbar_ is reported, because it is checked first.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById returns null for a root that is not a ViewGroup. A child found with this
      // id but of another class fails the assignment with ClassCastException.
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

      return new FragmentAboutTarifNonStatusBinding((ConstraintLayout) rootView, btnBack, rootView_,
          tVtoolBarName, toolbar, tvDescription, tvTariffTitle);
    }
    // Reached only through a break, so id always names an absent view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
