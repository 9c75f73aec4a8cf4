package ru.alneria.sdk.map

/**
 * A pointer to a native object.
 */
internal typealias NativePtr = Long
