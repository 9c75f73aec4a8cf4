/*
 * Holds typed references to the views of the car control screen's layout, so screen code can use
 * them without searching the tree again. inflate builds the tree from
 * R.layout.fragment_car_control and hands its root to bind. bind resolves each id in a fixed order
 * and either returns a fully filled binding or throws at the first id it cannot find. The views
 * found for bottom_sheet, bottom_sheet_heater and hold_on are wrapped in their own binding classes
 * instead of being kept as plain views. Every field is final and set once, so an instance always
 * matches the tree it was built from.
 */
package ru.priridex.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ebanx.swipebtn.SwipeButton;

import ru.priridex.key.R;
import ru.priridex.key.utils.ui.views.ProgressLayout;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class FragmentCarControlBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot. bind casts it to CoordinatorLayout, so
   * a root of another type fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding that BottomSheetBinding.bind built from the view with id bottom_sheet, not
   * that view itself.
   */
  @NonNull
  public final BottomSheetBinding bottomSheet;

  @NonNull
  public final BottomSheetHeaterBinding bottomSheetHeater;

  @NonNull
  public final CardView btnCalendar;

  @NonNull
  public final LinearLayout btnHeaterSettings;

  @NonNull
  public final LinearLayout btnHeaterSettings1;

  @NonNull
  public final ConstraintLayout carFrame;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView heaterFrame;

  @NonNull
  public final FrameLayout heaterOnLoad;

  /**
   * A nested binding built from the hold_on view. FragmentCarLocationBinding looks up the same id
   * and wraps it the same way.
   */
  @NonNull
  public final CommandHoldOnBinding holdOn;

  @NonNull
  public final ImageView icHeaterGlass;

  @NonNull
  public final ImageView icHeaterSeats;

  @NonNull
  public final ImageView icHeaterWheel;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivDoorBackLeft;

  @NonNull
  public final ImageView ivDoorBackRight;

  @NonNull
  public final ImageView ivDoorFrontLeft;

  @NonNull
  public final ImageView ivDoorFrontRight;

  @NonNull
  public final ImageView ivDoorHood;

  @NonNull
  public final ImageView ivDoorRear;

  @NonNull
  public final ImageView ivDoorRearWindow;

  @NonNull
  public final ImageView ivFlashing;

  @NonNull
  public final ImageView ivHeadlights;

  @NonNull
  public final ImageView ivHeater;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final TextView modeInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final SwipeButton swipeBtn;

  @NonNull
  public final TextView swipeBtnText;

  @NonNull
  public final FrameLayout swipeFrame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTextView;

  @NonNull
  public final TextView tvAutostart;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views that bind has already resolved, so it makes no null checks of its own. Each of
   * the 36 arguments is stored unchanged in the field of the same name.
   */
  private FragmentCarControlBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetBinding bottomSheet, @NonNull BottomSheetHeaterBinding bottomSheetHeater,
      @NonNull CardView btnCalendar, @NonNull LinearLayout btnHeaterSettings,
      @NonNull LinearLayout btnHeaterSettings1, @NonNull ConstraintLayout carFrame,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView heaterFrame,
      @NonNull FrameLayout heaterOnLoad, @NonNull CommandHoldOnBinding holdOn,
      @NonNull ImageView icHeaterGlass, @NonNull ImageView icHeaterSeats,
      @NonNull ImageView icHeaterWheel, @NonNull ImageView imageView6,
      @NonNull ImageView ivDoorBackLeft, @NonNull ImageView ivDoorBackRight,
      @NonNull ImageView ivDoorFrontLeft, @NonNull ImageView ivDoorFrontRight,
      @NonNull ImageView ivDoorHood, @NonNull ImageView ivDoorRear,
      @NonNull ImageView ivDoorRearWindow, @NonNull ImageView ivFlashing,
      @NonNull ImageView ivHeadlights, @NonNull ImageView ivHeater, @NonNull ImageView ivHorn,
      @NonNull TextView modeInfo, @NonNull ProgressBar progressBar,
      @NonNull ProgressLayout progressLayout, @NonNull SwipeButton swipeBtn,
      @NonNull TextView swipeBtnText, @NonNull FrameLayout swipeFrame, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTextView, @NonNull TextView tvAutostart,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetHeater = bottomSheetHeater;
    this.btnCalendar = btnCalendar;
    this.btnHeaterSettings = btnHeaterSettings;
    this.btnHeaterSettings1 = btnHeaterSettings1;
    this.carFrame = carFrame;
    this.constraintLayout = constraintLayout;
    this.heaterFrame = heaterFrame;
    this.heaterOnLoad = heaterOnLoad;
    this.holdOn = holdOn;
    this.icHeaterGlass = icHeaterGlass;
    this.icHeaterSeats = icHeaterSeats;
    this.icHeaterWheel = icHeaterWheel;
    this.imageView6 = imageView6;
    this.ivDoorBackLeft = ivDoorBackLeft;
    this.ivDoorBackRight = ivDoorBackRight;
    this.ivDoorFrontLeft = ivDoorFrontLeft;
    this.ivDoorFrontRight = ivDoorFrontRight;
    this.ivDoorHood = ivDoorHood;
    this.ivDoorRear = ivDoorRear;
    this.ivDoorRearWindow = ivDoorRearWindow;
    this.ivFlashing = ivFlashing;
    this.ivHeadlights = ivHeadlights;
    this.ivHeater = ivHeater;
    this.ivHorn = ivHorn;
    this.modeInfo = modeInfo;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.swipeBtn = swipeBtn;
    this.swipeBtnText = swipeBtnText;
    this.swipeFrame = swipeFrame;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
    this.tvAutostart = tvAutostart;
    this.viewPager = viewPager;
  }

  /**
   * The covariant return type lets callers use CoordinatorLayout methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no parent the root's layout_ attributes produce no
   * LayoutParams, and the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentCarControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater.inflate with attach true
    // returns the parent rather than the new root, and bind needs the root. The parent is still
    // passed so that the root gets LayoutParams from its layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_car_control, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly. A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Checks the ids in field order and stops at the first one missing.
   * ViewBindings.findChildViewById searches the root's descendants and returns null when none has
   * the id.
   */
  @NonNull
  public static FragmentCarControlBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skips the return and lands on the throw below.
    // A successful run returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Only the wrapper built by BottomSheetBinding.bind is kept. The plain View local is not
      // stored.
      BottomSheetBinding bottomSheetBinding = BottomSheetBinding.bind(bottomSheet);

      // The lookups don't depend on each other, so the order only decides which id is named when
      // several are missing. For example, if both btn_calendar and view_pager are absent, the
      // message names btn_calendar because it is checked first.
      id = R.id.bottom_sheet_heater;
      View bottomSheetHeater = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeater == null) {
        break missingId;
      }
      BottomSheetHeaterBinding bottomSheetHeaterBinding = BottomSheetHeaterBinding.bind(bottomSheetHeater);

      id = R.id.btn_calendar;
      // findChildViewById is generic, so its result is cast to the declared local type. A view
      // with this id but a class other than CardView throws ClassCastException rather than being
      // reported as missing.
      CardView btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btn_heater_settings;
      LinearLayout btnHeaterSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaterSettings == null) {
        break missingId;
      }

      id = R.id.btn_heater_settings1;
      LinearLayout btnHeaterSettings1 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaterSettings1 == null) {
        break missingId;
      }

      id = R.id.car_frame;
      ConstraintLayout carFrame = ViewBindings.findChildViewById(rootView, id);
      if (carFrame == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.heater_frame;
      CardView heaterFrame = ViewBindings.findChildViewById(rootView, id);
      if (heaterFrame == null) {
        break missingId;
      }

      id = R.id.heater_on_load;
      FrameLayout heaterOnLoad = ViewBindings.findChildViewById(rootView, id);
      if (heaterOnLoad == null) {
        break missingId;
      }

      id = R.id.hold_on;
      View holdOn = ViewBindings.findChildViewById(rootView, id);
      if (holdOn == null) {
        break missingId;
      }
      // As with the two bottom sheets, the hold_on subtree is handed to its own binding class, and
      // only that binding reaches the constructor.
      CommandHoldOnBinding holdOnBinding = CommandHoldOnBinding.bind(holdOn);

      id = R.id.ic_heater_glass;
      ImageView icHeaterGlass = ViewBindings.findChildViewById(rootView, id);
      if (icHeaterGlass == null) {
        break missingId;
      }

      id = R.id.ic_heater_seats;
      ImageView icHeaterSeats = ViewBindings.findChildViewById(rootView, id);
      if (icHeaterSeats == null) {
        break missingId;
      }

      id = R.id.ic_heater_wheel;
      ImageView icHeaterWheel = ViewBindings.findChildViewById(rootView, id);
      if (icHeaterWheel == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // The seven ivDoor* images are required like every other view here. Leaving any one out of
      // the layout makes bind throw.
      id = R.id.ivDoorBackLeft;
      ImageView ivDoorBackLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorBackLeft == null) {
        break missingId;
      }

      id = R.id.ivDoorBackRight;
      ImageView ivDoorBackRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorBackRight == null) {
        break missingId;
      }

      id = R.id.ivDoorFrontLeft;
      ImageView ivDoorFrontLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorFrontLeft == null) {
        break missingId;
      }

      id = R.id.ivDoorFrontRight;
      ImageView ivDoorFrontRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorFrontRight == null) {
        break missingId;
      }

      id = R.id.ivDoorHood;
      ImageView ivDoorHood = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorHood == null) {
        break missingId;
      }

      id = R.id.ivDoorRear;
      ImageView ivDoorRear = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorRear == null) {
        break missingId;
      }

      id = R.id.ivDoorRearWindow;
      ImageView ivDoorRearWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorRearWindow == null) {
        break missingId;
      }

      id = R.id.ivFlashing;
      ImageView ivFlashing = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashing == null) {
        break missingId;
      }

      id = R.id.ivHeadlights;
      ImageView ivHeadlights = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadlights == null) {
        break missingId;
      }

      id = R.id.ivHeater;
      ImageView ivHeater = ViewBindings.findChildViewById(rootView, id);
      if (ivHeater == null) {
        break missingId;
      }

      id = R.id.ivHorn;
      ImageView ivHorn = ViewBindings.findChildViewById(rootView, id);
      if (ivHorn == null) {
        break missingId;
      }

      id = R.id.mode_info;
      TextView modeInfo = ViewBindings.findChildViewById(rootView, id);
      if (modeInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // ProgressLayout is a project view class, so the layout must declare that class, or a
      // subclass, for progressLayout.
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.swipe_btn;
      SwipeButton swipeBtn = ViewBindings.findChildViewById(rootView, id);
      if (swipeBtn == null) {
        break missingId;
      }

      id = R.id.swipe_btn_text;
      TextView swipeBtnText = ViewBindings.findChildViewById(rootView, id);
      if (swipeBtnText == null) {
        break missingId;
      }

      id = R.id.swipeFrame;
      FrameLayout swipeFrame = ViewBindings.findChildViewById(rootView, id);
      if (swipeFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTextView;
      TextView toolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextView == null) {
        break missingId;
      }

      id = R.id.tv_autostart;
      TextView tvAutostart = ViewBindings.findChildViewById(rootView, id);
      if (tvAutostart == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Once this check passes, every local is non-null, which is what the constructor's @NonNull
      // parameters expect.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast only after every child is found. A root of the wrong type therefore shows
      // up as ClassCastException, not as the missing-view message.
      return new FragmentCarControlBinding((CoordinatorLayout) rootView, bottomSheetBinding,
          bottomSheetHeaterBinding, btnCalendar, btnHeaterSettings, btnHeaterSettings1, carFrame,
          constraintLayout, heaterFrame, heaterOnLoad, holdOnBinding, icHeaterGlass, icHeaterSeats,
          icHeaterWheel, imageView6, ivDoorBackLeft, ivDoorBackRight, ivDoorFrontLeft,
          ivDoorFrontRight, ivDoorHood, ivDoorRear, ivDoorRearWindow, ivFlashing, ivHeadlights,
          ivHeater, ivHorn, modeInfo, progressBar, progressLayout, swipeBtn, swipeBtnText,
          swipeFrame, toolbar, toolbarTextView, tvAutostart, viewPager);
    }
    // Reached only through break. id still holds the last value assigned, which is the id that was
    // not found. getResourceName turns it into a package:type/entry string, so a missing hold_on
    // gives a name ending in ":id/hold_on".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. Code that reacts to a missing view
    // must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
