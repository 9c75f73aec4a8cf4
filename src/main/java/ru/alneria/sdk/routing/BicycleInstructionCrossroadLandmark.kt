package ru.alneria.sdk.routing

/**
 * Landmark types on the crosswalk.
 *
 * @property NONE landmark type on the crosswalk NONE.
 * @property CROSSWALK landmark type is pedestrian way.
 * @property TRAFFIC_LIGHT landmark type is traffic lights.
 */
enum class BicycleInstructionCrossroadLandmark(val value: Int) {
    /**
     * Values are stable integer codes; keep them unchanged when reordering entries.
     */
    NONE(0),
    CROSSWALK(1),
    TRAFFIC_LIGHT(2);

    companion object {
    }
}
