package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

/**
 * Generic class for all widget.
 */
open class Widget(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Dynamic filter type.
     *
     * @return enum type.
     */
    val type: WidgetType
        get() = _type()

    /**
     * Title of dynamic filter.
     *
     * @return title.
     */
    val caption: String
        get() = _caption()

    /**
     * Nested filters.
     *
     * @return collection of filters.
     */
    val filters: List<DynamicFilter>
        get() = _filters()

    /**
     * All three getters go through native calls. Since this class is open, a subclass gets these
     * values without overriding anything.
     */
    private external fun _caption(): String

    private external fun _filters(): List<DynamicFilter>

    private external fun _type(): WidgetType

    companion object;
}
