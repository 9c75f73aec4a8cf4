/*
 * Holds one 24-hour hour:minute format pattern, giving text like 07:05.
 */
package ru.priridex.sdk.constants;

public interface Patterns {
    String TIME = "HH:mm";

}
