package ru.alneria.sdk.map

import ru.alneria.sdk.Context
import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.StatefulChannel

/**
 * Every property reads through native calls, so two reads may differ if highlights change in
 * between.
 */
class DgisSource(nativePointer: Long) : Source(nativePointer) {

    /**
     * Adds or removes highlight from the object,
     * highlighted directory objects mean highlighted markers on the map.
     *
     * @param directoryObjectIds - Directory objects ids to highlight or remove highlight from
     * @param highlighted - Flag for set/unset highlight
     */
    external fun setHighlighted(directoryObjectIds: List<DgisObjectId>, highlighted: Boolean)
    /**
     * A channel sending an updated list of highlighted objects
     * whenever it changes by hands or automatically by search service.
     */
    private external fun _highlightedObjectsChannel(): StatefulChannel<List<DgisObjectId>>
    /** A channel sending an updated list of highlighted objects */
    val highlightedObjectsChannel: StatefulChannel<List<DgisObjectId>>
        get() = _highlightedObjectsChannel()

    /**
     * Objects that are currently highlighted
     * highlighted directory objects mean highlighted markers on the map.
     */
    private external fun _highlightedObjects(): List<DgisObjectId>
    /**
     * Objects that are currently highlighted
     * highlighted directory objects mean highlighted markers on the map.
     */
    val highlightedObjects: List<DgisObjectId>
        get() = _highlightedObjects()

    /**
     * Factories return the base Source type, so callers cannot rely on getting a DgisSource back.
     */
    companion object {

        /**
         * Creates source for DGIS style
         * @param context SDK context
         * @param workingMode Working mode for source
         * @return Raster source for style
         */
        @JvmStatic
        external fun createDgisSource(context: Context, workingMode: DgisSourceWorkingMode = DgisSourceWorkingMode.HYBRID_ONLINE_FIRST): Source


        /**
         * Creates source for commercial DGIS style.
         * The difference from [createDgisSource] is that this source
         * provides only information that owners (organizations) paid for
         * @param context SDK context
         * @param mode Working mode for source
         * @return Raster source for style
         */
        @JvmStatic
        external fun `$createCommercialDgisSource`(context: Context, mode: DgisSourceWorkingMode = DgisSourceWorkingMode.HYBRID_ONLINE_FIRST): Source

        /**
         * Creates source for immersive roads
         * @param context SDK context
         * @return Vector source for style
         */
        @JvmStatic
        external fun `$createImmersiveRoadsDgisSource`(context: Context): Source
    }
}
