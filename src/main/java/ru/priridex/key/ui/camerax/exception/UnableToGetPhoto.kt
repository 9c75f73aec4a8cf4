package ru.priridex.key.ui.camerax.exception

/** The gallery returned no picture. */
class UnableToGetPhoto(cause: Throwable? = null) : Exception("Unable to get photo", cause)
