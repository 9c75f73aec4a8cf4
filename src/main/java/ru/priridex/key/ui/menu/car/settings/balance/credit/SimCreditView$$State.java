/*
 * Implements SimCreditView as a proxy between the presenter and its real views. Each view method
 * wraps its arguments in a ViewCommand and passes it to viewCommands.beforeApply so that the
 * command's strategy can queue it. It then forwards the call to every attached view and calls
 * afterApply. Queued commands are replayed through apply when a view attaches later. The strategy
 * class given to each command decides what stays queued: showSimInfo keeps only its latest call,
 * the three progress calls use a tag-based strategy, and all other calls use the one-execution
 * strategy.
 */
package ru.priridex.key.ui.menu.car.settings.balance.credit;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

public class SimCreditView$$State extends MvpViewState<SimCreditView> implements SimCreditView {
  /**
   * Under AddToEndSingleStrategy a new showSimInfo replaces any earlier one in the queue. A view
   * that attaches later, say after a rotation, therefore gets only the last phone, unit name and
   * car name.
   */
  public class ShowSimInfoCommand extends ViewCommand<SimCreditView> {
    public final String phone;

    public final String unitName;

    public final String carName;

    /**
     * The arguments are captured when the call is made, so a replay shows those values even if the
     * presenter's fields change afterwards.
     */
    ShowSimInfoCommand(String phone, String unitName, String carName) {
      super("showSimInfo", AddToEndSingleStrategy.class);
      this.phone = phone;
      this.unitName = unitName;
      this.carName = carName;
    }

    @Override
    public void apply(SimCreditView mvpView) {
      // apply is the replay path; a live call reaches views directly through the loop in
      // showSimInfo.
      mvpView.showSimInfo(phone, unitName, carName);
    }
  }

  @Override
  public void showSimInfo(String phone, String unitName, String carName) {
    ShowSimInfoCommand command = new ShowSimInfoCommand(phone, unitName, carName);
    // beforeApply runs before the no-view check, so the command reaches its strategy even when no
    // view is attached.
    viewCommands.beforeApply(command);

    // Returning here skips afterApply, so a queued command stays queued; this is how a call made
    // while no view is attached still reaches the next view to attach.
    if (hasNotView()) {
      return;
    }

    // Every attached view gets the same arguments in the same call.
    for (SimCreditView view : views) {
      view.showSimInfo(phone, unitName, carName);
    }

    // afterApply runs only after all views have been served; for one-execution commands this is
    // the step that takes them out of the queue.
    viewCommands.afterApply(command);
  }

  public class ProcessCreditCommand extends ViewCommand<SimCreditView> {
    public final String phone;

    public final String amount;

    ProcessCreditCommand(String phone, String amount) {
      // OneExecution, so the credit request runs once and is not replayed on reattach.
      super("processCredit", OneExecutionStateStrategy.class);
      this.phone = phone;
      this.amount = amount;
    }

    @Override
    public void apply(SimCreditView mvpView) {
      mvpView.processCredit(phone, amount);
    }
  }

  @Override
  public void processCredit(String phone, String amount) {
    // With no view attached, the credit command stays queued and runs once on the next attach,
    // because afterApply is not reached on this path.
    ProcessCreditCommand command = new ProcessCreditCommand(phone, amount);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SimCreditView view : views) {
      view.processCredit(phone, amount);
    }

