/*
 * Records each DealerMapView call a presenter makes as a command object and forwards it to every
 * attached view, so views that attach later can be brought up to date. Each public method builds a
 * command, passes it to the queue through beforeApply, calls the same method on every view in
 * views, then passes it through afterApply. The strategy named in each command's constructor
 * decides what the queue keeps. AddToEndSingleStrategy keeps only the latest command of a class,
 * OneExecutionStateStrategy drops a command once it has run, and the progress commands use a
 * tag-keyed strategy from this app's moxy utilities. The inner command classes only hold arguments
 * and replay one view call in apply.
 */
package ru.priridex.key.ui.menu.dealer.map;

import android.location.Location;

import com.google.android.gms.common.api.ResolvableApiException;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;
import ru.alneria.sdk.coordinates.GeoPoint;

/**
 * Implements the view interface itself, so a presenter can call it whether or not any view is
 * attached. The views and viewCommands it uses are inherited from MvpViewState.
 */
public class DealerMapView$$State extends MvpViewState<DealerMapView> implements DealerMapView {
   @Override
  public void showAddress(String address) {
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowAddressCommand showAddressCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowAddressCommand(address);
    // beforeApply must come before the hasNotView check so the call is stored even when nothing is
    // attached. For example, two showAddress calls made while detached leave only the second
    // command queued, and attaching a view replays just that one.
    viewCommands.beforeApply(showAddressCommand);

    // With no attached view the method returns without afterApply. A one-execution command
    // therefore stays queued until a view attaches and runs it.
    if (hasNotView()) {
      return;
    }

    // Every attached view gets the same call in iteration order, since more than one view can be
    // attached at a time.
    for (DealerMapView view : views) {
      view.showAddress(address);
    }

    // afterApply runs only after all views have received the call. Under AddToEndSingleStrategy
    // the command stays in the queue for later replay.
    viewCommands.afterApply(showAddressCommand);
  }

  @Override
  public void showDealerLocation(GeoPoint dealerLocation) {
    // Stored under its own command class, so it does not replace a queued showOnlyDealerLocation
    // or showLocationInBounds command. All three can be replayed in the order of their latest
    // calls.
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowDealerLocationCommand showDealerLocationCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowDealerLocationCommand(dealerLocation);
    viewCommands.beforeApply(showDealerLocationCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.showDealerLocation(dealerLocation);
    }

    viewCommands.afterApply(showDealerLocationCommand);
  }

  @Override
  public void showOnlyDealerLocation(GeoPoint dealerLocation) {
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowOnlyDealerLocationCommand showOnlyDealerLocationCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowOnlyDealerLocationCommand(dealerLocation);
    viewCommands.beforeApply(showOnlyDealerLocationCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.showOnlyDealerLocation(dealerLocation);
    }

    viewCommands.afterApply(showOnlyDealerLocationCommand);
  }

  @Override
  public void showLocationInBounds(GeoPoint dealerLocation, GeoPoint userLocation) {
    // Keeps both points in one command, so a replay always restores the pair together rather than
    // one point from an older call.
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowLocationInBoundsCommand showLocationInBoundsCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowLocationInBoundsCommand(dealerLocation, userLocation);
    viewCommands.beforeApply(showLocationInBoundsCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.showLocationInBounds(dealerLocation, userLocation);
    }

    viewCommands.afterApply(showLocationInBoundsCommand);
  }

  @Override
  public void updateTitle(String title) {
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.UpdateTitleCommand updateTitleCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.UpdateTitleCommand(title);
    viewCommands.beforeApply(updateTitleCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.updateTitle(title);
    }

    viewCommands.afterApply(updateTitleCommand);
  }

  @Override
  public void requestPermissions() {
    // A no-argument command under OneExecutionStateStrategy. If it is called while no view is
    // attached, it is queued and issued once on the next attach, not on every reattach.
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.RequestPermissionsCommand requestPermissionsCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.RequestPermissionsCommand();
    viewCommands.beforeApply(requestPermissionsCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.requestPermissions();
    }

    viewCommands.afterApply(requestPermissionsCommand);
  }

