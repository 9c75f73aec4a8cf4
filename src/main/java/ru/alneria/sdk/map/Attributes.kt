package ru.alneria.sdk.map

import ru.alneria.sdk.Channel
import ru.alneria.sdk.NativeObject

/**
 * Attributes used for styling `MapObject`
 */
class Attributes internal constructor(nativePtr: Long) : NativeObject(nativePtr) {

    /** Attributes names.  */
    val attributeNames: List<String>
        get() = _attributeNames()

    /** Channel of the attributes changing events.  */
    val changed: Channel<List<String>>
        get() = _changed()

    /**
     * Backing native calls; each property read crosses into native code and builds a fresh result.
     */
    private external fun _attributeNames(): List<String>
    private external fun _changed(): Channel<List<String>>

    /** Get the attribute value by name.  */
    external fun getAttributeValue(name: String): AttributeValue?
    /** Remove the attribute value by name.  */
    external fun removeAttribute(name: String)
    /** Set attribute value by name.  */
    external fun setAttributeValue(name: String, value: AttributeValue)
    /** Set attributes.  */
    external fun setAttributeValues(values: kotlin.collections.Map<String, AttributeValue>, attributesToRemove: List<String> = listOf())

    /**
     * Empty companion object kept as a place for extension functions.
     */
    companion object

}
