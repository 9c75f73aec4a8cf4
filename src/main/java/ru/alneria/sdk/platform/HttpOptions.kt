/*
 * Immutable HTTP settings: by default a 15000-millisecond timeout with caching on, and the cache
 * path, cache size, certificates and proxy left null.
 */
package ru.alneria.sdk.platform

import ru.alneria.sdk.Duration

data class HttpOptions(val timeout: Duration = Duration.ofMilliseconds(15000), val useCache: Boolean = true, val cacheStoragePath: String? = null, val cacheMaxSize: Long? = null, val certificates: List<Certificate>? = null, val proxy: HttpProxyOptions? = null) {
	companion object {}
}
