/*
 * Records every call made on SosOrderView as a command object and forwards it to the attached
 * views, so calls made while no view is attached are kept and replayed when one attaches. Each
 * override builds its command and lets viewCommands apply that command's strategy to the stored
 * queue. It then returns early if no view is attached, leaving the command queued. Otherwise it
 * calls the same method on every attached view and runs the strategy's after-apply step. The inner
 * command classes carry the call arguments, a tag and a strategy class, and their apply repeats
 * the original call on a view being restored.
 */
package ru.priridex.key.ui.sos.order

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Implements SosOrderView itself, so it can stand wherever the view interface is expected while
 * buffering each call.
 */
class `SosOrderView$$State` : MvpViewState<SosOrderView>(), SosOrderView {

    /**
     * Every override below follows one pattern. beforeApply runs before the hasNotView check, so
     * the call is stored even with no view attached. afterApply runs only after delivery, so a
     * command that was never delivered skips its after-apply step and stays queued.
     */
    override fun updateCarLocation(latLng: GeoPoint) {
        val command = UpdateCarLocationCommand(latLng)
        viewCommands.beforeApply(command)
        // With no view, returning here skips both delivery and afterApply; for example, an address
        // sent while the screen is being recreated is kept and replayed once the new view
        // attaches.
        if (hasNotView()) return
        // Every attached view gets the call, not just the first one.
        for (view in views) {
            view.updateCarLocation(latLng)
        }
        viewCommands.afterApply(command)
    }

