package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

/**
 * Place information from suggest.
 *
 * @see Suggest
 */
class SuggestObjectHandler(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Suggested directory object.
     *
     * @return directory object.
     */
    val item: DirectoryObject
        get() = _item()

    /**
     * Each read of item calls into native code again.
     */
    private external fun _item(): DirectoryObject

    companion object;
}
