package ru.alneria.sdk.map

/**
 * Each value is the integer code passed to native code, so the numbers must not be renumbered.
 */
enum class DgisSourceWorkingMode(val value: Int) {
    /** Load tiles only from the network. */
    ONLINE(0),
    /** Load tiles from offline cache only. */
    OFFLINE(1),
    /** First load tiles from the network, use cache as an additional option when network is unavailable. */
    HYBRID_ONLINE_FIRST(2),
    /** First load tiles from offline cache, use network as an additional option when there is no cached data. */
    HYBRID_OFFLINE_FIRST(3),
    /**
     * The semicolon ends the constants, which is needed before the companion block.
     */
    ;

    /**
     * Empty companion for static-style extensions.
     */
    companion object {
    }
}