    override fun updateAddress(address: String) {
        val command = UpdateAddressCommand(address)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateAddress(address)
        }
        viewCommands.afterApply(command)
    }

    override fun showCoordinatesSentSuccessDialog() {
        val command = ShowCoordinatesSentSuccessDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showCoordinatesSentSuccessDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * String overload of showProgress, recorded as ShowProgress1Command so its class stays
     * distinct from the no-argument variant.
     */
    override fun showProgress(message: String) {
        val command = ShowProgress1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(message)
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    override fun showWarning(throwable: Throwable) {
        val command = ShowWarningCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showWarning(throwable)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: CharSequence) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Int overload of showMessage, recorded as ShowMessage1Command with the same tag as the
     * CharSequence variant.
     */
    override fun showMessage(messageId: Int) {
        val command = ShowMessage1Command(messageId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(messageId)
        }
        viewCommands.afterApply(command)
    }

    override fun showInfoDialog(messageId: Int) {
        val command = ShowInfoDialogCommand(messageId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showInfoDialog(messageId)
        }
        viewCommands.afterApply(command)
    }

    override fun showDialogMessage(message: String) {
        val command = ShowDialogMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showDialogMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorDialogMessage(throwable: Throwable) {
        val command = ShowErrorDialogMessageCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorDialogMessage(throwable)
        }
        viewCommands.afterApply(command)
    }

    override fun showHint(hint: String, textColor: Int) {
        val command = ShowHintCommand(hint, textColor)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showHint(hint, textColor)
        }
        viewCommands.afterApply(command)
    }

    override fun showHint(hint: String) {
        val command = ShowHint1Command(hint)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showHint(hint)
        }
        viewCommands.afterApply(command)
    }

    override fun showRateDialog() {
        val command = ShowRateDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showRateDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps at most one UpdateCarLocationCommand in the queue: a new one
     * removes the earlier command of the same class and is added at the end, so a view attaching
     * later receives only the newest location.
     */
    inner class UpdateCarLocationCommand internal constructor(val latLng: GeoPoint) :
        ViewCommand<SosOrderView>("updateCarLocation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SosOrderView) {
            mvpView.updateCarLocation(latLng)
        }
    }

    /**
     * Same rule as the car location: after three address updates with no view attached, only the
     * third address is replayed.
     */
    inner class UpdateAddressCommand internal constructor(val address: String) :
        ViewCommand<SosOrderView>("updateAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SosOrderView) {
            mvpView.updateAddress(address)
        }
    }

    /**
     * OneExecutionStateStrategy adds the command before delivery and removes it in afterApply, so
     * the success dialog is shown once and not again when the view is recreated; if no view was
     * attached, the command remains queued until one attaches.
     */
    inner class ShowCoordinatesSentSuccessDialogCommand internal constructor() : ViewCommand<SosOrderView>(
        "showCoordinatesSentSuccessDialog", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: SosOrderView) {
            mvpView.showCoordinatesSentSuccessDialog()
        }
    }

    /**
     * Both show-progress variants pass the tag content_progress to
     * AddToEndSingleByTagStateStrategy, so the strategy receives the same key for them, unlike the
     * method-named tags used by the other commands.
     */
    inner class ShowProgressCommand internal constructor() : ViewCommand<SosOrderView>(
        "content_progress", AddToEndSingleByTagStateStrategy::class.java
    ) {
        override fun apply(mvpView: SosOrderView) {
            mvpView.showProgress()
        }
    }

    inner class ShowProgress1Command internal constructor(val message: String) :
        ViewCommand<SosOrderView>("content_progress", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: SosOrderView) {
            mvpView.showProgress(message)
        }
    }

    inner class HideProgressCommand internal constructor() :
        ViewCommand<SosOrderView>("progress", AddToEndSingleByTagStateStrategy::class.java) {
        override fun apply(mvpView: SosOrderView) {
            mvpView.hideProgress()
        }
    }

    /**
     * Errors and warnings are one-shot: each is delivered once and then dropped, so a recreated
     * screen does not show the same error again.
     */
    inner class ShowErrorCommand internal constructor(val throwable: Throwable) :
        ViewCommand<SosOrderView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SosOrderView) {
            mvpView.showError(throwable)
        }
    }

    inner class ShowWarningCommand internal constructor(val throwable: Throwable) :
        ViewCommand<SosOrderView>("showWarning", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SosOrderView) {
            mvpView.showWarning(throwable)
        }
    }

    /**
     * The two showMessage overloads share the tag showMessage but are separate classes, each
     * holding its own argument.
     */
    inner class ShowMessageCommand internal constructor(val message: CharSequence) :
        ViewCommand<SosOrderView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SosOrderView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessage1Command internal constructor(val messageId: Int) :
        ViewCommand<SosOrderView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SosOrderView) {
            mvpView.showMessage(messageId)
        }
    }

    inner class ShowInfoDialogCommand internal constructor(val messageId: Int) :
        ViewCommand<SosOrderView>("showInfoDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SosOrderView) {
            mvpView.showInfoDialog(messageId)
        }
    }

    inner class ShowDialogMessageCommand internal constructor(val message: String) :
        ViewCommand<SosOrderView>("showDialogMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SosOrderView) {
            mvpView.showDialogMessage(message)
        }
    }

    inner class ShowErrorDialogMessageCommand internal constructor(val throwable: Throwable) :
        ViewCommand<SosOrderView>("showErrorDialogMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SosOrderView) {
            mvpView.showErrorDialogMessage(throwable)
        }
    }

    /**
     * Carries both the hint text and a colour value; ShowHint1Command below records the
     * single-argument overload under the same tag.
     */
    inner class ShowHintCommand internal constructor(val hint: String, val textColor: Int) :
        ViewCommand<SosOrderView>("showHint", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SosOrderView) {
            mvpView.showHint(hint, textColor)
        }
    }

    inner class ShowHint1Command internal constructor(val hint: String) :
        ViewCommand<SosOrderView>("showHint", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SosOrderView) {
            mvpView.showHint(hint)
        }
    }

    /**
     * The last one-shot command: the rate dialog is requested once and is not replayed after
     * delivery.
     */
    inner class ShowRateDialogCommand internal constructor() : ViewCommand<SosOrderView>(
        "showRateDialog", OneExecutionStateStrategy::class
            .java
    ) {
        override fun apply(mvpView: SosOrderView) {
            mvpView.showRateDialog()
        }
    }
}
