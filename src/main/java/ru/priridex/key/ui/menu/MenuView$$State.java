/*
 * Records each MenuView call as a command object and forwards it to every attached view, so a view
 * that attaches later, or attaches again after being recreated, can be brought up to date by
 * replaying the stored commands. Each interface method builds its command and hands it to
 * viewCommands.beforeApply so the command's strategy can place it in the queue. It then returns
 * early while no view is attached, calls the same method on each attached view, and finally calls
 * afterApply so the strategy can keep or drop the command. Each inner command class holds the
 * call's arguments, a tag and a strategy class, and its apply method repeats the original call on
 * one view during replay. AddToEndSingleStrategy commands stay queued as the latest state of their
 * kind, while OneExecutionStateStrategy commands are removed once they have run on a view.
 */
package ru.priridex.key.ui.menu;

import java.util.ArrayList;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.ui.menu.car.CarAVM;
import ru.priridex.key.ui.menu.faq.faq_category.adapter.FaqCategoryAVM;
import ru.priridex.key.ui.menu.histories.story.adapter.StoryAVM;
import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * The attached views live in the inherited views collection and the queued commands in the
 * inherited viewCommands; every method below reads both and never keeps state of its own.
 */
public class MenuView$$State extends MvpViewState<MenuView> implements MenuView {

  @Override
  public void updateName(String name) {
    // A fresh command per call captures the argument, so the call can be repeated on a view that
    // is not attached yet.
    UpdateNameCommand updateNameCommand = new UpdateNameCommand(name);
    // Must come before the hasNotView check, because this step queues the command. Under
    // AddToEndSingleStrategy, an earlier UpdateNameCommand is removed first, so the queue holds
    // only the newest name: after updateName("A") then updateName("B"), only "B" is replayed.
    viewCommands.beforeApply(updateNameCommand);

    // With no attached view, afterApply is skipped and the command simply waits in the queue; the
    // next view to attach receives it through apply.
    if (hasNotView()) return;

    // Attached views are called directly with the live argument rather than through the command's
    // apply.
    for (MenuView mvpView : views) {
      mvpView.updateName(name);
    }

    // Runs only after every attached view has been called; for AddToEndSingleStrategy the command
    // stays queued as the stored state.
    viewCommands.afterApply(updateNameCommand);
  }

  @Override
  public void updatePhoto(String photo) {
    UpdatePhotoCommand updatePhotoCommand = new UpdatePhotoCommand(photo);
    viewCommands.beforeApply(updatePhotoCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.updatePhoto(photo);
    }

    viewCommands.afterApply(updatePhotoCommand);
  }

  /**
   * The list is stored by reference in UpdateCarsCommand, so a later replay passes the same list
   * object, including any changes made to it after this call.
   */
  @Override
  public void updateCars(List<CarAVM> list) {
    UpdateCarsCommand updateCarsCommand = new UpdateCarsCommand(list);
    viewCommands.beforeApply(updateCarsCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.updateCars(list);
    }

    viewCommands.afterApply(updateCarsCommand);
  }

  /**
   * Item and position travel in one command, so a replay restores both together, and a newer call
   * replaces the older pair as a whole.
   */
  @Override
  public void setCurrentVisibleCar(CarAVM item, int position) {
    SetCurrentVisibleCarCommand setCurrentVisibleCarCommand = new SetCurrentVisibleCarCommand(item, position);
    viewCommands.beforeApply(setCurrentVisibleCarCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.setCurrentVisibleCar(item, position);
    }

    viewCommands.afterApply(setCurrentVisibleCarCommand);
  }

  /**
   * mode is stored in the command field named resourceId and handed back unchanged on replay.
   */
  @Override
  public void updateCarsTitle(int mode) {
    UpdateCarsTitleCommand updateCarsTitleCommand = new UpdateCarsTitleCommand(mode);
    viewCommands.beforeApply(updateCarsTitleCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.updateCarsTitle(mode);
    }

    viewCommands.afterApply(updateCarsTitleCommand);
  }

