/*
 * Records each call a presenter makes on a SignupVinView and forwards it to the attached views, so
 * calls made while no view is attached can still reach a view later. Each interface method builds
 * a command object holding its arguments and passes it to viewCommands.beforeApply so the
 * command's state strategy can queue or replace it. It then returns early if no view is attached,
 * otherwise calls the same method on each attached view and finally calls afterApply so the
 * strategy can drop commands that must run once. Each nested command's apply repeats the original
 * call with its stored arguments when Moxy restores state to a view that attaches later.
 */
package ru.priridex.key.ui.auth.signup.vin;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Relies on the views set and the viewCommands queue inherited from MvpViewState; when several
 * views are attached, each receives the same call in the loop.
 */
public class SignupVinView$$State extends MvpViewState<SignupVinView> implements SignupVinView {

  @Override
  public void openSignupPhoneScreen(String vin) {
    OpenSignupPhoneScreenCommand openSignupPhoneScreenCommand = new OpenSignupPhoneScreenCommand(vin);
    // beforeApply must run before the view check so the command is recorded even when nothing is
    // attached; under OneExecutionStateStrategy it is appended and stays queued until afterApply
    // removes it.
    viewCommands.beforeApply(openSignupPhoneScreenCommand);

    // With no view attached the method stops here, so afterApply is skipped and the command stays
    // queued until a view attaches and its apply runs.
    if (hasNotView()) return;

    for (SignupVinView view : views) {
      view.openSignupPhoneScreen(vin);
    }

    // afterApply comes after the loop because it lets the strategy discard a one-execution command
    // only once the views have actually run it.
    viewCommands.afterApply(openSignupPhoneScreenCommand);
  }

  public class OpenSignupPhoneScreenCommand extends ViewCommand<SignupVinView> {
    /**
     * Stored so apply can repeat the call with the same VIN if the command is replayed to a view
     * that attaches later.
     */
    public final String vin;

    OpenSignupPhoneScreenCommand(String vin) {
      // One-execution commands are dropped after they are applied once, so a view that
      // reattaches after the phone screen does not open it again.
      super("openSignupPhoneScreen", OneExecutionStateStrategy.class);
      this.vin = vin;
    }

    @Override
    public void apply(SignupVinView mvpView) {
      mvpView.openSignupPhoneScreen(vin);
    }
  }

  @Override
  public void showVinInfoDialog() {
    // Takes no arguments, so the command only records that the dialog was requested; two calls
    // made while detached are queued as two separate commands and replay as two dialogs.
    ShowVinInfoDialogCommand showVinInfoDialogCommand = new ShowVinInfoDialogCommand();
    viewCommands.beforeApply(showVinInfoDialogCommand);

    if (hasNotView()) return;

    for (SignupVinView view : views) {
      view.showVinInfoDialog();
    }

    viewCommands.afterApply(showVinInfoDialogCommand);
  }

  public class ShowVinInfoDialogCommand extends ViewCommand<SignupVinView> {
    ShowVinInfoDialogCommand() {
      super("showVinInfoDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SignupVinView mvpView) {
      mvpView.showVinInfoDialog();
    }
  }

  @Override
  public void showTypeCodeDialog() {
    ShowTypeCodeDialogCommand showTypeCodeDialogCommand = new ShowTypeCodeDialogCommand();
    viewCommands.beforeApply(showTypeCodeDialogCommand);

    // Same early return as the other methods: a detached screen gets the dialog request later
    // through ShowTypeCodeDialogCommand.apply instead of losing it.
    if (hasNotView()) return;

    for (SignupVinView view : views) {
      view.showTypeCodeDialog();
    }

    viewCommands.afterApply(showTypeCodeDialogCommand);
  }

  public class ShowTypeCodeDialogCommand extends ViewCommand<SignupVinView> {
    ShowTypeCodeDialogCommand() {
      super("showTypeCodeDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SignupVinView mvpView) {
      mvpView.showTypeCodeDialog();
    }
  }

