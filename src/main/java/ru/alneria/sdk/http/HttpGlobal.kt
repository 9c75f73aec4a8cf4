package ru.alneria.sdk.http

import ru.alneria.sdk.Context
import ru.alneria.sdk.Future

/**
 * Native entry points of the http package.
 */
object HttpGlobal {
    /** Downloads the body at [url] with the SDK's own HTTP stack. */
    @JvmStatic
    external fun downloadData(context: Context, url: String): Future<ByteArray>
}
