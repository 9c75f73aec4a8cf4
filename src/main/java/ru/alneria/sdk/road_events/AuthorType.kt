/*
 * Kinds of road event author, each with an integer code.
 */
package ru.alneria.sdk.road_events

public enum class AuthorType(val value: Int) {
    ANONYMOUS(0), 
    DOUBLE_GIS(1), 
    USER(2), 
    ME(3);

    public companion object {
    }
}
