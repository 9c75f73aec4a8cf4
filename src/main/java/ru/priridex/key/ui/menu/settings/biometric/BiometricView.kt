/*
 * Declares the biometric settings view contract; it adds nothing to BaseMvpView.
 */
package ru.priridex.key.ui.menu.settings.biometric

import ru.priridex.key.ui.base.BaseMvpView

interface BiometricView : BaseMvpView {
}