    viewCommands.afterApply(command);
  }

  public class OpenUrlCommand extends ViewCommand<SimCreditView> {
    public final String url;

    OpenUrlCommand(String url) {
      // OneExecution as well, so the URL is opened once and not again when a view
      // reattaches.
      super("openUrl", OneExecutionStateStrategy.class);
      this.url = url;
    }

    @Override
    public void apply(SimCreditView mvpView) {
      mvpView.openUrl(url);
    }
  }

  @Override
  public void openUrl(String url) {
    // Same flow as processCredit: a URL requested while no view is attached is opened by the next
    // view that attaches.
    OpenUrlCommand command = new OpenUrlCommand(url);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SimCreditView view : views) {
      view.openUrl(url);
    }

    viewCommands.afterApply(command);
  }

  public class ShowProgressCommand extends ViewCommand<SimCreditView> {
    ShowProgressCommand() {
      // Tag "content_progress" is shared with ShowProgress1Command, so both showProgress overloads
      // reach the tag-based strategy under one tag.
      super("content_progress", AddToEndSingleByTagStateStrategy.class);
    }

    @Override
    public void apply(SimCreditView mvpView) {
      mvpView.showProgress();
    }
  }

  @Override
  public void showProgress() {
    ShowProgressCommand command = new ShowProgressCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SimCreditView view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(command);
  }

  public class ShowProgress1Command extends ViewCommand<SimCreditView> {
    public final String message;

    ShowProgress1Command(String message) {
      // Overload that carries a message; it uses the same "content_progress" tag as the plain
      // progress command.
      super("content_progress", AddToEndSingleByTagStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SimCreditView mvpView) {
      mvpView.showProgress(message);
    }
  }

  @Override
  public void showProgress(String message) {
    ShowProgress1Command command = new ShowProgress1Command(message);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SimCreditView view : views) {
      view.showProgress(message);
    }

    viewCommands.afterApply(command);
  }

  public class HideProgressCommand extends ViewCommand<SimCreditView> {
    HideProgressCommand() {
      // The tag here is "progress", while both show commands use "content_progress"; the tag-based
      // strategy gets these exact strings, so changing either one changes how the commands are
      // matched.
      super("progress", AddToEndSingleByTagStateStrategy.class);
    }

    @Override
    public void apply(SimCreditView mvpView) {
      mvpView.hideProgress();
    }
  }

  @Override
  public void hideProgress() {
    HideProgressCommand command = new HideProgressCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SimCreditView view : views) {
      view.hideProgress();
    }

    viewCommands.afterApply(command);
  }

  public class ShowErrorCommand extends ViewCommand<SimCreditView> {
    public final Throwable throwable;

    ShowErrorCommand(Throwable throwable) {
      // Errors, warnings, messages, dialogs and hints all use the one-execution strategy, so each
      // one is shown once and is not repeated to views that attach afterwards.
      super("showError", OneExecutionStateStrategy.class);
      // The throwable is kept as is and passed unchanged to showError on every view.
      this.throwable = throwable;
    }

    @Override
    public void apply(SimCreditView mvpView) {
      mvpView.showError(throwable);
    }
  }

  @Override
  public void showError(Throwable throwable) {
    ShowErrorCommand command = new ShowErrorCommand(throwable);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SimCreditView view : views) {
      view.showError(throwable);
    }

    viewCommands.afterApply(command);
  }

  public class ShowWarningCommand extends ViewCommand<SimCreditView> {
    public final Throwable throwable;

    ShowWarningCommand(Throwable throwable) {
      super("showWarning", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(SimCreditView mvpView) {
      mvpView.showWarning(throwable);
    }
  }

  @Override
  public void showWarning(Throwable throwable) {
    ShowWarningCommand command = new ShowWarningCommand(throwable);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SimCreditView view : views) {
      view.showWarning(throwable);
    }

    viewCommands.afterApply(command);
  }

  public class ShowMessageCommand extends ViewCommand<SimCreditView> {
    public final CharSequence message;

    ShowMessageCommand(CharSequence message) {
      // Both showMessage overloads use the same name "showMessage"; this one carries text as a
      // CharSequence.
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SimCreditView mvpView) {
      mvpView.showMessage(message);
    }
  }

  @Override
  public void showMessage(CharSequence message) {
    ShowMessageCommand command = new ShowMessageCommand(message);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SimCreditView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(command);
  }

  public class ShowMessage1Command extends ViewCommand<SimCreditView> {
    public final int messageId;

    ShowMessage1Command(int messageId) {
      // The int overload of showMessage passes messageId through unchanged.
      super("showMessage", OneExecutionStateStrategy.class);
      this.messageId = messageId;
    }

    @Override
    public void apply(SimCreditView mvpView) {
      mvpView.showMessage(messageId);
    }
  }

  @Override
  public void showMessage(int messageId) {
    ShowMessage1Command command = new ShowMessage1Command(messageId);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SimCreditView view : views) {
      view.showMessage(messageId);
    }

    viewCommands.afterApply(command);
  }

  public class ShowInfoDialogCommand extends ViewCommand<SimCreditView> {
    public final int messageId;

    ShowInfoDialogCommand(int messageId) {
      // The int passed in is handed unchanged to showInfoDialog; the view decides what it refers
      // to.
      super("showInfoDialog", OneExecutionStateStrategy.class);
      this.messageId = messageId;
    }

    @Override
    public void apply(SimCreditView mvpView) {
      mvpView.showInfoDialog(messageId);
    }
  }

  @Override
  public void showInfoDialog(int messageId) {
    ShowInfoDialogCommand command = new ShowInfoDialogCommand(messageId);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SimCreditView view : views) {
      view.showInfoDialog(messageId);
    }

    viewCommands.afterApply(command);
  }

  public class ShowDialogMessageCommand extends ViewCommand<SimCreditView> {
    public final String message;

    ShowDialogMessageCommand(String message) {
      super("showDialogMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SimCreditView mvpView) {
      mvpView.showDialogMessage(message);
    }
  }

  @Override
  public void showDialogMessage(String message) {
    ShowDialogMessageCommand command = new ShowDialogMessageCommand(message);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SimCreditView view : views) {
      view.showDialogMessage(message);
    }

    viewCommands.afterApply(command);
  }

  public class ShowErrorDialogMessageCommand extends ViewCommand<SimCreditView> {
    public final Throwable throwable;

    ShowErrorDialogMessageCommand(Throwable throwable) {
      // The error dialog gets the throwable itself, the same as showError; only the view method
      // differs.
      super("showErrorDialogMessage", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(SimCreditView mvpView) {
      mvpView.showErrorDialogMessage(throwable);
    }
  }

  @Override
  public void showErrorDialogMessage(Throwable throwable) {
    ShowErrorDialogMessageCommand command = new ShowErrorDialogMessageCommand(throwable);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SimCreditView view : views) {
      view.showErrorDialogMessage(throwable);
    }

    viewCommands.afterApply(command);
  }

  public class ShowHintCommand extends ViewCommand<SimCreditView> {
    public final String hint;

    public final int textColor;

    ShowHintCommand(String hint, int textColor) {
      // Both showHint overloads share the name "showHint"; this one also carries a textColor int,
      // passed unchanged.
      super("showHint", OneExecutionStateStrategy.class);
      this.hint = hint;
      this.textColor = textColor;
    }

    @Override
    public void apply(SimCreditView mvpView) {
      mvpView.showHint(hint, textColor);
    }
  }

  @Override
  public void showHint(String hint, int textColor) {
    ShowHintCommand command = new ShowHintCommand(hint, textColor);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SimCreditView view : views) {
      view.showHint(hint, textColor);
    }

    viewCommands.afterApply(command);
  }

  public class ShowHint1Command extends ViewCommand<SimCreditView> {
    public final String hint;

    ShowHint1Command(String hint) {
      // The single-argument showHint overload carries only the hint text.
      super("showHint", OneExecutionStateStrategy.class);
      this.hint = hint;
    }

    @Override
    public void apply(SimCreditView mvpView) {
      mvpView.showHint(hint);
    }
  }

  @Override
  public void showHint(String hint) {
    ShowHint1Command command = new ShowHint1Command(hint);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SimCreditView view : views) {
      view.showHint(hint);
    }

    viewCommands.afterApply(command);
  }

  public class ShowRateDialogCommand extends ViewCommand<SimCreditView> {
    ShowRateDialogCommand() {
      // Carries no data, so apply only calls showRateDialog on the view.
      super("showRateDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SimCreditView mvpView) {
      mvpView.showRateDialog();
    }
  }

  @Override
  public void showRateDialog() {
    ShowRateDialogCommand command = new ShowRateDialogCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SimCreditView view : views) {
      view.showRateDialog();
    }

    viewCommands.afterApply(command);
  }
}