  @Override
  public void openCodeScreen(String phone, String vin, String typeCode, int resendCodeSeconds) {
    // All four arguments are captured at call time; for example a call with resendCodeSeconds 60
    // made while detached replays with 60 when a view attaches, not with a value from the later
    // attach time.
    OpenCodeScreenCommand openCodeScreenCommand = new OpenCodeScreenCommand(phone, vin, typeCode, resendCodeSeconds);
    viewCommands.beforeApply(openCodeScreenCommand);

    if (hasNotView()) return;

    for (SignupVinView view : views) {
      view.openCodeScreen(phone, vin, typeCode, resendCodeSeconds);
    }

    viewCommands.afterApply(openCodeScreenCommand);
  }

  public class OpenCodeScreenCommand extends ViewCommand<SignupVinView> {
    public final String phone;
    public final String vin;
    public final String typeCode;
    /**
     * Held as a primitive int copy, so the replayed value cannot change after the command is
     * built.
     */
    public final int resendCodeSeconds;

    OpenCodeScreenCommand(String phone, String vin, String typeCode, int resendCodeSeconds) {
      super("openCodeScreen", OneExecutionStateStrategy.class);
      this.phone = phone;
      this.vin = vin;
      this.typeCode = typeCode;
      this.resendCodeSeconds = resendCodeSeconds;
    }

    @Override
    public void apply(SignupVinView mvpView) {
      mvpView.openCodeScreen(phone, vin, typeCode, resendCodeSeconds);
    }
  }

  @Override
  public void showCodeDialog() {
    ShowCodeDialogCommand showCodeDialogCommand = new ShowCodeDialogCommand();
    // Queued one-execution like the other dialogs, so the code dialog reaches at most one view
    // attachment per call.
    viewCommands.beforeApply(showCodeDialogCommand);

    if (hasNotView()) return;

    for (SignupVinView view : views) {
      view.showCodeDialog();
    }

    viewCommands.afterApply(showCodeDialogCommand);
  }

  public class ShowCodeDialogCommand extends ViewCommand<SignupVinView> {
    ShowCodeDialogCommand() {
      super("showCodeDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SignupVinView mvpView) {
      mvpView.showCodeDialog();
    }
  }

  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (SignupVinView view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(showProgressCommand);
  }

  public class ShowProgressCommand extends ViewCommand<SignupVinView> {
    ShowProgressCommand() {
      // The tag content_progress is shared with ShowProgress1Command, so a strategy that matches
      // commands by tag treats the two showProgress overloads as one slot.
      super("content_progress", AddToEndSingleByTagStateStrategy.class);
    }

    @Override
    public void apply(SignupVinView mvpView) {
      mvpView.showProgress();
    }
  }

