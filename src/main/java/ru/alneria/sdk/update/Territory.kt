package ru.alneria.sdk.update

/** @ingroup update high */
class Territory internal constructor(nativePtr: Long) : Package(nativePtr) {
    /**
     * Adds no members; all package behaviour comes from Package.
     */
    companion object
}
