/*
 * Wraps a native renderer whose renderCluster turns a cluster into options, both nullable,
 * entirely in native code.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

internal class SimpleClusterRendererImpl internal constructor(
    nativePtr: Long,
) : NativeObject(nativePtr), SimpleClusterRenderer {
    override external fun renderCluster(cluster: SimpleClusterObject?): SimpleClusterOptions?

    companion object
}
