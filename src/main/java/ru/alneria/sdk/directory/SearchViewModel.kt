package ru.alneria.sdk.directory

import ru.alneria.sdk.Meter

val Meter.formattedKm: String
    get() {
        // Assumes toString gives a dot; 1500 m gives "1.5", shown as "1,5" with one decimal kept.
        val wholePart = (value.toDouble() / 1000).toString().split('.')
        return wholePart[0] + "," + wholePart[1].take(1)
    }
