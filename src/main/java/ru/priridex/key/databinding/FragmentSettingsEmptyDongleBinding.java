/*
 * Binds the fragment_settings_empty_dongle layout to typed fields for its cancel button, toolbar,
 * title text and root. The inflate overloads build the tree and delegate to bind. bind looks up
 * each child by ID in order and throws a NullPointerException naming the first one not found, so a
 * successful bind yields a binding whose fields are all non-null.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.priridex.key.R;

public final class FragmentSettingsEmptyDongleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton btnCancel;

  /**
   * Public handle on the same ConstraintLayout as rootLayout, because bind passes the cast root
   * view for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNameFragment;

  private FragmentSettingsEmptyDongleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageButton btnCancel, @NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvNameFragment) {
    this.rootLayout = rootLayout;
    this.btnCancel = btnCancel;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvNameFragment = tvNameFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSettingsEmptyDongleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEmptyDongleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root even when parent is
    // given, which is the view bind requires. Attaching, if asked, is done by the following
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_settings_empty_dongle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEmptyDongleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root is taken by casting rather than by ID lookup, because findChildViewById searches
      // only below rootView. A root of another type throws ClassCastException here.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNameFragment;
      TextView tvNameFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFragment == null) {
        break missingId;
      }

      return new FragmentSettingsEmptyDongleBinding((ConstraintLayout) rootView, btnCancel,
          rootView1, toolbar, tvNameFragment);
    }
    // id still holds the ID of the view whose check broke out of the block, so its resource name
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
