/*
 * Holds a count and two flags; only cancel starts true rather than null.
 */
package ru.priridex.key.models

class TimerItems {
    var count: Int? = null
    var finished: Boolean? = null
    var cancel: Boolean? = true
}
