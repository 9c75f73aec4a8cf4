@file:JvmName("CameraXActivityKt")

package ru.priridex.key.ui.camerax

const val KEY_EVENT_ACTION = "key_event_action"

const val KEY_EVENT_EXTRA = "key_event_extra"

/**
 * Same 500 ms value as the delay in CameraXActivity.onResume.
 */
private const val IMMERSIVE_FLAG_TIMEOUT = 500L
