/*
 * Overloads setObjectAttribute for plain Kotlin types and Color. Each overload wraps the value in
 * AttributeValue and forwards it to the builder's own method, then returns that method's result so
 * chaining still works.
 */
package ru.alneria.sdk.map

fun GeometryMapObjectBuilder.setObjectAttribute(name: String, value: Boolean): GeometryMapObjectBuilder = setObjectAttribute(name, AttributeValue(value))

/**
 * Long and Int have separate overloads, so a bare literal like 5 resolves to the Int form and 5L
 * to this one.
 */
fun GeometryMapObjectBuilder.setObjectAttribute(name: String, value: Long): GeometryMapObjectBuilder = setObjectAttribute(name, AttributeValue(value))

fun GeometryMapObjectBuilder.setObjectAttribute(name: String, value: Int): GeometryMapObjectBuilder = setObjectAttribute(name, AttributeValue(value))

fun GeometryMapObjectBuilder.setObjectAttribute(name: String, value: Double): GeometryMapObjectBuilder = setObjectAttribute(name, AttributeValue(value))

/**
 * A literal like 1.5 picks the Double overload above, while 1.5f picks this Float one.
 */
fun GeometryMapObjectBuilder.setObjectAttribute(name: String, value: Float): GeometryMapObjectBuilder = setObjectAttribute(name, AttributeValue(value))

fun GeometryMapObjectBuilder.setObjectAttribute(name: String, value: String): GeometryMapObjectBuilder = setObjectAttribute(name, AttributeValue(value))

/**
 * The byte array is passed straight into AttributeValue, with no copy made in this function.
 */
fun GeometryMapObjectBuilder.setObjectAttribute(name: String, value: ByteArray): GeometryMapObjectBuilder = setObjectAttribute(name, AttributeValue(value))

fun GeometryMapObjectBuilder.setObjectAttribute(name: String, value: Color): GeometryMapObjectBuilder = setObjectAttribute(name, AttributeValue(value))
