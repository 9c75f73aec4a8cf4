/*
 * Reads and writes the selected navigation voice through native calls, and null is allowed in both
 * directions.
 */
package ru.alneria.sdk.navigation

import ru.alneria.sdk.NativeObject

class VoiceSelector(nativePtr: Long) : NativeObject(nativePtr) {
    var voice: NavigationVoice?
        get() {
            return this._voice()
        }
        set(value) = this._setVoice(value)

    private external fun _setVoice(voice: NavigationVoice?)

    private external fun _voice(): NavigationVoice?

    companion object
}
