package ru.priridex.key.models

/** A message to show in the profile and change-owner screens' error dialogs. */
data class Error(
    val message: String?
)
