/*
 * Provides a base fragment that injects its dependencies in onCreate and keeps a view binding,
 * built by the inflate function passed to the constructor. Subclasses read binding only between
 * onCreateView and onDestroyView, since the binding is cleared when the view is destroyed.
 */
package ru.priridex.key.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import dagger.android.support.AndroidSupportInjection

abstract class NewBaseFragment<B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : Fragment() {

    private var _viewBinding: B? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView.
     */
    val binding: B
        get() = checkNotNull(_viewBinding)
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view to
        // the container itself.
        _viewBinding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _viewBinding = null
    }
    
}
