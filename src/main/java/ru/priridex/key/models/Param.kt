package ru.priridex.key.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A small local setting kept in the database by key (e.g. the day of the last low-balance warning). */
@Entity
data class Param(
    @PrimaryKey
    val key: String,
    val value: Int?
)
