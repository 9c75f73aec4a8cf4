/*
 * Implements HttpClient by passing each request and its callback straight to a native method.
 */
package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject

internal class HttpClientImpl(nativePtr: Long) : NativeObject(nativePtr), HttpClient {

	override external fun sendRequest(request: HttpRequest, callback: HttpResponseCallback)

	companion object {}
}