  @Override
  public void showProgress(String message) {
    // Builds ShowProgress1Command, the command for the String overload, so a replay calls
    // showProgress(message) rather than the no-argument form.
    ShowProgress1Command showProgressCommand = new ShowProgress1Command(message);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (SignupVinView view : views) {
      view.showProgress(message);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  public class ShowProgress1Command extends ViewCommand<SignupVinView> {
    /**
     * The message is replayed exactly as passed, including null if the caller passed null.
     */
    public final String message;

    ShowProgress1Command(String message) {
      super("content_progress", AddToEndSingleByTagStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SignupVinView mvpView) {
      mvpView.showProgress(message);
    }
  }

  @Override
  public void hideProgress() {
    // The command is recorded through beforeApply just like a show request, so hiding is also
    // replayed to a view that attaches later.
    HideProgressCommand hideProgressCommand = new HideProgressCommand();
    viewCommands.beforeApply(hideProgressCommand);

    if (hasNotView()) return;

    for (SignupVinView view : views) {
      view.hideProgress();
    }

    viewCommands.afterApply(hideProgressCommand);
  }

  public class HideProgressCommand extends ViewCommand<SignupVinView> {
    HideProgressCommand() {
      super("progress", AddToEndSingleByTagStateStrategy.class);
    }

    @Override
    public void apply(SignupVinView mvpView) {
      mvpView.hideProgress();
    }
  }

  @Override
  public void showError(Throwable throwable) {
    // The Throwable is held by the command until it is applied and removed, so a queued error
    // keeps its exception object alive while no view is attached.
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) return;

    for (SignupVinView view : views) {
      view.showError(throwable);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  public class ShowErrorCommand extends ViewCommand<SignupVinView> {
    /**
     * Public and final so the strategy and tests can read the error without changing it after
     * construction.
     */
    public final Throwable throwable;

    ShowErrorCommand(Throwable throwable) {
      super("showError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(SignupVinView mvpView) {
      mvpView.showError(throwable);
    }
  }

  @Override
  public void showWarning(Throwable throwable) {
    // Follows the same one-execution flow as showError but calls showWarning, so warnings and
    // errors are queued and removed independently.
    ShowWarningCommand showWarningCommand = new ShowWarningCommand(throwable);
    viewCommands.beforeApply(showWarningCommand);

    if (hasNotView()) return;

    for (SignupVinView view : views) {
      view.showWarning(throwable);
    }

    viewCommands.afterApply(showWarningCommand);
  }

  public class ShowWarningCommand extends ViewCommand<SignupVinView> {
    public final Throwable throwable;

    ShowWarningCommand(Throwable throwable) {
      super("showWarning", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(SignupVinView mvpView) {
      mvpView.showWarning(throwable);
    }
  }

  @Override
  public void showMessage(CharSequence message) {
    // A CharSequence is kept as given, not converted to a String, so replay passes the same object
    // to the view.
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView()) return;

    for (SignupVinView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  public class ShowMessageCommand extends ViewCommand<SignupVinView> {
    public final CharSequence message;

    ShowMessageCommand(CharSequence message) {
      // Both showMessage overloads use the tag showMessage, but under OneExecutionStateStrategy
      // each call is still appended and replayed separately rather than replacing an earlier one.
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SignupVinView mvpView) {
      mvpView.showMessage(message);
    }
  }

  @Override
  public void showMessage(int messageId) {
    // The int overload gets its own command class so replay calls showMessage(int) and not the
    // CharSequence version.
    ShowMessage1Command showMessage1Command = new ShowMessage1Command(messageId);
    viewCommands.beforeApply(showMessage1Command);

    if (hasNotView()) return;

    for (SignupVinView view : views) {
      view.showMessage(messageId);
    }

    viewCommands.afterApply(showMessage1Command);
  }

  public class ShowMessage1Command extends ViewCommand<SignupVinView> {
    public final int messageId;

    ShowMessage1Command(int messageId) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageId = messageId;
    }

    @Override
    public void apply(SignupVinView mvpView) {
      mvpView.showMessage(messageId);
    }
  }

  @Override
  public void showInfoDialog(int messageId) {
    // The messageId is passed through unchanged; this state class does not check that it refers to
    // anything.
    ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(messageId);
    viewCommands.beforeApply(showInfoDialogCommand);

    if (hasNotView()) return;

    for (SignupVinView view : views) {
      view.showInfoDialog(messageId);
    }

    viewCommands.afterApply(showInfoDialogCommand);
  }

  public class ShowInfoDialogCommand extends ViewCommand<SignupVinView> {
    public final int messageId;

    ShowInfoDialogCommand(int messageId) {
      super("showInfoDialog", OneExecutionStateStrategy.class);
      this.messageId = messageId;
    }

    @Override
    public void apply(SignupVinView mvpView) {
      mvpView.showInfoDialog(messageId);
    }
  }

  @Override
  public void showDialogMessage(String message) {
    // Dialog text is queued like other one-execution commands, so a message raised while detached
    // appears once when a view attaches.
    ShowDialogMessageCommand showDialogMessageCommand = new ShowDialogMessageCommand(message);
    viewCommands.beforeApply(showDialogMessageCommand);

    if (hasNotView()) return;

    for (SignupVinView view : views) {
      view.showDialogMessage(message);
    }

    viewCommands.afterApply(showDialogMessageCommand);
  }

  public class ShowDialogMessageCommand extends ViewCommand<SignupVinView> {
    public final String message;

    ShowDialogMessageCommand(String message) {
      super("showDialogMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SignupVinView mvpView) {
      mvpView.showDialogMessage(message);
    }
  }

  @Override
  public void showErrorDialogMessage(Throwable throwable) {
    // Separate from showError: this command replays showErrorDialogMessage, so the view decides
    // how an error shown as a dialog differs.
    ShowErrorDialogMessageCommand showErrorDialogMessageCommand = new ShowErrorDialogMessageCommand(throwable);
    viewCommands.beforeApply(showErrorDialogMessageCommand);

    if (hasNotView()) return;

    for (SignupVinView view : views) {
      view.showErrorDialogMessage(throwable);
    }

    viewCommands.afterApply(showErrorDialogMessageCommand);
  }

  public class ShowErrorDialogMessageCommand extends ViewCommand<SignupVinView> {
    public final Throwable throwable;

    ShowErrorDialogMessageCommand(Throwable throwable) {
      super("showErrorDialogMessage", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(SignupVinView mvpView) {
      mvpView.showErrorDialogMessage(throwable);
    }
  }

  @Override
  public void showHint(String hint, int textColor) {
    // Both hint values are stored together so a replay shows the hint with the colour it was
    // called with.
    ShowHintCommand showHintCommand = new ShowHintCommand(hint, textColor);
    viewCommands.beforeApply(showHintCommand);

    if (hasNotView()) return;

    for (SignupVinView view : views) {
      view.showHint(hint, textColor);
    }

    viewCommands.afterApply(showHintCommand);
  }

  public class ShowHintCommand extends ViewCommand<SignupVinView> {
    public final String hint;
    public final int textColor;

    ShowHintCommand(String hint, int textColor) {
      super("showHint", OneExecutionStateStrategy.class);
      this.hint = hint;
      this.textColor = textColor;
    }

    @Override
    public void apply(SignupVinView mvpView) {
      mvpView.showHint(hint, textColor);
    }
  }

  @Override
  public void showHint(String hint) {
    // The one-argument overload uses ShowHint1Command, which shares the tag showHint with
    // ShowHintCommand but replays only the text.
    ShowHint1Command showHint1Command = new ShowHint1Command(hint);
    viewCommands.beforeApply(showHint1Command);

    if (hasNotView()) return;

    for (SignupVinView view : views) {
      view.showHint(hint);
    }

    viewCommands.afterApply(showHint1Command);
  }

  public class ShowHint1Command extends ViewCommand<SignupVinView> {
    public final String hint;

    ShowHint1Command(String hint) {
      super("showHint", OneExecutionStateStrategy.class);
      this.hint = hint;
    }

    @Override
    public void apply(SignupVinView mvpView) {
      mvpView.showHint(hint);
    }
  }

  @Override
  public void showRateDialog() {
    // Like the other dialog requests, a rate dialog asked for while detached is queued and shown
    // once when a view attaches, then removed by afterApply.
    ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
    viewCommands.beforeApply(showRateDialogCommand);

    if (hasNotView()) return;

    for (SignupVinView view : views) {
      view.showRateDialog();
    }

    viewCommands.afterApply(showRateDialogCommand);
  }

  public class ShowRateDialogCommand extends ViewCommand<SignupVinView> {
    ShowRateDialogCommand() {
      super("showRateDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SignupVinView mvpView) {
      mvpView.showRateDialog();
    }
  }
}
