/*
 * Package-private view contract that adds nothing to BaseMvpView; BlankView$$State implements it.
 */
package ru.priridex.key.ui.blank;

import ru.priridex.key.ui.base.BaseMvpView;

interface BlankView extends BaseMvpView {
}
