package ru.alneria.sdk.map

import ru.alneria.sdk.DgisObjectId

/**
 * Wraps a native object; the id is fetched through the native call on each read, not cached.
 */
class DgisMapObject(nativePointer: Long) : MapObject(nativePointer) {

    /**
     * Native getter that backs the id property.
     */
    private external fun _id(): DgisObjectId

    /** Id of the selected DGIS object.  Id uniquely identifies an object, but two objects with the same id are not necessarily the same. */
    val id: DgisObjectId
        get() = _id()

    companion object {
    }
}
