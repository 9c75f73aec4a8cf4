/*
 * Shared creation step for plain activities: Dagger injection first, then the platform's onCreate.
 */
package ru.priridex.key.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection

/**
 * Base of the activities without a Moxy presenter. The activity's fields are injected before
 * super.onCreate, so they are set when the subclass's onCreate reads them.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs again on every recreation, so a restored activity also gets its injected fields.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
