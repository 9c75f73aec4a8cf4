package ru.priridex.key.helpers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * [reified] Inlines the code that prevents type erasure and provides the proper reference type during compile time
 */
inline fun <reified T : ViewModel> FragmentActivity.getViewModel() = ViewModelProvider(this)[T::class.java]

/**
 * The factory is only called when no instance of T is cached for this activity's store; otherwise
 * the existing one is returned and factory is ignored.
 */
inline fun <reified T : ViewModel> FragmentActivity.getViewModel(crossinline factory: () -> T): T = ViewModelProvider(
    this,
    object : ViewModelProvider.Factory {
        // The cast holds because the lookup key is T::class.java, so U is T here.
        @Suppress("UNCHECKED_CAST") // we can carefully ignore this warning since we know the type
        override fun <U : ViewModel> create(modelClass: Class<U>) = factory() as U
    }
)[T::class.java]

/**
 * Scoped to this fragment's own store, so the instance is not shared with the host activity.
 */
inline fun <reified T : ViewModel> Fragment.getViewModel(crossinline factory: () -> T): T = ViewModelProvider(
    this,
    object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST") // we can carefully ignore this warning since we know the type
        override fun <U : ViewModel> create(modelClass: Class<U>) = factory() as U
    }
)[T::class.java]

/**
 * Observation stops when this owner is destroyed; body receives every value emitted while active.
 */
fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) =
    liveData.observe(this, Observer(body))

/**
 * body runs on every call, including when a cached instance is returned.
 */
inline fun <reified T : ViewModel> FragmentActivity.withViewModel(
    crossinline factory: () -> T,
    crossinline body: T.() -> Unit
): T = getViewModel(factory).apply { body() }

inline fun <reified T : ViewModel> Fragment.withViewModel(
    crossinline factory: () -> T,
    crossinline body: T.() -> Unit
): T = getViewModel(factory).apply { body() }
