/*
 * Moves default endpoint addresses onto an optional override origin read from a system property.
 */
package ru.priridex.key.api

/**
 * The one setting that points the app's API clients and push socket at another server (the
 * server stand-in on this machine in tests and the start command): the system property
 * `key.server.url`, e.g. `http://127.0.0.1:8080`. It replaces the scheme, host and port of each
 * default address and keeps the path; ws/wss follow http/https. Unset, the defaults are used.
 */
object ServerAddress {
    const val PROPERTY = "key.server.url"

    @JvmStatic
    fun of(defaultUrl: String): String = rebase(defaultUrl, System.getProperty(PROPERTY))

    @JvmStatic
    fun rebase(defaultUrl: String, server: String?): String {
        // A blank or unset override returns the default unchanged, and so does a default with no
        // scheme separator.
        if (server.isNullOrBlank()) return defaultUrl
        val origin = server.trimEnd('/')
        val schemeEnd = defaultUrl.indexOf("://")
        if (schemeEnd < 0) return defaultUrl
        // The path starts at the first slash after the host. If there is none, the path is empty
        // and only the override origin is returned.
        val pathStart = defaultUrl.indexOf('/', schemeEnd + 3).let { if (it < 0) defaultUrl.length else it }
        val path = defaultUrl.substring(pathStart)
        val socket = defaultUrl.startsWith("ws")
        // Only a leading http is swapped, and only for ws or wss defaults, so an https origin
        // becomes wss. Any path in the override stays in front of the default's path.
        val target = if (socket) origin.replaceFirst(Regex("^http"), "ws") else origin
        return target + path
    }
}
