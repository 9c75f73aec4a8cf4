package ru.alneria.sdk.map

import java.util.EnumSet

import ru.alneria.sdk.Context
import ru.alneria.sdk.routing.RouteEditor

/**
 * Источник объектов для редактирования маршрута на карте.
 *
 * @param context контекст приложения
 * @param routeEditor экземпляр интерфейса редактирования маршрутов
 * @param activeDisplayFlags набор флагов отображения активных маршрутов. `null` означает, что будут
 *   использваны значения по умолчанию.
 * @param inactiveDisplayFlags набор флагов отображения неактивных маршрутов. `null` означает, что
 *   будут использваны значения по умолчанию.
 * @param activeCalloutLabelFlags набор флагов отображения выносок активных маршрутов.
 *   `null` означает, что будут использваны значения по умолчанию.
 * @param inactiveCalloutLabelFlags набор флагов отображения выносок неактивных маршрутов.
 *   `null` означает, что будут использваны значения по умолчанию.
 * @param calloutLabelDisplayMode режим отображения выносок
 * @param activePermanentDisplayFlags флаги отображения постоянных элементов для активных маршрутов
 *   `null` означает, что будут использваны значения по умолчанию.
 * @param inactivePermanentDisplayFlags флаги отображения постоянных элементов для неактивных маршрутов
 *   `null` означает, что будут использваны значения по умолчанию.
 */
public class RouteEditorSource internal constructor(nativePtr: Long) : Source(nativePtr) {
    /**
     * Every optional flag set defaults to null, which the class documentation says selects the
     * default values. The callout mode alone is non-null and defaults to ABSOLUTE_VALUES.
     */
    public constructor(
        context: Context,
        routeEditor: RouteEditor,
        activeDisplayFlags: EnumSet<RouteMapObjectDisplayFlag>? = null,
        inactiveDisplayFlags: EnumSet<RouteMapObjectDisplayFlag>? = null,
        activeCalloutLabelFlags: EnumSet<RouteMapObjectCalloutLabelFlag>? = null,
        inactiveCalloutLabelFlags: EnumSet<RouteMapObjectCalloutLabelFlag>? = null,
        calloutLabelDisplayMode: RouteMapObjectCalloutLabelDisplayMode = RouteMapObjectCalloutLabelDisplayMode.ABSOLUTE_VALUES,
        activePermanentDisplayFlags: EnumSet<RouteMapObjectPermanentDisplayFlag>? = null,
        inactivePermanentDisplayFlags: EnumSet<RouteMapObjectPermanentDisplayFlag>? = null
    ) :
        this(
            _constructor(
                context, routeEditor, activeDisplayFlags,
                inactiveDisplayFlags, activeCalloutLabelFlags,
                inactiveCalloutLabelFlags, calloutLabelDisplayMode,
                activePermanentDisplayFlags, inactivePermanentDisplayFlags
            )
        )

    /**
     * Редактируемые маршруты.
     */
    public val objects: List<RouteMapObject>
        get() = _objects()

    /**
     * Актуальные настройки маршрута.
     */
    public val routeSourceSettings: RouteSourceSettings
        get() = _routeSourceSettings()

    /**
     * Набор флагов отображения активных маршрутов.
     */
    public var activeDisplayFlags: EnumSet<RouteMapObjectDisplayFlag>?
        get() = _activeDisplayFlags()

        set(value) {
            // Passing null here asks for the defaults again, while the getter always declares a
            // non-null set; after this call, read the property again to see the flags in effect.
            _setActiveDisplayFlags(value)
        }

    /**
     * Набор флагов отображения неактивных маршрутов.
     */
    public var inactiveDisplayFlags: EnumSet<RouteMapObjectDisplayFlag>?
        get() = _inactiveDisplayFlags()

        set(value) {
            // Passing null to the setter is allowed, but the getter's type is non-null, so reading
            // the property gives the flags in effect and never the null that was written.
            _setInactiveDisplayFlags(value)
        }

    /**
     * Набор флагов отображения выносок активных маршрутов.
     */
    public var activeCalloutLabelFlags: EnumSet<RouteMapObjectCalloutLabelFlag>?
        get() = _activeCalloutLabelFlags()

        set(value) {
            // Every flag setter on this class follows the same pattern: it forwards straight to
            // native code, with no Kotlin field behind it.
            _setActiveCalloutLabelFlags(value)
        }

    /**
     * Набор флагов отображения выносок неактивных маршрутов.
     */
    public var inactiveCalloutLabelFlags: EnumSet<RouteMapObjectCalloutLabelFlag>?
        get() = _inactiveCalloutLabelFlags()

        set(value) {
            // The value set here is not stored on the Kotlin side; reading the property again
            // always asks native code.
            _setInactiveCalloutLabelFlags(value)
        }

