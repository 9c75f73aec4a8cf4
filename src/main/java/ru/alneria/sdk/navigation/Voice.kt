/*
 * Wraps a native voice package: each property read calls into native code, and playWelcome returns
 * a Future that completes when the welcome message has played.
 */
package ru.alneria.sdk.navigation

import ru.alneria.sdk.Future
import ru.alneria.sdk.update.Package

class Voice(nativePtr: Long) : Package(nativePtr) {
    val navigationVoice: NavigationVoice
        get() {
            return this._navigationVoice()
        }

    val language: String
        get() {
            return this._language()
        }

    external fun playWelcome(): Future<Unit>

    private external fun _language(): String

    private external fun _navigationVoice(): NavigationVoice

    companion object
}
