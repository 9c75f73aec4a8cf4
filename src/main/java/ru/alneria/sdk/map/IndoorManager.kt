package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/** Manages the indoor state and the focused building. */
public class IndoorManager(nativePtr: Long) : NativeObject(nativePtr) {

    /** Returns channel for focused building. */
    public fun getFocusedBuildingChannel(): StatefulChannel<IndoorBuilding> =
        _focusedBuildingChannel()

    /**
     * Stateful channel, so a new subscriber gets the current building as well as later changes.
     */
    private external fun _focusedBuildingChannel(): StatefulChannel<IndoorBuilding>

    /** The focused building. */
    public fun getFocusedBuilding(): IndoorBuilding =
        _focusedBuilding()

    /**
     * Reads the focused building once; use the channel to follow changes.
     */
    private external fun _focusedBuilding(): IndoorBuilding

    /** Changes indoor state. */
    public external fun setIndoorState(newState: IndoorManagerState)

    public companion object
}