  /**
   * One-execution flow: with a view attached, afterApply removes the command straight after the
   * views run it, so a recreated view does not run it again; with no view, it waits in the queue
   * and runs once on the next view to attach.
   */
  @Override
  public void exitToLoginScreen() {
    ExitToLoginScreenCommand exitToLoginScreenCommand = new ExitToLoginScreenCommand();
    viewCommands.beforeApply(exitToLoginScreenCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.exitToLoginScreen();
    }

    viewCommands.afterApply(exitToLoginScreenCommand);
  }

  /**
   * Same one-execution flow as exitToLoginScreen.
   */
  @Override
  public void openServicesScreen() {
    OpenServicesScreenCommand openServicesScreenCommand = new OpenServicesScreenCommand();
    viewCommands.beforeApply(openServicesScreenCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.openServicesScreen();
    }

    viewCommands.afterApply(openServicesScreenCommand);
  }

  @Override
  public void openSettingsScreen() {
    OpenSettingsScreenCommand openSettingsScreenCommand = new OpenSettingsScreenCommand();
    viewCommands.beforeApply(openSettingsScreenCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.openSettingsScreen();
    }

    viewCommands.afterApply(openSettingsScreenCommand);
  }

  @Override
  public void openAboutScreen() {
    OpenAboutScreenCommand openAboutScreenCommand = new OpenAboutScreenCommand();
    viewCommands.beforeApply(openAboutScreenCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.openAboutScreen();
    }

    viewCommands.afterApply(openAboutScreenCommand);
  }

  @Override
  public void openHelpScreen() {
    OpenHelpScreenCommand openHelpScreenCommand = new OpenHelpScreenCommand();
    viewCommands.beforeApply(openHelpScreenCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.openHelpScreen();
    }

    viewCommands.afterApply(openHelpScreenCommand);
  }

  /**
   * The categories list is held by reference in the queued command until that command runs.
   */
  @Override
  public void openFaqScreen(ArrayList<FaqCategoryAVM> categories) {
    OpenFaqScreenCommand openFaqScreenCommand = new OpenFaqScreenCommand(categories);
    viewCommands.beforeApply(openFaqScreenCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.openFaqScreen(categories);
    }

    viewCommands.afterApply(openFaqScreenCommand);
  }

  @Override
  public void openScoringScreen() {
    OpenScoringScreenCommand openScoringScreenCommand = new OpenScoringScreenCommand();
    viewCommands.beforeApply(openScoringScreenCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.openScoringScreen();
    }

    viewCommands.afterApply(openScoringScreenCommand);
  }

  /**
   * Latest-only, like updateName: a repeated call drops the earlier stories command, so a
   * reattached view gets just the newest list.
   */
  @Override
  public void showStories(List<StoryAVM> stories) {
    ShowStoriesCommand showStoriesCommand = new ShowStoriesCommand(stories);
    viewCommands.beforeApply(showStoriesCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.showStories(stories);
    }

    viewCommands.afterApply(showStoriesCommand);
  }

  /**
   * One-execution: the chosen car is delivered once, and a recreated view is not sent to the main
   * screen again.
   */
  @Override
  public void openMainScreen(CarAVM currentCar) {
    OpenMainScreenCommand openMainScreenCommand = new OpenMainScreenCommand(currentCar);
    viewCommands.beforeApply(openMainScreenCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.openMainScreen(currentCar);
    }

    viewCommands.afterApply(openMainScreenCommand);
  }

  /**
   * Unlike the screen-opening calls, this one uses AddToEndSingleStrategy, so the most recent call
   * stays queued and each view that attaches later gets it again with the same count and carUid.
   */
  @Override
  public void showAlarmEventsDialog(int countAlarm, String carUid) {
    ShowAlarmEventsDialogCommand showAlarmEventsDialogCommand = new ShowAlarmEventsDialogCommand(countAlarm, carUid);
    viewCommands.beforeApply(showAlarmEventsDialogCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.showAlarmEventsDialog(countAlarm, carUid);
    }

    viewCommands.afterApply(showAlarmEventsDialogCommand);
  }