  @Override
  public void startResolutionForResult(ResolvableApiException e) {
    // The exception is held by the command until it runs, so a resolution requested while detached
    // is still handed to the first view that attaches.
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.StartResolutionForResultCommand startResolutionForResultCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.StartResolutionForResultCommand(e);
    viewCommands.beforeApply(startResolutionForResultCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.startResolutionForResult(e);
    }

    viewCommands.afterApply(startResolutionForResultCommand);
  }

  @Override
  public void updateLocation(Location location, boolean zoomToFitMarkers) {
    // Unlike the one-shot commands, the latest location and its zoomToFitMarkers flag are kept for
    // replay. For example, calls with (A, true) then (B, false) leave only (B, false) for a
    // recreated view.
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.UpdateLocationCommand updateLocationCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.UpdateLocationCommand(location, zoomToFitMarkers);
    viewCommands.beforeApply(updateLocationCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.updateLocation(location, zoomToFitMarkers);
    }

    viewCommands.afterApply(updateLocationCommand);
  }

  @Override
  public void showProgress() {
    // Uses the tag-based strategy class from this app's moxy utilities rather than a class-based
    // one. That strategy receives the tag passed in the command's constructor.
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowProgressCommand showProgressCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowProgressCommand();
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showProgress(String message) {
    // Built as ShowProgress1Command because each overload needs its own command class. It carries
    // the same tag as ShowProgressCommand.
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowProgress1Command showProgressCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowProgress1Command(message);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.showProgress(message);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void hideProgress() {
    // Goes through the same tag-based strategy class as both progress commands, with the tag set
    // in HideProgressCommand's constructor.
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.HideProgressCommand hideProgressCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.HideProgressCommand();
    viewCommands.beforeApply(hideProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.hideProgress();
    }

    viewCommands.afterApply(hideProgressCommand);
  }

  @Override
  public void showError(Throwable throwable) {
    // Errors are one-shot: once delivered they are not replayed, so a recreated view does not show
    // the same error again.
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowErrorCommand showErrorCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowErrorCommand(throwable);
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.showError(throwable);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showWarning(Throwable throwable) {
    // Same one-shot handling as showError but a separate command class, so a queued warning and a
    // queued error are both delivered.
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowWarningCommand showWarningCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowWarningCommand(throwable);
    viewCommands.beforeApply(showWarningCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.showWarning(throwable);
    }

    viewCommands.afterApply(showWarningCommand);
  }

  @Override
  public void showMessage(CharSequence message) {
    // Both showMessage overloads share the tag showMessage but use separate classes. Under the
    // one-shot strategy each queued call runs once, in call order.
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowMessageCommand showMessageCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowMessageCommand(message);
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  @Override
  public void showMessage(int messageId) {
    // The int overload stores messageId as is; nothing here resolves it to text, so the view
    // receives the raw value.
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowMessage1Command showMessageCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowMessage1Command(messageId);
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.showMessage(messageId);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  @Override
  public void showInfoDialog(int messageId) {
    // One-shot, like the other dialog calls, so a shown dialog is not reopened when a view
    // reattaches.
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowInfoDialogCommand showInfoDialogCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowInfoDialogCommand(messageId);
    viewCommands.beforeApply(showInfoDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.showInfoDialog(messageId);
    }

    viewCommands.afterApply(showInfoDialogCommand);
  }

  @Override
  public void showDialogMessage(String message) {
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowDialogMessageCommand showDialogMessageCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowDialogMessageCommand(message);
    viewCommands.beforeApply(showDialogMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.showDialogMessage(message);
    }

    viewCommands.afterApply(showDialogMessageCommand);
  }

  @Override
  public void showErrorDialogMessage(Throwable throwable) {
    // The throwable is kept by reference in the command until a view runs it.
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowErrorDialogMessageCommand(throwable);
    viewCommands.beforeApply(showErrorDialogMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.showErrorDialogMessage(throwable);
    }

    viewCommands.afterApply(showErrorDialogMessageCommand);
  }

  @Override
  public void showHint(String hint, int textColor) {
    // textColor is passed through unchanged to every view and to any later replay.
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowHintCommand showHintCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowHintCommand(hint, textColor);
    viewCommands.beforeApply(showHintCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.showHint(hint, textColor);
    }

    viewCommands.afterApply(showHintCommand);
  }

  @Override
  public void showHint(String hint) {
    // Uses ShowHint1Command so it does not collide with the two-argument overload's class, though
    // both use the tag showHint.
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowHint1Command showHintCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowHint1Command(hint);
    viewCommands.beforeApply(showHintCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.showHint(hint);
    }

    viewCommands.afterApply(showHintCommand);
  }

  @Override
  public void showRateDialog() {
    // Queued as one-shot, so if no view is attached, the first view to attach shows it once.
    ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowRateDialogCommand showRateDialogCommand = new ru.priridex.key.ui.menu.dealer.map.DealerMapView$$State.ShowRateDialogCommand();
    viewCommands.beforeApply(showRateDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (DealerMapView view : views) {
      view.showRateDialog();
    }

    viewCommands.afterApply(showRateDialogCommand);
  }

  /**
   * Each command passes a tag and a strategy class to super and stores its arguments in final
   * public fields, so apply can replay the exact call later.
   */
  public class ShowAddressCommand extends ViewCommand<DealerMapView> {
    public final String address;

    ShowAddressCommand(String address) {
      // AddToEndSingleStrategy removes any earlier ShowAddressCommand before adding this one to
      // the end of the queue.
      super("showAddress", AddToEndSingleStrategy.class);
      this.address = address;
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.showAddress(address);
    }
  }

  public class ShowDealerLocationCommand extends ViewCommand<DealerMapView> {
    /**
     * The field is named location although the view method's parameter is dealerLocation; apply
     * passes it straight through.
     */
    public final GeoPoint location;

    ShowDealerLocationCommand(GeoPoint location) {
      super("showDealerLocation", AddToEndSingleStrategy.class);
      this.location = location;
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.showDealerLocation(location);
    }
  }

  /**
   * Kept separately from ShowDealerLocationCommand because strategy matching is by command class.
   */
  public class ShowOnlyDealerLocationCommand extends ViewCommand<DealerMapView> {
    public final GeoPoint location;

    ShowOnlyDealerLocationCommand(GeoPoint location) {
      super("showOnlyDealerLocation", AddToEndSingleStrategy.class);
      this.location = location;
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.showOnlyDealerLocation(location);
    }
  }

  public class ShowLocationInBoundsCommand extends ViewCommand<DealerMapView> {
    /**
     * dealerLocation and userLocation are replayed in the same argument order they were given.
     */
    public final GeoPoint dealerLocation;

    public final GeoPoint userLocation;

    ShowLocationInBoundsCommand(GeoPoint dealerLocation, GeoPoint userLocation) {
      super("showLocationInBounds", AddToEndSingleStrategy.class);
      this.dealerLocation = dealerLocation;
      this.userLocation = userLocation;
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.showLocationInBounds(dealerLocation, userLocation);
    }
  }

  public class UpdateTitleCommand extends ViewCommand<DealerMapView> {
    public final String title;

    UpdateTitleCommand(String title) {
      super("updateTitle", AddToEndSingleStrategy.class);
      this.title = title;
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.updateTitle(title);
    }
  }

  /**
   * No fields, since the call has no arguments and only its single execution matters.
   */
  public class RequestPermissionsCommand extends ViewCommand<DealerMapView> {
    RequestPermissionsCommand() {
      super("requestPermissions", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.requestPermissions();
    }
  }

  /**
   * Holds the exception so apply can pass the same instance to the view later.
   */
  public class StartResolutionForResultCommand extends ViewCommand<DealerMapView> {
    public final ResolvableApiException e;

    StartResolutionForResultCommand(ResolvableApiException e) {
      super("startResolutionForResult", OneExecutionStateStrategy.class);
      this.e = e;
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.startResolutionForResult(e);
    }
  }

  /**
   * Both fields are final, so a queued command always replays exactly the values of the call that
   * created it.
   */
  public class UpdateLocationCommand extends ViewCommand<DealerMapView> {
    public final Location location;

    public final boolean zoomToFitMarkers;

    UpdateLocationCommand(Location location, boolean zoomToFitMarkers) {
      super("updateLocation", AddToEndSingleStrategy.class);
      this.location = location;
      this.zoomToFitMarkers = zoomToFitMarkers;
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.updateLocation(location, zoomToFitMarkers);
    }
  }

  public class ShowProgressCommand extends ViewCommand<DealerMapView> {
    ShowProgressCommand() {
      // Shares the tag content_progress with ShowProgress1Command, so the tag strategy sees both
      // progress overloads under one key.
      super("content_progress", AddToEndSingleByTagStateStrategy.class);
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.showProgress();
    }
  }

  public class ShowProgress1Command extends ViewCommand<DealerMapView> {
    public final String message;

    ShowProgress1Command(String message) {
      super("content_progress", AddToEndSingleByTagStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.showProgress(message);
    }
  }

  /**
   * Uses the tag progress in its super call. Which queued commands this affects is decided by
   * AddToEndSingleByTagStateStrategy.
   */
  public class HideProgressCommand extends ViewCommand<DealerMapView> {
    HideProgressCommand() {
      super("progress", AddToEndSingleByTagStateStrategy.class);
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.hideProgress();
    }
  }

  /**
   * One-shot: after it runs on attached views, afterApply removes it from the queue.
   */
  public class ShowErrorCommand extends ViewCommand<DealerMapView> {
    public final Throwable throwable;

    ShowErrorCommand(Throwable throwable) {
      super("showError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.showError(throwable);
    }
  }

  public class ShowWarningCommand extends ViewCommand<DealerMapView> {
    public final Throwable throwable;

    ShowWarningCommand(Throwable throwable) {
      super("showWarning", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.showWarning(throwable);
    }
  }

  public class ShowMessageCommand extends ViewCommand<DealerMapView> {
    public final CharSequence message;

    ShowMessageCommand(CharSequence message) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.showMessage(message);
    }
  }

  /**
   * Separate class from ShowMessageCommand, so queuing one never replaces the other.
   */
  public class ShowMessage1Command extends ViewCommand<DealerMapView> {
    public final int messageId;

    ShowMessage1Command(int messageId) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageId = messageId;
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.showMessage(messageId);
    }
  }

  /**
   * messageId is replayed unchanged to the view's showInfoDialog.
   */
  public class ShowInfoDialogCommand extends ViewCommand<DealerMapView> {
    public final int messageId;

    ShowInfoDialogCommand(int messageId) {
      super("showInfoDialog", OneExecutionStateStrategy.class);
      this.messageId = messageId;
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.showInfoDialog(messageId);
    }
  }

  public class ShowDialogMessageCommand extends ViewCommand<DealerMapView> {
    public final String message;

    ShowDialogMessageCommand(String message) {
      super("showDialogMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.showDialogMessage(message);
    }
  }

  /**
   * One-shot, so a recreated view does not show the same error dialog a second time.
   */
  public class ShowErrorDialogMessageCommand extends ViewCommand<DealerMapView> {
    public final Throwable throwable;

    ShowErrorDialogMessageCommand(Throwable throwable) {
      super("showErrorDialogMessage", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.showErrorDialogMessage(throwable);
    }
  }

  /**
   * Holds both the hint text and its color so a queued hint keeps the color it was requested with.
   */
  public class ShowHintCommand extends ViewCommand<DealerMapView> {
    public final String hint;

    public final int textColor;

    ShowHintCommand(String hint, int textColor) {
      super("showHint", OneExecutionStateStrategy.class);
      this.hint = hint;
      this.textColor = textColor;
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.showHint(hint, textColor);
    }
  }

  public class ShowHint1Command extends ViewCommand<DealerMapView> {
    public final String hint;

    ShowHint1Command(String hint) {
      super("showHint", OneExecutionStateStrategy.class);
      this.hint = hint;
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.showHint(hint);
    }
  }

  /**
   * The last one-shot command, with no arguments to store; apply only triggers the dialog on the
   * given view.
   */
  public class ShowRateDialogCommand extends ViewCommand<DealerMapView> {
    ShowRateDialogCommand() {
      super("showRateDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DealerMapView mvpView) {
      mvpView.showRateDialog();
    }
  }
}
