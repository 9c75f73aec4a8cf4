/*
 * Waits one second, then shows the subscription popup only if the repository reports no dialog
 * shown, no fragment dialog is showing (a null dialog counts as not showing) and the view is
 * resumed.
 */
package ru.priridex.key.ui.menu.car

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay
import ru.priridex.key.ui.menu.car.model.PopupSubsWrapper

internal suspend fun CarFragment.showSubsPopupAfterDelay(wrapper: PopupSubsWrapper) {
    delay(1000)
    if (menuRepository.isDialogShown()) return
    if (dialog?.isShowing != true &&
        viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED
    ) {
        this@showSubsPopupAfterDelay.showSubsPopup(wrapper)
    }
}
