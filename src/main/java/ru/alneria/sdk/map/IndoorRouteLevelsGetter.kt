package ru.alneria.sdk.map

import ru.alneria.sdk.LevelId
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/** Gets the levels of an indoor route. */
public class IndoorRouteLevelsGetter : NativeObject {

    /** Constructor. */
    public constructor(
        map: Map
    ) : super(_constructor(map))

    /**
     * Wraps an existing native object by its pointer instead of creating a new one for a map.
     */
    public constructor(nativePtr: Long) : super(nativePtr)

    public companion object {
        @JvmStatic
        private external fun _constructor(
            map: Map
        ): Long
    }

    /** Returns channel for level ids. */
    public fun getLevelIdsChannel(): StatefulChannel<Set<LevelId>> =
        _levelIdsChannel()

    /**
     * Stateful channel of the route's level ids; subscribers receive the current set and later
     * changes.
     */
    private external fun _levelIdsChannel(): StatefulChannel<Set<LevelId>>

    /** Current all level ids. */
    public fun getLevelIds(): Set<LevelId> =
        _levelIds()

    /**
     * Reads the current set once without subscribing.
     */
    private external fun _levelIds(): Set<LevelId>
}
