package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject

/** Interface for processing HTTP response data by user */
class HttpResponseCallback internal constructor(nativePtr: Long) : NativeObject(nativePtr) {

	/** Called after receiving the header. */
	external fun onResponse(response: HttpResponse): Boolean

	/** Called after receiving data. */
	external fun onReceive(body: ByteArray, size: Int): Boolean

	/** Called after receiving data and header. */
	external fun onFinished()

	/**
	 * The instance is bound to a native object through its pointer and is built only inside this
	 * module.
	 */
	companion object
}
