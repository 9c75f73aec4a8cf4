package ru.alneria.sdk.directory

/**
 * Type of filter.
 */
enum class WidgetType(val value: Int) {
    /**
     * FIlter without nested filters. Support only value true/false.
     */
    CHECKBOX(0),

    /**
     * Filter contain nested filters to select.
     */
    CHECKABLE_ITEM_GROUP(1),

    /**
     * Filter to select numeric value in range.
     */
    RANGE(2);

    /**
     * Each filter kind keeps an explicit integer code, from 0 to 2, independent of declaration
     * order.
     */
    companion object;
}
