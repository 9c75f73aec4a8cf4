package ru.alneria.sdk.map

/**
 * Creates a attribute value from a integer.
 */
public fun AttributeValue(value: Int) : AttributeValue = AttributeValue(value.toLong())

/**
 * Creates a attribute value from a float.
 */
public fun AttributeValue(value: Float) : AttributeValue = AttributeValue(value.toDouble())

/**
 * Creates a attribute value from color.
 */
public fun AttributeValue(value: Color) : AttributeValue = AttributeValue((value.argb.toLong() and 0xFFFFFFFF))
