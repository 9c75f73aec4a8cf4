package ru.alneria.sdk

import ru.alneria.sdk.map.DgisSource
import ru.alneria.sdk.map.DgisSourceWorkingMode
import ru.alneria.sdk.map.Source

/**
 * Creates a default source for the given context.
 *
 * @param context - the context to create the source for
 */
fun createDefaultSource(context: Context): Source {
    // Hybrid mode that prefers online data; the source is tied to the given context.
    return DgisSource.createDgisSource(context, DgisSourceWorkingMode.HYBRID_ONLINE_FIRST)
}
