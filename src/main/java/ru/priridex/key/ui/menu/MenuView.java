/*
 * Declares the menu screen's view calls, and each @StateStrategyType sets how the view state
 * stores that call. Profile, car list, car title, stories and alarm-dialog calls keep only their
 * latest call for replay, while navigation and security-object registration results are delivered
 * once. Progress, error, message, hint and rate-dialog calls are inherited rather than declared
 * here.
 */
package ru.priridex.key.ui.menu;

import java.util.ArrayList;
import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;
import ru.priridex.key.ui.menu.car.CarAVM;
import ru.priridex.key.ui.menu.faq.faq_category.adapter.FaqCategoryAVM;
import ru.priridex.key.ui.menu.histories.story.adapter.StoryAVM;

/**
 * Each annotation here must match the strategy class its command passes to ViewCommand, since the
 * view state applies the command's own strategy.
 */
public interface MenuView extends BaseMvpView {

  @StateStrategyType(AddToEndSingleStrategy.class)
  void updateName(String name);

  @StateStrategyType(AddToEndSingleStrategy.class)
  void updatePhoto(String photo);

  /**
   * The list is kept by reference in the stored command and replayed as is.
   */
  @StateStrategyType(AddToEndSingleStrategy.class)
  void updateCars(List<CarAVM> list);

  @StateStrategyType(AddToEndSingleStrategy.class)
  void setCurrentVisibleCar(CarAVM item, int position);

  /**
   * mode is passed through to the view unchanged.
   */
  @StateStrategyType(AddToEndSingleStrategy.class)
  void updateCarsTitle(int mode);

  /**
   * One-execution, so returning to this view does not trigger the exit again.
   */
  @StateStrategyType(OneExecutionStateStrategy.class)
  void exitToLoginScreen();

  @StateStrategyType(OneExecutionStateStrategy.class)
  void openServicesScreen();

  @StateStrategyType(OneExecutionStateStrategy.class)
  void openSettingsScreen();

  @StateStrategyType(OneExecutionStateStrategy.class)
  void openAboutScreen();

  @StateStrategyType(OneExecutionStateStrategy.class)
  void openHelpScreen();

  @StateStrategyType(OneExecutionStateStrategy.class)
  void openFaqScreen(ArrayList<FaqCategoryAVM> categories);

  @StateStrategyType(OneExecutionStateStrategy.class)
  void openScoringScreen();

  @StateStrategyType(AddToEndSingleStrategy.class)
  void showStories(List<StoryAVM> stories);

  @StateStrategyType(OneExecutionStateStrategy.class)
  void openMainScreen(CarAVM currentCar);

  /**
   * Though a dialog, it is latest-only and not one-execution, so each newly attached view receives
   * the newest call again.
   */
  @StateStrategyType(AddToEndSingleStrategy.class)
  void showAlarmEventsDialog(int countAlarm, String carUid);

  @StateStrategyType(OneExecutionStateStrategy.class)
  void openEventsScreen(String carUid);

  @StateStrategyType(OneExecutionStateStrategy.class)
  void openSortingScreen();

  @StateStrategyType(OneExecutionStateStrategy.class)
  void registerSecurityObjProgressGone();

  @StateStrategyType(OneExecutionStateStrategy.class)
  void registerSecurityObjSuccess(String vin);

  /**
   * Delivered once, so a recreated view does not show the same registration error again.
   */
  @StateStrategyType(OneExecutionStateStrategy.class)
  void showRegisterSecurityObjectError(Throwable e);

}
