package ru.priridex.key.androidx;

import moxy.MvpAppCompatFragment;

/**
 * Moxy host for the app's androidx fragments (BaseMvpFragment): presenters are bound through the
 * fragment's $$PresentersBinder and survive view recreation.
 */
public abstract class MvpAndroidXFragment extends MvpAppCompatFragment {
}