  /**
   * carUid is kept in the command field named vin.
   */
  @Override
  public void openEventsScreen(String carUid) {
    OpenEventsScreenCommand openEventsScreenCommand = new OpenEventsScreenCommand(carUid);
    viewCommands.beforeApply(openEventsScreenCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.openEventsScreen(carUid);
    }

    viewCommands.afterApply(openEventsScreenCommand);
  }

  @Override
  public void openSortingScreen() {
    OpenSortingScreenCommand openSortingScreenCommand = new OpenSortingScreenCommand();
    viewCommands.beforeApply(openSortingScreenCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.openSortingScreen();
    }

    viewCommands.afterApply(openSortingScreenCommand);
  }

  /**
   * One-execution, like the other calls for registering a security object.
   */
  @Override
  public void registerSecurityObjProgressGone() {
    RegisterSecurityObjProgressGoneCommand registerSecurityObjProgressGoneCommand = new RegisterSecurityObjProgressGoneCommand();
    viewCommands.beforeApply(registerSecurityObjProgressGoneCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.registerSecurityObjProgressGone();
    }

    viewCommands.afterApply(registerSecurityObjProgressGoneCommand);
  }

  @Override
  public void registerSecurityObjSuccess(String vin) {
    RegisterSecurityObjSuccessCommand registerSecurityObjSuccessCommand = new RegisterSecurityObjSuccessCommand(vin);
    viewCommands.beforeApply(registerSecurityObjSuccessCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.registerSecurityObjSuccess(vin);
    }

    viewCommands.afterApply(registerSecurityObjSuccessCommand);
  }

  /**
   * The Throwable is kept in the queued command until a view receives it once.
   */
  @Override
  public void showRegisterSecurityObjectError(Throwable e) {
    ShowRegisterSecurityObjectErrorCommand showRegisterSecurityObjectErrorCommand = new ShowRegisterSecurityObjectErrorCommand(e);
    viewCommands.beforeApply(showRegisterSecurityObjectErrorCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.showRegisterSecurityObjectError(e);
    }

    viewCommands.afterApply(showRegisterSecurityObjectErrorCommand);
  }