    /**
     * Режим отображения выносок.
     */
    public var calloutLabelDisplayMode: RouteMapObjectCalloutLabelDisplayMode
        get() = _calloutLabelDisplayMode()

        set(value) {
            // This mode is not nullable, unlike the flag sets, so there is no default to fall back
            // to through null.
            _setCalloutLabelDisplayMode(value)
        }

    /**
     * Набор флагов отображения постоянных элементов для активных маршрутов.
     */
    public var activePermanentDisplayFlags: EnumSet<RouteMapObjectPermanentDisplayFlag>?
        get() = _activePermanentDisplayFlags()

        set(value) {
            // A null value restores the defaults, just as the matching constructor parameter does.
            _setActivePermanentDisplayFlags(value)
        }

    /**
     * Набор флагов отображения постоянных элементов для неактивных маршрутов.
     */
    public var inactivePermanentDisplayFlags: EnumSet<RouteMapObjectPermanentDisplayFlag>?
        get() = _inactivePermanentDisplayFlags()

        set(value) {
            // A null value restores the defaults for inactive routes, while the getter reports the
            // set actually in effect.
            _setInactivePermanentDisplayFlags(value)
        }

    /**
     * Показывать маршруты на карте.
     *
     * @param visible флаг видимости
     */
    public external fun setRoutesVisible(visible: Boolean)

    /**
     * Взвешивание пройденной части маршрута.
     *
     * @param passedDistanceVisualization режим отображения пройденной части маршрута
     */
    public external fun setPassedDistanceVisualization(passedDistanceVisualization: RouteMapObjectPassedDistanceVisualization)

    /**
     * Показывать только активный маршрут, остальные маршруты скрываются.
     *
     * @param showOnlyActiveRoute флаг отображения активного маршрута
     */
    public external fun setShowOnlyActiveRoute(showOnlyActiveRoute: Boolean)

    /**
     * Each getter in this block returns a non-null set while its setter accepts null, so a null
     * written in may be read back as a concrete set.
     */
    private external fun _activeDisplayFlags(): EnumSet<RouteMapObjectDisplayFlag>

    private external fun _setActiveDisplayFlags(flags: EnumSet<RouteMapObjectDisplayFlag>?)

    private external fun _inactiveDisplayFlags(): EnumSet<RouteMapObjectDisplayFlag>

    private external fun _setInactiveDisplayFlags(flags: EnumSet<RouteMapObjectDisplayFlag>?)

    private external fun _activeCalloutLabelFlags(): EnumSet<RouteMapObjectCalloutLabelFlag>

    private external fun _setActiveCalloutLabelFlags(flags: EnumSet<RouteMapObjectCalloutLabelFlag>?)

    private external fun _inactiveCalloutLabelFlags(): EnumSet<RouteMapObjectCalloutLabelFlag>

    private external fun _setInactiveCalloutLabelFlags(flags: EnumSet<RouteMapObjectCalloutLabelFlag>?)

    private external fun _calloutLabelDisplayMode(): RouteMapObjectCalloutLabelDisplayMode

    private external fun _setCalloutLabelDisplayMode(mode: RouteMapObjectCalloutLabelDisplayMode)

    private external fun _activePermanentDisplayFlags(): EnumSet<RouteMapObjectPermanentDisplayFlag>

    private external fun _setActivePermanentDisplayFlags(flags: EnumSet<RouteMapObjectPermanentDisplayFlag>?)

    private external fun _inactivePermanentDisplayFlags(): EnumSet<RouteMapObjectPermanentDisplayFlag>

    private external fun _setInactivePermanentDisplayFlags(flags: EnumSet<RouteMapObjectPermanentDisplayFlag>?)

    /**
     * Each read builds a new list from native code, so hold on to the result rather than rereading
     * it inside a loop.
     */
    private external fun _objects(): List<RouteMapObject>

    private external fun _routeSourceSettings(): RouteSourceSettings

    private companion object {
        /**
         * The arguments must stay in this exact order, because native code binds them by position;
         * keep it in step with the public constructor.
         */
        @JvmStatic
        external fun _constructor(
            context: Context,
            routeEditor: RouteEditor,
            activeDisplayFlags: EnumSet<RouteMapObjectDisplayFlag>?,
            inactiveDisplayFlags: EnumSet<RouteMapObjectDisplayFlag>?,
            activeCalloutLabelFlags: EnumSet<RouteMapObjectCalloutLabelFlag>?,
            inactiveCalloutLabelFlags: EnumSet<RouteMapObjectCalloutLabelFlag>?,
            calloutLabelDisplayMode: RouteMapObjectCalloutLabelDisplayMode,
            activePermanentDisplayFlags: EnumSet<RouteMapObjectPermanentDisplayFlag>?,
            inactivePermanentDisplayFlags: EnumSet<RouteMapObjectPermanentDisplayFlag>?
        ): Long
    }
}
