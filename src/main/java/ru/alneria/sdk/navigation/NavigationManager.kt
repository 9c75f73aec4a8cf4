/*
 * Entry point for navigation. It is a native object, built from the platform Context, that hands
 * out the UI model, map controllers and settings objects through native getters. Navigation is run
 * through start, startSimulation and stop. Each getter calls native code on every read, and
 * nothing is stored in Kotlin. NavigationView passes the manager to its NavigationControl
 * children, which read uiModel, and registers maps through mapManager.
 */
package ru.alneria.sdk.navigation

import ru.alneria.sdk.Context
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.map.RouteSourceSettings
import ru.alneria.sdk.routing.TrafficRoute

class NavigationManager(nativePtr: Long) : NativeObject(nativePtr) {
	companion object {
		@JvmStatic
		private external fun _constructor(platformContext: Context): Long
	}

	/**
	 * The companion's native _constructor builds the native object and returns its pointer, which
	 * the primary constructor passes on to NativeObject.
	 */
	constructor(platformContext: Context) : this(_constructor(platformContext))

	val uiModel: Model
		get() = _uiModel()
	val indoorDetector: IndoorDetector
		get() = _indoorDetector()
	val mapFollowController: NavigationFollowController
		get() = _mapFollowController()
	val mapLocationController: MapLocationController
		get() = _mapLocationController()
	/**
	 * NavigationView closes the value of each read with use after adding or removing a single map.
	 */
	val mapManager: MapManager
		get() = _mapManager()
	val zoomFollowSettings: ZoomFollowSettings
		get() = _zoomFollowSettings()
	val routeMapSettings: RouteMapSettings
		get() = _routeMapSettings()
	val routeSourceSettings: RouteSourceSettings
		get() = _routeSourceSettings()
	val simulationSettings: SimulationSettings
		get() = _simulationSettings()
	val voiceSelector: VoiceSelector
		get() = _voiceSelector()
	val exceedSpeedLimitSettings: ExceedSpeedLimitSettings
		get() = _exceedSpeedLimitSettings()
	val dynamicRouteInfoSettings: DynamicRouteInfoSettings
		get() = _dynamicRouteInfoSettings()
	val soundNotificationSettings: SoundNotificationSettings
		get() = _soundNotificationSettings()
	val freeRoamSettings: FreeRoamSettings
		get() = _freeRoamSettings()
	val alternativeRoutesProviderSettings: AlternativeRoutesProviderSettings
		get() = _alternativeRoutesProviderSettings()
	val alternativeRouteSelector: AlternativeRouteSelector
		get() = _alternativeRouteSelector()

	private external fun _alternativeRouteSelector(): AlternativeRouteSelector
	private external fun _alternativeRoutesProviderSettings(): AlternativeRoutesProviderSettings
	private external fun _dynamicRouteInfoSettings(): DynamicRouteInfoSettings
	private external fun _exceedSpeedLimitSettings(): ExceedSpeedLimitSettings
	private external fun _freeRoamSettings(): FreeRoamSettings
	private external fun _indoorDetector(): IndoorDetector
	private external fun _mapFollowController(): NavigationFollowController
	private external fun _mapLocationController(): MapLocationController
	private external fun _mapManager(): MapManager
	private external fun _routeMapSettings(): RouteMapSettings
	private external fun _routeSourceSettings(): RouteSourceSettings
	private external fun _simulationSettings(): SimulationSettings
	private external fun _soundNotificationSettings(): SoundNotificationSettings
	private external fun _uiModel(): Model
	private external fun _voiceSelector(): VoiceSelector
	private external fun _zoomFollowSettings(): ZoomFollowSettings

	external fun start()
	external fun start(routeBuildOptions: RouteBuildOptions, trafficRoute: TrafficRoute? = null)
	external fun startSimulation(routeBuildOptions: RouteBuildOptions, trafficRoute: TrafficRoute)
	external fun stop()
}
