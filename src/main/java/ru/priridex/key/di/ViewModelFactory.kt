/*
 * Creates view models for ViewModelProvider by looking up the requested class in a Dagger-built
 * map of providers.
 */
package ru.priridex.key.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val factories: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The lookup key must match the requested class exactly, and the cast is unchecked because the
     * map's values are typed only as ViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factories[modelClass].let { it?.get() } as T
    }
}