  /**
   * The command's tag and strategy come from ShowProgressCommand, not from any annotation in
   * MenuView.java.
   */
  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.showProgress();
    }

    viewCommands.afterApply(showProgressCommand);
  }

  /**
   * Overload of showProgress; its command class carries a 1 in its name to stay apart from
   * ShowProgressCommand.
   */
  @Override
  public void showProgress(String message) {
    ShowProgress1Command showProgress1Command = new ShowProgress1Command(message);
    viewCommands.beforeApply(showProgress1Command);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.showProgress(message);
    }

    viewCommands.afterApply(showProgress1Command);
  }

  /**
   * Queued under its own tag, which the progress commands' by-tag strategy keys on.
   */
  @Override
  public void hideProgress() {
    HideProgressCommand hideProgressCommand = new HideProgressCommand();
    viewCommands.beforeApply(hideProgressCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.hideProgress();
    }

    viewCommands.afterApply(hideProgressCommand);
  }

  /**
   * One-execution: an error is shown once and is not replayed to a recreated view.
   */
  @Override
  public void showError(Throwable throwable) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.showError(throwable);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showWarning(Throwable throwable) {
    ShowWarningCommand showWarningCommand = new ShowWarningCommand(throwable);
    viewCommands.beforeApply(showWarningCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.showWarning(throwable);
    }

    viewCommands.afterApply(showWarningCommand);
  }

  @Override
  public void showMessage(CharSequence message) {
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.showMessage(message);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  /**
   * Overload taking an int messageId; it shares the tag "showMessage" with the CharSequence
   * version.
   */
  @Override
  public void showMessage(int messageId) {
    ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageId);
    viewCommands.beforeApply(showMessage1Command);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.showMessage(messageId);
    }

    viewCommands.afterApply(showMessage1Command);
  }

  @Override
  public void showInfoDialog(int messageId) {
    ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(messageId);
    viewCommands.beforeApply(showInfoDialogCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.showInfoDialog(messageId);
    }

    viewCommands.afterApply(showInfoDialogCommand);
  }

  @Override
  public void showDialogMessage(String message) {
    ShowDialogMessageCommand showDialogMessageCommand = new ShowDialogMessageCommand(message);
    viewCommands.beforeApply(showDialogMessageCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.showDialogMessage(message);
    }

    viewCommands.afterApply(showDialogMessageCommand);
  }

  @Override
  public void showErrorDialogMessage(Throwable throwable) {
    ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new ShowErrorDialogMessageCommand(throwable);
    viewCommands.beforeApply(showErrorDialogMessageCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.showErrorDialogMessage(throwable);
    }

    viewCommands.afterApply(showErrorDialogMessageCommand);
  }

  /**
   * Two-argument overload; the one-argument showHint below uses the same tag.
   */
  @Override
  public void showHint(String hint, int textColor) {
    ShowHintCommand showHintCommand = new ShowHintCommand(hint, textColor);
    viewCommands.beforeApply(showHintCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.showHint(hint, textColor);
    }

    viewCommands.afterApply(showHintCommand);
  }

  @Override
  public void showHint(String hint) {
    ShowHint1Command showHint1Command = new ShowHint1Command(hint);
    viewCommands.beforeApply(showHint1Command);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.showHint(hint);
    }

    viewCommands.afterApply(showHint1Command);
  }

  /**
   * One-execution, like the other dialog calls apart from showAlarmEventsDialog.
   */
  @Override
  public void showRateDialog() {
    ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
    viewCommands.beforeApply(showRateDialogCommand);

    if (hasNotView()) return;

    for (MenuView mvpView : views) {
      mvpView.showRateDialog();
    }

    viewCommands.afterApply(showRateDialogCommand);
  }

  /**
   * apply repeats updateName on one view with the captured name. The tag is the method name, and
   * the strategy keeps only the newest command of this class.
   */
  public class UpdateNameCommand extends ViewCommand<MenuView> {
    public final String name;

    UpdateNameCommand(String name) {
      super("updateName", AddToEndSingleStrategy.class);
      this.name = name;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.updateName(name);
    }
  }

  public class UpdatePhotoCommand extends ViewCommand<MenuView> {
    public final String photo;

    UpdatePhotoCommand(String photo) {
      super("updatePhoto", AddToEndSingleStrategy.class);
      this.photo = photo;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.updatePhoto(photo);
    }
  }

  /**
   * The field is named cars, though the interface parameter is named list; it is the same object.
   */
  public class UpdateCarsCommand extends ViewCommand<MenuView> {
    public final List<CarAVM> cars;

    UpdateCarsCommand(List<CarAVM> cars) {
      super("updateCars", AddToEndSingleStrategy.class);
      this.cars = cars;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.updateCars(cars);
    }
  }

  /**
   * car and position hold the item and position arguments of setCurrentVisibleCar.
   */
  public class SetCurrentVisibleCarCommand extends ViewCommand<MenuView> {
    public final CarAVM car;
    public final int position;

    SetCurrentVisibleCarCommand(CarAVM car, int position) {
      super("setCurrentVisibleCar", AddToEndSingleStrategy.class);
      this.car = car;
      this.position = position;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.setCurrentVisibleCar(car, position);
    }
  }

  /**
   * The field named resourceId carries the mode argument of updateCarsTitle.
   */
  public class UpdateCarsTitleCommand extends ViewCommand<MenuView> {
    public final int resourceId;

    UpdateCarsTitleCommand(int resourceId) {
      super("updateCarsTitle", AddToEndSingleStrategy.class);
      this.resourceId = resourceId;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.updateCarsTitle(resourceId);
    }
  }

  /**
   * Carries no arguments; with OneExecutionStateStrategy it is removed after its first delivery.
   */
  public class ExitToLoginScreenCommand extends ViewCommand<MenuView> {
    ExitToLoginScreenCommand() {
      super("exitToLoginScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.exitToLoginScreen();
    }
  }

  public class OpenServicesScreenCommand extends ViewCommand<MenuView> {
    OpenServicesScreenCommand() {
      super("openServicesScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.openServicesScreen();
    }
  }

  public class OpenSettingsScreenCommand extends ViewCommand<MenuView> {
    OpenSettingsScreenCommand() {
      super("openSettingsScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.openSettingsScreen();
    }
  }

  public class OpenAboutScreenCommand extends ViewCommand<MenuView> {
    OpenAboutScreenCommand() {
      super("openAboutScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.openAboutScreen();
    }
  }

  public class OpenHelpScreenCommand extends ViewCommand<MenuView> {
    OpenHelpScreenCommand() {
      super("openHelpScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.openHelpScreen();
    }
  }

  /**
   * Holds the categories ArrayList by reference until the command runs.
   */
  public class OpenFaqScreenCommand extends ViewCommand<MenuView> {
    public final ArrayList<FaqCategoryAVM> categories;

    OpenFaqScreenCommand(ArrayList<FaqCategoryAVM> categories) {
      super("openFaqScreen", OneExecutionStateStrategy.class);
      this.categories = categories;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.openFaqScreen(categories);
    }
  }

  public class OpenScoringScreenCommand extends ViewCommand<MenuView> {
    OpenScoringScreenCommand() {
      super("openScoringScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.openScoringScreen();
    }
  }

  /**
   * Latest-only by class, so a queue never holds two ShowStoriesCommand entries.
   */
  public class ShowStoriesCommand extends ViewCommand<MenuView> {
    public final List<StoryAVM> stories;

    ShowStoriesCommand(List<StoryAVM> stories) {
      super("showStories", AddToEndSingleStrategy.class);
      this.stories = stories;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.showStories(stories);
    }
  }

  /**
   * The car field holds the currentCar argument of openMainScreen.
   */
  public class OpenMainScreenCommand extends ViewCommand<MenuView> {
    public final CarAVM car;

    OpenMainScreenCommand(CarAVM car) {
      super("openMainScreen", OneExecutionStateStrategy.class);
      this.car = car;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.openMainScreen(car);
    }
  }

  /**
   * alarmsCount holds countAlarm and vin holds carUid. AddToEndSingleStrategy keeps this command
   * after it runs, unlike the other dialog commands.
   */
  public class ShowAlarmEventsDialogCommand extends ViewCommand<MenuView> {
    public final int alarmsCount;
    public final String vin;

    ShowAlarmEventsDialogCommand(int alarmsCount, String vin) {
      super("showAlarmEventsDialog", AddToEndSingleStrategy.class);
      this.alarmsCount = alarmsCount;
      this.vin = vin;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.showAlarmEventsDialog(alarmsCount, vin);
    }
  }

  /**
   * vin holds the carUid argument of openEventsScreen.
   */
  public class OpenEventsScreenCommand extends ViewCommand<MenuView> {
    public final String vin;

    OpenEventsScreenCommand(String vin) {
      super("openEventsScreen", OneExecutionStateStrategy.class);
      this.vin = vin;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.openEventsScreen(vin);
    }
  }

  public class OpenSortingScreenCommand extends ViewCommand<MenuView> {
    OpenSortingScreenCommand() {
      super("openSortingScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.openSortingScreen();
    }
  }

  public class RegisterSecurityObjProgressGoneCommand extends ViewCommand<MenuView> {
    RegisterSecurityObjProgressGoneCommand() {
      super("registerSecurityObjProgressGone", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.registerSecurityObjProgressGone();
    }
  }

  /**
   * The vin is kept only until the command's single delivery.
   */
  public class RegisterSecurityObjSuccessCommand extends ViewCommand<MenuView> {
    public final String vin;

    RegisterSecurityObjSuccessCommand(String vin) {
      super("registerSecurityObjSuccess", OneExecutionStateStrategy.class);
      this.vin = vin;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.registerSecurityObjSuccess(vin);
    }
  }

  public class ShowRegisterSecurityObjectErrorCommand extends ViewCommand<MenuView> {
    public final Throwable throwable;

    ShowRegisterSecurityObjectErrorCommand(Throwable throwable) {
      super("showRegisterSecurityObjectError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.showRegisterSecurityObjectError(throwable);
    }
  }

  /**
   * Tagged "content_progress", the same tag as ShowProgress1Command, so
   * AddToEndSingleByTagStateStrategy sees both overloads under one tag.
   */
  public class ShowProgressCommand extends ViewCommand<MenuView> {
    ShowProgressCommand() {
      super("content_progress", AddToEndSingleByTagStateStrategy.class);
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.showProgress();
    }
  }

  /**
   * Same "content_progress" tag and by-tag strategy as ShowProgressCommand, plus the message to
   * show.
   */
  public class ShowProgress1Command extends ViewCommand<MenuView> {
    public final String message;

    ShowProgress1Command(String message) {
      super("content_progress", AddToEndSingleByTagStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.showProgress(message);
    }
  }

  /**
   * Tagged "progress" and handled by the same by-tag strategy class as the show-progress commands.
   */
  public class HideProgressCommand extends ViewCommand<MenuView> {
    HideProgressCommand() {
      super("progress", AddToEndSingleByTagStateStrategy.class);
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.hideProgress();
    }
  }

  /**
   * OneExecutionStateStrategy removes it once a view has shown the error.
   */
  public class ShowErrorCommand extends ViewCommand<MenuView> {
    public final Throwable throwable;

    ShowErrorCommand(Throwable throwable) {
      super("showError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.showError(throwable);
    }
  }

  public class ShowWarningCommand extends ViewCommand<MenuView> {
    public final Throwable throwable;

    ShowWarningCommand(Throwable throwable) {
      super("showWarning", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.showWarning(throwable);
    }
  }

  public class ShowMessageCommand extends ViewCommand<MenuView> {
    public final CharSequence message;

    ShowMessageCommand(CharSequence message) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.showMessage(message);
    }
  }

  /**
   * Shares the tag "showMessage" with ShowMessageCommand; under OneExecutionStateStrategy each
   * instance still runs once on its own.
   */
  public class ShowMessage1Command extends ViewCommand<MenuView> {
    public final int messageId;

    ShowMessage1Command(int messageId) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageId = messageId;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.showMessage(messageId);
    }
  }

  /**
   * messageId is passed back unchanged to showInfoDialog on its single delivery.
   */
  public class ShowInfoDialogCommand extends ViewCommand<MenuView> {
    public final int messageId;

    ShowInfoDialogCommand(int messageId) {
      super("showInfoDialog", OneExecutionStateStrategy.class);
      this.messageId = messageId;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.showInfoDialog(messageId);
    }
  }

  public class ShowDialogMessageCommand extends ViewCommand<MenuView> {
    public final String message;

    ShowDialogMessageCommand(String message) {
      super("showDialogMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.showDialogMessage(message);
    }
  }

  /**
   * Holds the Throwable until one view shows it in a dialog.
   */
  public class ShowErrorDialogMessageCommand extends ViewCommand<MenuView> {
    public final Throwable throwable;

    ShowErrorDialogMessageCommand(Throwable throwable) {
      super("showErrorDialogMessage", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.showErrorDialogMessage(throwable);
    }
  }

  /**
   * hint and textColor are delivered together once.
   */
  public class ShowHintCommand extends ViewCommand<MenuView> {
    public final String hint;
    public final int textColor;

    ShowHintCommand(String hint, int textColor) {
      super("showHint", OneExecutionStateStrategy.class);
      this.hint = hint;
      this.textColor = textColor;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.showHint(hint, textColor);
    }
  }

  /**
   * Same "showHint" tag as ShowHintCommand, but it calls the one-argument overload.
   */
  public class ShowHint1Command extends ViewCommand<MenuView> {
    public final String hint;

    ShowHint1Command(String hint) {
      super("showHint", OneExecutionStateStrategy.class);
      this.hint = hint;
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.showHint(hint);
    }
  }

  /**
   * The last command class; it is removed after one delivery, like the other one-execution
   * commands.
   */
  public class ShowRateDialogCommand extends ViewCommand<MenuView> {
    ShowRateDialogCommand() {
      super("showRateDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MenuView mvpView) {
      mvpView.showRateDialog();
    }
  }
}
