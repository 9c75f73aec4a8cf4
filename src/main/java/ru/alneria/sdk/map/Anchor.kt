package ru.alneria.sdk.map

/** Anchor of the MapObject.  */
data class Anchor(
    val x: Float = 0.5f,
    val y: Float = 0.5f,
) {
    /**
     * Defaults of 0.5 put the anchor at the centre of the object.
     */
    companion object
}
