package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

/**
 * Result of suggest request.
 * Contain list of suggests.
 *
 * @see Suggest
 */
class SuggestResult(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Collection of found items.
     *
     * @return item collection.
     */
    val suggests: List<Suggest>
        get() = _suggests()

    /**
     * The list comes from native code on each access, so keep a local copy rather than reading
     * suggests repeatedly in a loop.
     */
    private external fun _suggests(): List<Suggest>

    companion object;
}
