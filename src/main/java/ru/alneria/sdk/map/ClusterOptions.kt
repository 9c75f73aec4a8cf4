package ru.alneria.sdk.map

/**
 * Options object used to create a cluster.
 *
 * @property attributes Attributes of the cluster.
 * @property userData Custom data that can be used by an application to identify an object.
 */
data class ClusterOptions(
        val attributes: kotlin.collections.Map<String, AttributeValue>,
        val userData: Any? = null
) {
    /**
     * The attributes map has no default and must be supplied; userData may stay null.
     */
    companion object
}
