/*
 * Kotlin handle to a native indoor-control model built for a Map. Each property and channel
 * forwards to an external native function, so each read returns the native side's current state
 * rather than a value kept in Kotlin. IndoorControl subscribes to the level-name and active-index
 * channels and writes activeLevelIndex and markedLevels back. Level indices are Long values passed
 * straight to native code.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.LevelId
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/** Model for [IndoorControl]. */
public class IndoorControlModel : NativeObject {

    /** Constructor. */
    public constructor(
        map: Map
    ) : super(_constructor(map))

    /**
     * Wraps an existing native pointer; the Map constructor instead obtains a new one from
     * _constructor.
     */
    public constructor(nativePtr: Long) : super(nativePtr)

    public companion object {
        @JvmStatic
        private external fun _constructor(
            map: Map
        ): Long
    }

    /** Returns channel for active level index. */
    public fun getActiveLevelIndexChannel(): StatefulChannel<Long?> =
        _activeLevelIndexChannel()

    /**
     * Emits Long?, and IndoorControl treats null as clearing every highlight.
     */
    private external fun _activeLevelIndexChannel(): StatefulChannel<Long?>

    /** Returns channel for level names. */
    public fun getLevelNamesChannel(): StatefulChannel<List<String>> =
        _levelNamesChannel()

    private external fun _levelNamesChannel(): StatefulChannel<List<String>>

    /** Levels to mark. */
    public var markedLevels: Set<LevelId>
        get() = _markedLevels()
        set(value) = _setMarkedLevels(value)

    /**
     * Reading or writing markedLevels crosses into native code on every access.
     */
    private external fun _markedLevels(): Set<LevelId>

    private external fun _setMarkedLevels(markedLevels: Set<LevelId>)

    /** Current active level. */
    public var activeLevelIndex: Long?
        get() = _activeLevelIndex()
        set(value) = _setActiveLevelIndex(value)

    private external fun _activeLevelIndex(): Long?

    private external fun _setActiveLevelIndex(activeIndex: Long?)

    /** Current all level names. */
    public fun getLevelNames(): List<String> =
        _levelNames()

    private external fun _levelNames(): List<String>

    /** Check if level is marked. */
    public external fun isLevelMarked(index: Long): Boolean
}
