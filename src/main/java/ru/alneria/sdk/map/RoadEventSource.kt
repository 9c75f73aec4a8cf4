package ru.alneria.sdk.map

import java.util.EnumSet

import ru.alneria.sdk.Context
import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.StatefulChannel

/**
 * Wraps a native source handle; the public constructor asks native code for a new handle, and the
 * internal one adopts an existing handle.
 */
public class RoadEventSource internal constructor(nativePtr: Long) : Source(nativePtr) {
    public constructor(context: Context) : this(_constructor(context))

    /**
     * Every read returns the set that native code produces, so changing the returned EnumSet does
     * not change what is shown; assign a new set to apply a change.
     */
    public var visibleEvents: EnumSet<RoadEventDisplayCategory>
        get() = _getVisibleEvents()
        set(value) = _setVisibleEvents(value)

    /**
     * @return channel that notifies about changing the set of highlighted objects
     */
    public val highlightedObjectsChannel: StatefulChannel<List<DgisObjectId>>
        get() = _highlightedObjectsChannel()

    /**
     * @return set of highlighted objects
     */
    public val highlightedObjects: List<DgisObjectId>
        get() = _highlightedObjects()

    /**
     * Highlights directory object. Object style depends on the source.
     *
     * @param directoryObjectIds identifiers of directory objects.
     * @param highlighted flag indicating whether the object is highlighted or not
     */
    public external fun setHighlighted(directoryObjectIds: List<DgisObjectId>, highlighted: Boolean)

    /**
     * The visible-event setter writes through here at once, with no Kotlin-side copy kept between
     * the setter and the getter.
     */
    private external fun _getVisibleEvents(): EnumSet<RoadEventDisplayCategory>

    private external fun _setVisibleEvents(types: EnumSet<RoadEventDisplayCategory>)

    /**
     * Subscribing through this channel is how to follow highlight changes; highlightedObjects only
     * gives a one-off snapshot of the current list.
     */
    private external fun _highlightedObjectsChannel(): StatefulChannel<List<DgisObjectId>>

    private external fun _highlightedObjects(): List<DgisObjectId>

    /**
     * The companion is private, so new sources can be built only through the public constructor or
     * the internal pointer constructor.
     */
    private companion object {
        @JvmStatic
        external fun _constructor(context: Context): Long
    }
}
