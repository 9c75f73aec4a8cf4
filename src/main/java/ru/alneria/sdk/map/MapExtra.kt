package ru.alneria.sdk.map

/**
 * Set attribute to map.
 * [AttributeValue] can be a string or an integer.
 */
fun Map.setAttribute(name: String, value: AttributeValue) = attributes.use {
    // The attributes object is closed by use after each call, so every call fetches a new one and
    // releases it, even if the setter throws.
    it.setAttributeValue(name, value)
}

/**
 * Remove attribute from map.
 */
fun Map.removeAttribute(name: String) = attributes.use {
    // Same open-use-close pattern as setAttribute.
    it.removeAttribute(name)
}

/**
 * Creates a duplicate of the object.
 *
 * @return [Map]
 */
fun Map.clone() = Map(cloneNativePtr())
