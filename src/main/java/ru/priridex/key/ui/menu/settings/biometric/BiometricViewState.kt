/*
 * Buffers calls made on the biometric settings view so they reach views that are attached now and
 * views that attach later. Each override wraps its arguments in a matching inner ViewCommand and
 * passes it to viewCommands.beforeApply, so the command's strategy can queue it. It then forwards
 * the call to every attached view and calls afterApply, so the strategy can keep or drop the
 * command. When no view is attached the call returns after queuing, and Moxy's MvpViewState
 * replays the queue to a view when it attaches.
 */
package ru.priridex.key.ui.menu.settings.biometric

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy

/**
 * Because it implements BiometricView, this object can be handed to callers wherever a
 * BiometricView is expected, and it sits between them and the real views.
 */
class `BiometricView$$State` : MvpViewState<BiometricView>(), BiometricView {

    /**
     * Order matters here. beforeApply runs before the early return, so the command is recorded
     * even while no view is attached. afterApply runs only after a live delivery, so a command
     * that no view has seen yet stays in the queue for replay.
     */
    override fun showProgress() {
        // A new command object is made for each call, so the queue holds each call on its own. The
        // strategy class named in the command decides what it displaces in the queue.
        val command = this.ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        // views holds the views attached right now; each one gets the call directly rather than
        // through the queue.
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload gets its own command class, ShowProgress1Command, so replay calls the
     * one-argument form again with the stored message.
     */
    override fun showProgress(message: String) {
        val command = this.ShowProgress1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * HideProgressCommand carries the tag progress, while both show-progress commands carry
     * content_progress; the strategy receives these tags as written.
     */
    override fun hideProgress() {
        val command = this.HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Errors use a one-execution strategy: the command is delivered to the views attached now, or
     * else to the first view that attaches. After that it is removed from the queue.
     */
    override fun showError(throwable: Throwable) {
        val command = this.ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same flow as showError, with its own tag and command class.
     */
    override fun showWarning(throwable: Throwable) {
        val command = this.ShowWarningCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showWarning(throwable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both showMessage overloads share the showMessage tag but map to separate command classes, so
     * replay uses the same CharSequence or resource-id form the caller chose.
     */
    override fun showMessage(message: CharSequence) {
        val command = this.ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageId: Int) {
        val command = this.ShowMessage1Command(messageId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(messageId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The message id is stored as the Int it was given; turning it into text is left to the view.
     */
    override fun showInfoDialog(messageId: Int) {
        val command = this.ShowInfoDialogCommand(messageId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showInfoDialog(messageId)
        }
        viewCommands.afterApply(command)
    }

    override fun showDialogMessage(message: String) {
        val command = this.ShowDialogMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDialogMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The throwable is kept by reference in the command until it has been delivered once.
     */
    override fun showErrorDialogMessage(throwable: Throwable) {
        val command = this.ShowErrorDialogMessageCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showErrorDialogMessage(throwable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The hint overloads share the showHint tag; this one also stores textColor, so replay shows
     * the hint in the same colour.
     */
    override fun showHint(hint: String, textColor: Int) {
        val command = this.ShowHintCommand(hint, textColor)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showHint(hint, textColor)
        }
        viewCommands.afterApply(command)
    }

    override fun showHint(hint: String) {
        val command = this.ShowHint1Command(hint)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showHint(hint)
        }
        viewCommands.afterApply(command)
    }

    /**
     * There are no arguments, so the command captures nothing. Because it is one-execution, a rate
     * dialog requested while no view is attached appears once, when a view attaches.
     */
    override fun showRateDialog() {
        val command = this.ShowRateDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showRateDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * apply runs when the queue is replayed to a view; the live calls above bypass it and call the
     * views directly.
     */
    inner class ShowProgressCommand :
        ViewCommand<BiometricView>("content_progress", AddToEndSingleByTagStateStrategy::class.java) {

        override fun apply(mvpView: BiometricView) {
            mvpView.showProgress()
        }
    }

    /**
     * The message is held in a val so a replayed call gets the same text the caller passed.
     */
    inner class ShowProgress1Command(
        message: String
    ) : ViewCommand<BiometricView>("content_progress", AddToEndSingleByTagStateStrategy::class.java) {
        val message: String

        /**
         * The constructor parameter is not a property, so init assigns it to the declared val; the
         * other commands follow the same pattern.
         */
        init {
            this.message = message
        }

        override fun apply(mvpView: BiometricView) {
            mvpView.showProgress(message)
        }
    }

    /**
     * There are no arguments, so every HideProgressCommand is interchangeable and only its tag and
     * strategy set it apart.
     */
    inner class HideProgressCommand :
        ViewCommand<BiometricView>("progress", AddToEndSingleByTagStateStrategy::class.java) {

        override fun apply(mvpView: BiometricView) {
            mvpView.hideProgress()
        }
    }

    /**
     * Being one-execution, the command is dropped after delivery, so a view that reattaches does
     * not show the same error again.
     */
    inner class ShowErrorCommand(
        throwable: Throwable
    ) : ViewCommand<BiometricView>("showError", OneExecutionStateStrategy::class.java) {
        val throwable: Throwable

        init {
            this.throwable = throwable
        }

        override fun apply(mvpView: BiometricView) {
            mvpView.showError(throwable)
        }
    }

    inner class ShowWarningCommand(
        throwable: Throwable
    ) : ViewCommand<BiometricView>("showWarning", OneExecutionStateStrategy::class.java) {
        val throwable: Throwable

        init {
            this.throwable = throwable
        }

        override fun apply(mvpView: BiometricView) {
            mvpView.showWarning(throwable)
        }
    }

    inner class ShowMessageCommand(
        message: CharSequence
    ) : ViewCommand<BiometricView>("showMessage", OneExecutionStateStrategy::class.java) {
        val message: CharSequence

        init {
            this.message = message
        }

        override fun apply(mvpView: BiometricView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * An Int id and a CharSequence cannot be told apart by tag alone, so this class exists to
     * replay the resource-id overload.
     */
    inner class ShowMessage1Command(
        messageId: Int
    ) : ViewCommand<BiometricView>("showMessage", OneExecutionStateStrategy::class.java) {
        val messageId: Int

        init {
            this.messageId = messageId
        }

        override fun apply(mvpView: BiometricView) {
            mvpView.showMessage(messageId)
        }
    }

    inner class ShowInfoDialogCommand(
        messageId: Int
    ) : ViewCommand<BiometricView>("showInfoDialog", OneExecutionStateStrategy::class.java) {
        val messageId: Int

        init {
            this.messageId = messageId
        }

        override fun apply(mvpView: BiometricView) {
            mvpView.showInfoDialog(messageId)
        }
    }

    inner class ShowDialogMessageCommand(
        message: String
    ) : ViewCommand<BiometricView>("showDialogMessage", OneExecutionStateStrategy::class.java) {
        val message: String

        init {
            this.message = message
        }

        override fun apply(mvpView: BiometricView) {
            mvpView.showDialogMessage(message)
        }
    }

    inner class ShowErrorDialogMessageCommand(
        throwable: Throwable
    ) : ViewCommand<BiometricView>("showErrorDialogMessage", OneExecutionStateStrategy::class.java) {
        val throwable: Throwable

        init {
            this.throwable = throwable
        }

        override fun apply(mvpView: BiometricView) {
            mvpView.showErrorDialogMessage(throwable)
        }
    }

    /**
     * Both values are captured in the constructor and passed unchanged to showHint on replay.
     */
    inner class ShowHintCommand(
        hint: String,
        textColor: Int
    ) : ViewCommand<BiometricView>("showHint", OneExecutionStateStrategy::class.java) {
        val hint: String
        val textColor: Int

        init {
            this.hint = hint
            this.textColor = textColor
        }

        override fun apply(mvpView: BiometricView) {
            mvpView.showHint(hint, textColor)
        }
    }

    /**
     * This command replays the one-argument showHint, which passes no colour, so the view's own
     * default applies.
     */
    inner class ShowHint1Command(
        hint: String
    ) : ViewCommand<BiometricView>("showHint", OneExecutionStateStrategy::class.java) {
        val hint: String

        init {
            this.hint = hint
        }

        override fun apply(mvpView: BiometricView) {
            mvpView.showHint(hint)
        }
    }

    /**
     * It is removed once executed, like the other one-execution commands.
     */
    inner class ShowRateDialogCommand :
        ViewCommand<BiometricView>("showRateDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: BiometricView) {
            mvpView.showRateDialog()
        }
    }
}
