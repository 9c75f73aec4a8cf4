/*
 * Runs after BaseActivity's injection and the platform's onCreate, then repaints the window's
 * status bar.
 */
package ru.priridex.key.ui.base

import android.os.Bundle
import android.view.WindowManager
import ru.priridex.key.R

/**
 * BaseActivity whose status bar takes the screen background colour.
 */
abstract class BaseActivityStatusBar : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // statusBarColor takes effect only while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColor(R.color.bg_main)
    }
}
