package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject

/**  The sink interface for using with custom logger sink. */
internal class LogSinkImpl internal constructor(nativePtr: Long) : NativeObject(nativePtr), LogSink {

	/**  Writes the specific log [message] to the sink. */
	external override fun write(message: LogMessage)

	/**
	 * The sink is implemented in native code; write forwards each message to it.
	 */
	companion object
}
