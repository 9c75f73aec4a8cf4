package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.routing.TransportType

/**
 * Настройки [RouteMapObjectSource].
 */
public class RouteSourceSettings(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Смещение кольцевых дорог в метрах для крупных масштабов.
     */
    public var largeScaleRingroadOffsetMeters: Float
        get() = _getLargeScaleRingroadOffsetMeters()
        set(value) {
            // The large- and small-scale offsets are stored separately, so setting one scale
            // leaves the other unchanged.
            _setLargeScaleRingroadOffsetMeters(value)
        }

    /**
     * Смещение кольцевых дорог в метрах для мелких масштабов.
     */
    public var smallScaleRingroadOffsetMeters: Float
        get() = _getSmallScaleRingroadOffsetMeters()
        set(value) {
            _setSmallScaleRingroadOffsetMeters(value)
        }

    /**
     * Тип визуализации выносок.
     */
    public var calloutVisualizationMode: CalloutVisualizationMode
        get() = _calloutVisualizationMode()
        set(value) {
            _setCalloutVisualizationMode(value)
        }

    /**
     * Getter and setter names are inconsistent here: _calloutVisualizationMode has no get prefix,
     * unlike the offset accessors. Because these are native bindings, renaming one breaks its
     * lookup.
     */
    private external fun _calloutVisualizationMode(): CalloutVisualizationMode

    /**
     * Offsets are given in meters as Float. The shown code does not check the range, and the
     * native side receives the value exactly as passed.
     */
    private external fun _getLargeScaleRingroadOffsetMeters(): Float

    private external fun _getSmallScaleRingroadOffsetMeters(): Float

    private external fun _setCalloutVisualizationMode(mode: CalloutVisualizationMode)

    private external fun _setLargeScaleRingroadOffsetMeters(offset: Float)

    private external fun _setSmallScaleRingroadOffsetMeters(offset: Float)

    /**
     * Расстояние слияния для крупных масштабов. Задается через [setLargeScaleMergeDistanceMeters].
     *
     * @param transportType
     *         Тип транспорта, для которого установлены настройки.
     * @return  Расстояние слияния в метрах.
     */
    public external fun getLargeScaleMergeDistanceMeters(transportType: TransportType): Float

    /**
     * Смещение на перекрёстках для крупных масштабов. Задается через [setLargeScaleCrossroadsOffsetMeters].
     *
     * @param transportType
     *         Тип транспорта, для которого установлены настройки.
     * @return Смещение в метрах.
     */
    public external fun getLargeScaleCrossroadsOffsetMeters(transportType: TransportType): Float

    /**
     * Расстояние слияния для мелких масштабов. Задается через [setSmallScaleMergeDistanceMeters].
     *
     * @param transportType
     *         Тип транспорта, для которого установлены настройки.
     * @return  Расстояние слияния в метрах.
     */
    public external fun getSmallScaleMergeDistanceMeters(transportType: TransportType): Float

    /**
     * Смещение на перекрёстках для мелких масштабов. Задается через [setSmallScaleCrossroadsOffsetMeters].
     *
     * @param transportType
     *         Тип транспорта, для которого установлены настройки.
     * @return Смещение в метрах.
     */
    public external fun getSmallScaleCrossroadsOffsetMeters(transportType: TransportType): Float

    /**
     * Расстояние слияния для крупных масштабов.
     *
     * @param distance
     *         Расстояние слияния в метрах.
     * @param transportType
     *         Тип транспорта, для которого устанавливаются настройки.
     */
    public external fun setLargeScaleMergeDistanceMeters(distance: Float, transportType: TransportType)

    /**
     * Смещение на перекрёстках для крупных масштабов.
     *
     * @param offset
     *         Смещение в метрах.
     * @param transportType
     *         Тип транспорта, для которого устанавливаются настройки.
     */
    public external fun setLargeScaleCrossroadsOffsetMeters(offset: Float, transportType: TransportType)

    /**
     * Расстояние слияния для мелких масштабов.
     *
     * @param distance
     *         Расстояние слияния в метрах.
     * @param transportType
     *         Тип транспорта, для которого устанавливаются настройки.
     */
    public external fun setSmallScaleMergeDistanceMeters(distance: Float, transportType: TransportType)

    /**
     * Смещение на перекрёстках для мелких масштабов.
     *
     * @param offset
     *         Смещение в метрах.
     * @param transportType
     *         Тип транспорта, для которого устанавливаются настройки.
     */
    public external fun setSmallScaleCrossroadsOffsetMeters(offset: Float, transportType: TransportType)

    /**
     * Merge distance and crossroads offset are stored per TransportType and per scale. Setting the
     * value for one transport type does not affect the others, and each get reads back whatever
     * the matching set stored.
     */
    public companion object
}
