/*
 * Collects the thirteen views of the main car list layout: the header avatar and name, several
 * buttons, a list, a pager, progress views and a frame container. Inflation goes through bind,
 * which checks the ids one after another and either constructs the binding with all fields set or
 * throws, naming the first missing id. The fields are public and final, so callers read them
 * directly and cannot replace them after binding.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.priridex.key.R;
import ru.priridex.key.utils.ui.views.ProgressLayout;

/**
 * View binding for activity_menu: the car list screen with its header, stories row, car pager and
 * the container that shows the no-cars fragment.
 */
public final class ActivityMenuBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAutoBonuses;

  @NonNull
  public final Button btnChoseTariff;

  @NonNull
  public final ProgressBar carsProgress;

  /**
   * flProgress is a FrameLayout separate from carsProgress and progressLayout, and the binding
   * treats the three independently.
   */
  @NonNull
  public final FrameLayout flProgress;

  /**
   * Held as a FrameLayout, so the layout's view with this id must be a FrameLayout or a subclass
   * for the cast in bind to pass.
   */
  @NonNull
  public final FrameLayout fragmentContainerView;

  @NonNull
  public final ImageButton imageButtonAddCar;

  @NonNull
  public final ImageButton imageButtonAutoOrder;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * ProgressLayout is the app's own view class from ru.priridex.key.utils.ui.views; bind only
   * requires that the view under progress_layout is of that type.
   */
  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYourCars;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, and its only caller is bind, after all thirteen lookups succeed.
   */
  private ActivityMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnAutoBonuses, @NonNull Button btnChoseTariff, @NonNull ProgressBar carsProgress, @NonNull FrameLayout flProgress, @NonNull FrameLayout fragmentContainerView, @NonNull ImageButton imageButtonAddCar, @NonNull ImageButton imageButtonAutoOrder, @NonNull ImageView ivAvatar, @NonNull ProgressLayout progressLayout, @NonNull RecyclerView recyclerView, @NonNull TextView tvName, @NonNull TextView tvYourCars, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAutoBonuses = btnAutoBonuses;
    this.btnChoseTariff = btnChoseTariff;
    this.carsProgress = carsProgress;
    this.flProgress = flProgress;
    this.fragmentContainerView = fragmentContainerView;
    this.imageButtonAddCar = imageButtonAddCar;
    this.imageButtonAutoOrder = imageButtonAutoOrder;
    this.ivAvatar = ivAvatar;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvYourCars = tvYourCars;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. A parent, when given, only shapes the layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_auto_bonuses;
      ImageButton btnAutoBonuses = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoBonuses == null) {
        break missingId;
      }

      id = R.id.btn_chose_tariff;
      Button btnChoseTariff = ViewBindings.findChildViewById(rootView, id);
      if (btnChoseTariff == null) {
        break missingId;
      }

      id = R.id.cars_progress;
      ProgressBar carsProgress = ViewBindings.findChildViewById(rootView, id);
      if (carsProgress == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FrameLayout fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.image_button_add_car;
      ImageButton imageButtonAddCar = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAddCar == null) {
        break missingId;
      }

      id = R.id.image_button_auto_order;
      ImageButton imageButtonAutoOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAutoOrder == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // The typed assignment casts the lookup result, so a plain view under progress_layout throws
      // ClassCastException instead of reaching the null check.
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_your_cars;
      TextView tvYourCars = ViewBindings.findChildViewById(rootView, id);
      if (tvYourCars == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This is the last check: a binding is built only if this lookup and all earlier ones
      // returned views.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMenuBinding((ConstraintLayout) rootView, btnAutoBonuses, btnChoseTariff, carsProgress, flProgress, fragmentContainerView, imageButtonAddCar, imageButtonAutoOrder, ivAvatar, progressLayout, recyclerView, tvName, tvYourCars, viewPager);
    }
    // Example: if btn_auto_bonuses and btn_chose_tariff are present but cars_progress is absent,
    // id is R.id.cars_progress here. Later views such as view_pager are never checked, and the
    // message ends with id/cars_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
