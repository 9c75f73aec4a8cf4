package ru.alneria.sdk.map

import java.util.EnumSet
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.GeoPoint

/**
* Управляет жестами, доступными для пользователя.
 *
 * Во время работы карты некоторые функции доступны пользователю в интерактивном режиме:
 * например, пользователь может перемещать изображение (прокручивать карту),
 * масштабировать или поворачивать его.
 * Отдельные жесты можно включать и отключать программно.
*/
public class GestureManager(nativePtr: Long) : NativeObject(nativePtr) {
	/**
	* Определить, доступен ли указанный в параметре [gesture] жест.
	*/
	public external fun gestureEnabled(gesture: Gesture): Boolean

	/**
	* Включить указанный в параметре [gesture] жест.
	*/
	public external fun enableGesture(gesture: Gesture)

	/**
	* Отключить указанный в параметре [gesture] жест.
	*/
	public external fun disableGesture(gesture: Gesture)

	/**
	* Набор активных жестов (см. [Gesture]).
	* При установке текущий набор жестов заменяется переданным.
	*/
	public var enabledGestures: EnumSet<Gesture>
		get() = _enabledGestures()
		set(value) = _setEnabledGestures(value)

	/**
	* Задать настройки обработки событий относительно точки позиции карты.
	*/
	public external fun setSettingsAboutMapPositionPoint(settings: EventsProcessingSettings)

	/**
	* Настройки масштабирования.
	*/
	public var scalingSettings: ScalingSettings
		get() = _scalingSettings()
		set(value) = _setScalingSettings(value)

	/**
	* Настройки поворота.
	*/
	public var rotationSettings: RotationSettings
		get() = _rotationSettings()
		set(value) = _setRotationSettings(value)

	/**
	* Настройки мультитач-прокрутки.
	*/
	public var multitouchShiftSettings: MultiTouchShiftSettings
		get() = _multitouchShiftSettings()
		set(value) = _setMultitouchShiftSettings(value)

	/**
	* Настройки наклона.
	*/
	public var tiltSettings: TiltSettings
		get() = _tiltSettings()
		set(value) = _setTiltSettings(value)

	/**
	* Задать взаимоисключающие жесты, которые нельзя выполнить одновременно.
	* @param rules - список наборов взаимоисключающих жестов
	*/
	public external fun setMutuallyExclusiveGestures(rules: List<EnumSet<Gesture>>)

	/**
	* Установить целевую геоточку [geoPoint].
	*/
	public external fun setTargetGeoPoint(geoPoint: GeoPoint)

	/**
	 * Backs the enabledGestures getter, so each read crosses into native code and returns a fresh
	 * set.
	 */
	private external fun _enabledGestures(): EnumSet<Gesture>

	/**
	 * Replaces the whole enabled set; an empty set disables every gesture.
	 */
	private external fun _setEnabledGestures(flags: EnumSet<Gesture>)

	/**
	 * Each settings property reads and writes through native calls, so changing a returned object
	 * alone does not apply it.
	 */
	private external fun _scalingSettings(): ScalingSettings

	private external fun _setScalingSettings(settings: ScalingSettings)

	private external fun _rotationSettings(): RotationSettings

	private external fun _setRotationSettings(settings: RotationSettings)

	private external fun _multitouchShiftSettings(): MultiTouchShiftSettings

	private external fun _setMultitouchShiftSettings(settings: MultiTouchShiftSettings)

	private external fun _tiltSettings(): TiltSettings

	private external fun _setTiltSettings(settings: TiltSettings)

	/**
	 * Empty companion object, kept so extension functions can be declared on GestureManager.
	 */
	public companion object
}
