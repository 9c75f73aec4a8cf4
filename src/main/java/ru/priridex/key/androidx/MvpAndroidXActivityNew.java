package ru.priridex.key.androidx;

import moxy.MvpAppCompatActivity;

/**
 * Moxy host for BaseMvpActivityNew, the same delegate handling as MvpAndroidXActivity.
 */
public abstract class MvpAndroidXActivityNew extends MvpAppCompatActivity {
}
