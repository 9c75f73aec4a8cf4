package ru.priridex.key.api.responses

/** A single URL returned by the server (external links, demo streams). */
data class UrlResponse(
    val url: String?
)
