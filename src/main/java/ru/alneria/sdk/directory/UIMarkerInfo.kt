package ru.alneria.sdk.directory

import ru.alneria.sdk.DgisObjectId

/**
 * Directory object UI information
 */
data class UIMarkerInfo (
    /**
     * Clickable UI object ID (e.g. multipoint marker, polyline)
     */
    val objectId: DgisObjectId,

    /**
     *  Text to be displayed in Ui.
     */
    val label: String?
) {
    /**
     * label is nullable, so the UI has to handle a marker that has no text.
     */
    companion object;
}
