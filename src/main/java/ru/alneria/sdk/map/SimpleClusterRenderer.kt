/*
 * Called once per cluster; both the argument and the result may be null.
 */
package ru.alneria.sdk.map

/**
 * Gives the look of each cluster; null leaves the cluster without options.
 */
interface SimpleClusterRenderer {
    fun renderCluster(cluster: SimpleClusterObject?): SimpleClusterOptions?
}
