/*
 * Exposes a native indoor building's id, levels and level indices as Kotlin properties. Each
 * getter calls its external function on every access and caches nothing. Assigning
 * activeLevelIndex forwards to _setActiveLevelIndex.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.LevelInfo
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/**
 * Only code in this module can construct it, from a pointer to the native object.
 */
class IndoorBuilding internal constructor(nativePtr:Long) : NativeObject(nativePtr) {
    val id: DgisObjectId
        get() = _id()

    val defaultLevelIndex: Long
        get() = _defaultLevelIndex()

    val levels: List<LevelInfo>
        get() = _levels()

    val activeLevelIndexChannel: StatefulChannel<Long>
        get() = _activeLevelIndexChannel()

    var activeLevelIndex: Long
        get() = _activeLevelIndex()
        set(value) = _setActiveLevelIndex(value)

    private external fun _activeLevelIndex(): Long

    private external fun _activeLevelIndexChannel(): StatefulChannel<Long>

    private external fun _defaultLevelIndex(): Long

    private external fun _id(): DgisObjectId

    private external fun _levels(): List<LevelInfo>

    private external fun _setActiveLevelIndex(levelIndex: Long)

    companion object {}
}
