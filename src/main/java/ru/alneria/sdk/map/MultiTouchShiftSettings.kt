package ru.alneria.sdk.map

/**
 *
 * Multi touch shift mode specific settings
 *
 * @property thresholdMm Threshold angle in millimeters to determine direction of touch motion.
 */
data class MultiTouchShiftSettings(val thresholdMm: Float) {
    /**
     * The empty companion object lets extension functions be declared on
     * MultiTouchShiftSettings.Companion; removing it breaks them.
     */
    companion object
}
