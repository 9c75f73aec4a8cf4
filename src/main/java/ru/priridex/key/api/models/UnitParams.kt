/*
 * Parameter names shared by the serializer's read and write branches, matched against the JSON
 * "name" field.
 */
package ru.priridex.key.api.models

const val LOCK_KEY = "HANDS_FREE"
const val PANIC_LIGHTING_HORN_KEY = "ADJ"
const val AUTO_START_DURATION_KEY = "REM_START_TIME"
const val DONGLE_POWER_KEY = "LABEL_POWER"
const val AUTH_TYPE_COMMON = "AUTHORIZATION"
