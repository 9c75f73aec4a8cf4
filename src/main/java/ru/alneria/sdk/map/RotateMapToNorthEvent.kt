package ru.alneria.sdk.map

/**
 * Событие, запрашивающее поворот карты на север.
 */
public class RotateMapToNorthEvent internal constructor(nativePtr: Long) : Event(nativePtr) {
    /**
     * Every call makes a new native event, so an instance is not shared between two requests.
     */
    public constructor() : this(_constructor())

    private companion object {
        @JvmStatic
        external fun _constructor(): Long
    }
}
