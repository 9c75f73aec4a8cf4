package ru.priridex.key.ui.camerax.exception

/** The camera gave no photo (nothing was saved, or the capture failed). */
class UnableToTakePhoto(cause: Throwable? = null) : Exception("Unable to take photo", cause)
