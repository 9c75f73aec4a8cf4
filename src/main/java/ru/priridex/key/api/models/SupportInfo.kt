/*
 * Carries a support phone number, an empty string when not given.
 */
package ru.priridex.key.api.models

class SupportInfo(
    val phone: String = ""
)
