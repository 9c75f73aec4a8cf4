/*
 * Base for fragments that have Dagger inject their members in onCreate, after the superclass call.
 */
package ru.priridex.key.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

abstract class BaseFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected fields are set only once this returns.
        AndroidSupportInjection.inject(this)
    }
}
