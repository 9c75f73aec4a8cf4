package ru.alneria.sdk.map

import ru.alneria.sdk.Context

/**
 * Источник данных для отображения информации о заторах.
 */
class TrafficSource(nativePtr: Long) : Source(nativePtr) {

    /**
     * @param context контекст SDK.
     */
    constructor(context: Context) : this(_constructor(context))

    /**
     * The native constructor returns the handle that the primary constructor hands to Source.
     */
    private companion object {
        @JvmStatic
        @Suppress("FunctionName")
        external fun _constructor(context: Context): Long
    }

}
