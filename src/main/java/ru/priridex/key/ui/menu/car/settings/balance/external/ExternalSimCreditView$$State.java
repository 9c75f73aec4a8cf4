/*
 * Moxy view state for ExternalSimCreditView: the presenter calls these methods instead of the
 * activity. Each call is recorded as a ViewCommand whose strategy decides whether it stays in the
 * queue that Moxy replays to a view when one attaches. openUrl uses AddToEndSingleStrategy, and
 * the progress calls use AddToEndSingleByTagStateStrategy with a tag. The error, message, dialog,
 * hint and rate calls use OneExecutionStateStrategy, so they are delivered once and then dropped.
 */
package ru.priridex.key.ui.menu.car.settings.balance.external;

import java.util.Map;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Holds the attached views and the command queue through its MvpViewState base; views and
 * viewCommands come from there.
 */
public class ExternalSimCreditView$$State extends moxy.viewstate.MvpViewState<ru.priridex.key.ui.menu.car.settings.balance.external.ExternalSimCreditView> implements ru.priridex.key.ui.menu.car.settings.balance.external.ExternalSimCreditView {
  @Override
  public void openUrl(String url, Map<String, String> headers) {
    ExternalSimCreditView$$State.OpenUrlCommand command = new ExternalSimCreditView$$State.OpenUrlCommand(url, headers);
    // Each method follows this order. beforeApply lets the command's strategy add it to the queue,
    // then the call reaches every attached view, then afterApply lets the strategy act on the
    // queue after delivery.
    viewCommands.beforeApply(command);
    // With no view attached the method returns before afterApply, so the queued command is left
    // for replay when a view attaches; a one-execution command survives this way until a view
    // receives it.
    if(hasNotView()) return;
    for(ExternalSimCreditView view : views) {
      view.openUrl(url, headers);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showProgress() {
    // Shares the tag "content_progress" with showProgress(String), so the tag strategy sees both
    // overloads under the same tag.
    ShowProgressCommand command = new ShowProgressCommand();
    viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(ExternalSimCreditView view : views) {
      view.showProgress();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showProgress(String message) {
    ShowProgress1Command command = new ShowProgress1Command(message);
    viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(ExternalSimCreditView view : views) {
      view.showProgress(message);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void hideProgress() {
    // Its command carries the tag "progress", which differs from the "content_progress" tag of
    // both showProgress commands.
    HideProgressCommand command = new HideProgressCommand();
    viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(ExternalSimCreditView view : views) {
      view.hideProgress();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showError(Throwable throwable) {
    // Errors use one-execution commands. They are shown to the views attached now, or to the next
    // view if none is attached, and are then removed from the queue so a recreated activity does
    // not show them again.
    ShowErrorCommand command = new ShowErrorCommand(throwable);
    viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(ExternalSimCreditView view : views) {
      view.showError(throwable);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showWarning(Throwable throwable) {
    ShowWarningCommand command = new ShowWarningCommand(throwable);
    viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(ExternalSimCreditView view : views) {
      view.showWarning(throwable);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showMessage(CharSequence message) {
    ShowMessageCommand command = new ShowMessageCommand(message);
    viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(ExternalSimCreditView view : views) {
      view.showMessage(message);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showMessage(int messageId) {
    // A distinct command class from showMessage(CharSequence), but with the same tag
    // "showMessage".
    ShowMessage1Command command = new ShowMessage1Command(messageId);
    viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(ExternalSimCreditView view : views) {
      view.showMessage(messageId);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showInfoDialog(int messageId) {
    ShowInfoDialogCommand command = new ShowInfoDialogCommand(messageId);
    viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(ExternalSimCreditView view : views) {
      view.showInfoDialog(messageId);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showDialogMessage(String message) {
    ShowDialogMessageCommand command = new ShowDialogMessageCommand(message);
    viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(ExternalSimCreditView view : views) {
      view.showDialogMessage(message);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showErrorDialogMessage(Throwable throwable) {
    ShowErrorDialogMessageCommand command = new ShowErrorDialogMessageCommand(throwable);
    viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(ExternalSimCreditView view : views) {
      view.showErrorDialogMessage(throwable);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showHint(String hint, int textColor) {
    ShowHintCommand command = new ShowHintCommand(hint, textColor);
    viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(ExternalSimCreditView view : views) {
      view.showHint(hint, textColor);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showHint(String hint) {
    ShowHint1Command command = new ShowHint1Command(hint);
    viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(ExternalSimCreditView view : views) {
      view.showHint(hint);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showRateDialog() {
    ShowRateDialogCommand command = new ShowRateDialogCommand();
    viewCommands.beforeApply(command);
    if(hasNotView()) return;
    for(ExternalSimCreditView view : views) {
      view.showRateDialog();
    }
    viewCommands.afterApply(command);
  }

  /**
   * Under AddToEndSingleStrategy a new openUrl command replaces any earlier one in the queue, so a
   * view that attaches later loads only the most recent URL.
   */
  public class OpenUrlCommand extends ViewCommand<ExternalSimCreditView> {
    public final String url;

    /**
     * Held by reference, so it is the presenter's own header map, not a copy.
     */
    public final Map<String, String> headers;

    OpenUrlCommand(String url, Map<String, String> headers) {
      // The string passed to super is the command's tag. Here it equals the method name, as for
      // the one-execution commands, while the progress commands use shared tags.
      super("openUrl", AddToEndSingleStrategy.class);
      this.url = url;
      this.headers = headers;
    }

    @Override
    public void apply(ExternalSimCreditView mvpView) {
      mvpView.openUrl(url, headers);
    }
  }

  public class ShowProgressCommand extends ViewCommand<ExternalSimCreditView> {
    ShowProgressCommand() {
      super("content_progress", AddToEndSingleByTagStateStrategy.class);
    }

    @Override
    public void apply(ExternalSimCreditView mvpView) {
      mvpView.showProgress();
    }
  }

  public class ShowProgress1Command extends ViewCommand<ExternalSimCreditView> {
    /**
     * Carries the message so a replay shows the same text.
     */
    public final String message;

    ShowProgress1Command(String message) {
      super("content_progress", AddToEndSingleByTagStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(ExternalSimCreditView mvpView) {
      mvpView.showProgress(message);
    }
  }

  public class HideProgressCommand extends ViewCommand<ExternalSimCreditView> {
    /**
     * Carries no data, so replaying it just hides progress.
     */
    HideProgressCommand() {
      super("progress", AddToEndSingleByTagStateStrategy.class);
    }

    @Override
    public void apply(ExternalSimCreditView mvpView) {
      mvpView.hideProgress();
    }
  }

  public class ShowErrorCommand extends ViewCommand<ExternalSimCreditView> {
    /**
     * The Throwable is kept so a replay to a later view shows the same error.
     */
    public final Throwable throwable;

    ShowErrorCommand(Throwable throwable) {
      super("showError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(ExternalSimCreditView mvpView) {
      mvpView.showError(throwable);
    }
  }

  public class ShowWarningCommand extends ViewCommand<ExternalSimCreditView> {
    public final Throwable throwable;

    ShowWarningCommand(Throwable throwable) {
      super("showWarning", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(ExternalSimCreditView mvpView) {
      mvpView.showWarning(throwable);
    }
  }

  public class ShowMessageCommand extends ViewCommand<ExternalSimCreditView> {
    public final CharSequence message;

    ShowMessageCommand(CharSequence message) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(ExternalSimCreditView mvpView) {
      mvpView.showMessage(message);
    }
  }

  public class ShowMessage1Command extends ViewCommand<ExternalSimCreditView> {
    public final int messageId;

    ShowMessage1Command(int messageId) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageId = messageId;
    }

    @Override
    public void apply(ExternalSimCreditView mvpView) {
      mvpView.showMessage(messageId);
    }
  }

  public class ShowInfoDialogCommand extends ViewCommand<ExternalSimCreditView> {
    public final int messageId;

    ShowInfoDialogCommand(int messageId) {
      super("showInfoDialog", OneExecutionStateStrategy.class);
      this.messageId = messageId;
    }

    @Override
    public void apply(ExternalSimCreditView mvpView) {
      mvpView.showInfoDialog(messageId);
    }
  }

  public class ShowDialogMessageCommand extends ViewCommand<ExternalSimCreditView> {
    public final String message;

    ShowDialogMessageCommand(String message) {
      super("showDialogMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(ExternalSimCreditView mvpView) {
      mvpView.showDialogMessage(message);
    }
  }

  public class ShowErrorDialogMessageCommand extends ViewCommand<ExternalSimCreditView> {
    public final Throwable throwable;

    ShowErrorDialogMessageCommand(Throwable throwable) {
      super("showErrorDialogMessage", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(ExternalSimCreditView mvpView) {
      mvpView.showErrorDialogMessage(throwable);
    }
  }

  /**
   * ShowHintCommand and ShowHint1Command share the tag "showHint" and keep their arguments for
   * replay.
   */
  public class ShowHintCommand extends ViewCommand<ExternalSimCreditView> {
    public final String hint;

    public final int textColor;

    ShowHintCommand(String hint, int textColor) {
      // Both the hint text and its color are kept so the hint can be replayed unchanged.
      super("showHint", OneExecutionStateStrategy.class);
      this.hint = hint;
      this.textColor = textColor;
    }

    @Override
    public void apply(ExternalSimCreditView mvpView) {
      mvpView.showHint(hint, textColor);
    }
  }

  public class ShowHint1Command extends ViewCommand<ExternalSimCreditView> {
    public final String hint;

    ShowHint1Command(String hint) {
      super("showHint", OneExecutionStateStrategy.class);
      this.hint = hint;
    }

    @Override
    public void apply(ExternalSimCreditView mvpView) {
      mvpView.showHint(hint);
    }
  }

  /**
   * Carries no arguments; apply only calls showRateDialog on the view.
   */
  public class ShowRateDialogCommand extends ViewCommand<ExternalSimCreditView> {
    ShowRateDialogCommand() {
      super("showRateDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ExternalSimCreditView mvpView) {
      mvpView.showRateDialog();
    }
  }
}
