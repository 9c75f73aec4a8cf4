/*
 * Presenter for BlankView with no logic of its own; Dagger builds it through the empty @Inject
 * constructor.
 */
package ru.priridex.key.ui.blank;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;

public class BlankPresenter extends BaseMvpPresenter<BlankView> {

    @Inject
    public BlankPresenter() {
    }
}
