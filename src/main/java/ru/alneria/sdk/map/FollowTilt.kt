/*
 * Two-state switch, where each constant carries an integer code: OFF is 0 and ON is 1.
 */
package ru.alneria.sdk.map

enum class FollowTilt(val value: Int) {
    OFF(0),
    ON(1),
    ;

    internal companion object
}
