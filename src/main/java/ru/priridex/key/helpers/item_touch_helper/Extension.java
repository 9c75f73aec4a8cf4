/*
 * Contract for an item-touch-helper extension that reports its action width as a float.
 */
package ru.priridex.key.helpers.item_touch_helper;

public interface Extension {

    float getActionWidth();
}
