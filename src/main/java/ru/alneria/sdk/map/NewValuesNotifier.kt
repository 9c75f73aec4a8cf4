/*
 * Native-backed handle whose only Kotlin-side operation, sendNotification, is implemented in
 * native code.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

class NewValuesNotifier internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    companion object {

    }

    /**
     * Отправляет уведомление о новых значениях.
     */
    external fun sendNotification()
}
