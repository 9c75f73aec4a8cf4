/*
 * Holds a name with optional begin and end level identifiers.
 */
package ru.alneria.sdk.routing

import ru.alneria.sdk.LevelId

public data class RouteLevelInfo(public val beginId: LevelId?, public val endId: LevelId?, public val name: String) {
    public companion object
}
