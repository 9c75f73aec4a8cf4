package ru.priridex.key.androidx;

import moxy.MvpAppCompatActivity;

/**
 * Moxy host for the app's androidx activities (BaseMvpActivity). The MvpDelegate of moxy-androidx
 * binds the presenters through each activity's $$PresentersBinder and keeps them across
 * configuration changes.
 */
public abstract class MvpAndroidXActivity extends MvpAppCompatActivity {
}
