/*
 * Hands out the coroutine dispatchers as injectable CoroutineContext values. Because the class and
 * its upper-case properties are open, a subclass can return other contexts, and the lower-case
 * aliases follow those overrides.
 */
package ru.priridex.key.helpers

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

open class CoroutineContextProvider @Inject constructor() {
    /**
     * Each dispatcher is read once, on first access; an override replaces this lazy delegate
     * entirely.
     */
    open val Default: CoroutineContext by lazy { Dispatchers.Default }
    open val Main: CoroutineContext by lazy { Dispatchers.Main }
    open val IO: CoroutineContext by lazy { Dispatchers.IO }

    // Lower-case names as most Kotlin callers read them; they follow the overridable ones above.
    // Their JVM getters are renamed, since getDefault()/getMain() are taken by the ones above.
    @get:JvmName("getDefaultContext") val default: CoroutineContext get() = Default
    @get:JvmName("getMainContext") val main: CoroutineContext get() = Main
    @get:JvmName("getIoContext") val io: CoroutineContext get() = IO
}
