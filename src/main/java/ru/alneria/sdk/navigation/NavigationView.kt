/*
 * Map control that links a NavigationManager to the map it is attached to. A link needs both a map
 * and a manager, and it is made when the later of the two arrives. Linking saves the camera's
 * position point and behaviour in a MapNavigationState, switches the camera to follow mode,
 * subscribes to the state channel and adds the map to the manager's map manager. Unlinking
 * reverses these steps when either side goes away. Manager changes are also pushed to every
 * attached NavigationControl below this view.
 */
package ru.alneria.sdk.navigation

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet

import ru.alneria.sdk.map.CameraPositionChange
import ru.alneria.sdk.map.CameraPositionPoint
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapControl
import ru.alneria.sdk.map.Zoom

open class NavigationView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : MapControl(contextWrapper(context, attrs), attrs, defStyle) {
	private var map: Map? = null
	private var mapState: MapNavigationState? = null
	private var navigationState: State? = null
	private val connections = mutableListOf<AutoCloseable>()

	var navigationManager: NavigationManager? = null
		set(value) {
			if (field == value) {
				return
			}

			val currentMap = this.map
			val currentMapState = this.mapState
			val currentNavigationManager = field

			// Unlink from the old manager first, while map and mapState still describe the old
			// link.
			if (currentMap != null && currentMapState != null && currentNavigationManager != null) {
				detachManagerFromMap(currentMap, currentMapState, currentNavigationManager)
				mapState = null
			}

			field = value

			map?.let { newMap ->
				value?.let { newManager ->
					mapState = attachManagerToMap(newMap, newManager)
				}
			}

			setModelToControls(value)
		}

	override fun attachToMap(map: Map) {
		this.map = map

		navigationManager?.let { manager ->
			mapState = attachManagerToMap(map, manager)
		}
	}

	override fun detachFromMap(map: Map) {
		this.map = null

		val currentMapState = this.mapState
		val currentNavigationManager = navigationManager

		if (currentMapState != null && currentNavigationManager != null) {
			detachManagerFromMap(map, currentMapState, currentNavigationManager)
			mapState = null
		}
	}

	private fun onNavigationStateChanged(state: State) {
		when (state) {
			State.DISABLED -> {}
			else -> {
				val oldState = this.navigationState
				// Switch the camera to following when navigation has just become active
				if (oldState == null || oldState == State.DISABLED || oldState == State.ROUTE_SEARCH) {
					map?.camera?.setBehaviour(FollowControl.FOLLOW_BEHAVIOUR)
				}
			}
		}

		// The state is stored after the check so that the next state is compared against this one.
		// Detach resets it to null, so a relink counts as newly active.
		this.navigationState = state
	}

	private fun setModelToControls(manager: NavigationManager?) {
		forEachNavigationControl {
			it.setManager(manager)
		}
	}

	private fun attachManagerToMap(
		map: Map,
		manager: NavigationManager
	): MapNavigationState {
		// The previous position point and behaviour are saved before anything changes, so that
		// detachManagerFromMap can restore them.
		val camera = map.camera
		val state = MapNavigationState(
			prevPositionPoint = camera.positionPoint,
			prevCameraBehaviour = camera.behaviour.newBehaviour,
		)
		camera.positionPoint = CameraPositionPoint(0.5f, 0.5f/0.6f)
		camera.changePosition(
			CameraPositionChange(
				point = camera.position.point,
				zoom = Zoom(14.7f),
				tilt = null,
				bearing = camera.position.bearing
			)
		)
		camera.setBehaviour(FollowControl.FOLLOW_BEHAVIOUR)

		connections.add(manager.uiModel.stateChannel.connect { state ->
			onNavigationStateChanged(state)
		})

		manager.mapManager.use {
			it.addMap(map)
		}

		return state
	}

	private fun detachManagerFromMap(
		map: Map,
		mapState: MapNavigationState,
		manager: NavigationManager
	) {
		connections.forEach { it.close() }
		connections.clear()
		// Pending camera callbacks are dropped together with the subscriptions.
		cameraHandler.removeCallbacksAndMessages(null)
		this.navigationState = null

		// A map that is no longer valid is left untouched; only the subscriptions are dropped.
		if (map.isValid()) {
			val camera = map.camera

			camera.positionPoint = mapState.prevPositionPoint
			camera.setBehaviour(mapState.prevCameraBehaviour)

			manager.mapManager.use {
				it.removeMap(map)
			}
		}
	}

	private val cameraHandler = Handler(Looper.getMainLooper())
}
