/*
 * Keeps the state of the add-event form in stateful channels, which views change only through the
 * on…Clicked and onDescriptionEntered handlers. It derives from that state whether lanes may be
 * chosen and whether the event can be sent. It also tracks where the location marker sits on
 * screen, using the map camera's size, padding and position point. onSendClicked reads the
 * camera's current point, picks a RoadEventManager create call by event type and publishes the
 * awaited result on resultChannel. close cancels the send coroutines and closes the camera
 * subscriptions and the camera held since construction.
 */
package ru.alneria.sdk.road_events

import java.util.EnumSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.alneria.sdk.Channel
import ru.alneria.sdk.MutableChannel
import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.await
import ru.alneria.sdk.map
import ru.alneria.sdk.mapChannels
import ru.alneria.sdk.map.CameraPositionPoint
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.Padding
import ru.alneria.sdk.map.ScreenPoint
import ru.alneria.sdk.platform.DirectUiThreadExecutor
import ru.alneria.sdk.Future
import ru.alneria.sdk.coordinates.GeoPoint

class AddRoadEventCardModel(
    private val roadEventManager: RoadEventManager,
    private val map: Map
) : AutoCloseable {

    /**
     * The form starts with ACCIDENT selected.
     */
    private val _eventTypeChannel = MutableStatefulChannel(RoadEventType.ACCIDENT)

    /**
     * Канал, хранящий выбранному типу события
     */
    val eventTypeChannel: StatefulChannel<RoadEventType> = _eventTypeChannel

    /**
     * No lanes are selected at first.
     */
    private val _lanesChannel = MutableStatefulChannel<EnumSet<Lane>>(EnumSet.noneOf(Lane::class.java))

    /**
     * Канал, хранящий выбранные полосы
     */
    val lanesChannel: StatefulChannel<EnumSet<Lane>> = _lanesChannel

    /**
     * Канал, хранящий информацию о том, что для текущего типа события доступно указание полос
     */
    val canSelectLanesChannel: StatefulChannel<Boolean> = eventTypeChannel.map { type ->
        type == RoadEventType.ACCIDENT || type == RoadEventType.ROAD_WORKS || type == RoadEventType.OTHER
    }

    private val _descriptionChannel = MutableStatefulChannel("")

    /**
     * Канал, хранящий описание события
     */
    val descriptionChannel: StatefulChannel<String> = _descriptionChannel

    /**
     * The marker stays at (0, 0) until updateMarkerPosition first runs from a camera callback.
     */
    private val _markerPositionChannel = MutableStatefulChannel(ScreenPoint(0f, 0f))

    /**
     * Канал, хранящий позицию маркера выбора местоположения в экранных координатах
     */
    val markerPositionChannel: StatefulChannel<ScreenPoint> = _markerPositionChannel

    /**
     * Канал, хранящий информацию о том, что все поля ввода необходимые для выбранного типа события заполнены
     * и событие можно добавить
     */
    val canSendChannel: StatefulChannel<Boolean> = mapChannels(eventTypeChannel, descriptionChannel) { eventType, description ->
        (eventType != RoadEventType.COMMENT && eventType != RoadEventType.OTHER && eventType != RoadEventType.ROAD_RESTRICTION) ||
                description.isNotEmpty()
    }

    /**
     * Unlike the other channels, this one has no initial value. It only carries results sent by
     * onSendClicked.
     */
    private val _resultChannel = MutableChannel<AddEventResult>()

    /**
     * Канал, хранящий результат [RoadEventManager.sendEvent]
     */
    val resultChannel: Channel<AddEventResult> = _resultChannel

    /**
     * Coroutines run in MainScope, and this scope is cancelled in close.
     */
    private val coroutineScope = MainScope()
    private val closeables = mutableListOf<AutoCloseable>()

    init {
        // The camera stays open in closeables for the model's whole life, because the callbacks
        // below read its size, padding and position point.
        val mapCamera = map.camera.also(closeables::add)
        // Each callback takes the value that changed from its argument and reads the other two
        // from the camera, so a change to any one of them recomputes the marker.
        closeables.add(mapCamera.sizeChannel.connect(DirectUiThreadExecutor) { size ->
            updateMarkerPosition(size, mapCamera.positionPoint, mapCamera.padding)
        })
        closeables.add(mapCamera.paddingChannel.connect(DirectUiThreadExecutor) { padding ->
            updateMarkerPosition(mapCamera.size, mapCamera.positionPoint, padding)
        })
        closeables.add(mapCamera.positionPointChannel.connect(DirectUiThreadExecutor) { positionPoint ->
            updateMarkerPosition(mapCamera.size, positionPoint, mapCamera.padding)
        })
    }

    /**
     * Обработчик нажатия на тип события
     */
    fun onEventTypeClicked(type: RoadEventType) {
        _eventTypeChannel.value = type
    }

    /**
     * Обработчик нажатия на полосу
     * @param lane полоса, по которой произведено нажатие
     */
    fun onLaneClicked(lane: Lane) {
        // The set is edited on a clone and then assigned, so the set held by the channel is never
        // changed in place. Example: with {LEFT}, tapping LEFT gives {} and tapping RIGHT gives
        // {LEFT, RIGHT}.
        val selectedLanes = _lanesChannel.value.clone()
        when (selectedLanes.contains(lane)) {
            true -> selectedLanes.remove(lane)
            false -> selectedLanes.add(lane)
        }
        _lanesChannel.value = selectedLanes
    }

    /**
     * Обработчик ввода описания события
     */
    fun onDescriptionEntered(description: String) {
        _descriptionChannel.value = description
    }

    /**
     * Обработчик нажатия на кнопку отправки события
     */
    fun onSendClicked() {
        // Each call launches its own send.
        coroutineScope.launch {
            // A separate camera is opened only to read the current point and is closed by use
            // right away.
            val position = map.camera.use { camera ->
                camera.position.point
            }
            // Type, lanes and description are read when the coroutine runs. canSendChannel
            // requires a non-empty description only for COMMENT, OTHER and ROAD_RESTRICTION, so
            // ACCIDENT, ROAD_WORKS and CAMERA may be sent with an empty description.
            val result = roadEventManager.sendEvent(eventTypeChannel.value, position, lanesChannel.value, descriptionChannel.value).await()
            _resultChannel.send(result)
        }
    }

    /**
     * Maps the camera's position point, given as fractions, into the area left after padding.
     * Example: a size of 1080×1920 with top padding 100, bottom padding 300, no side padding and
     * point (0.5, 0.5) gives x = 0 + 1080 × 0.5 = 540 and y = 100 + (1620 − 100) × 0.5 = 860.
     */
    private fun updateMarkerPosition(size: ScreenSize, positionPoint: CameraPositionPoint, padding: Padding) {
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return start + ((stop - start) * fraction)
        }

        val startX = padding.left.toFloat()
        val endX = (size.width - padding.right).toFloat()

        val startY = padding.top.toFloat()
        val endY = (size.height - padding.bottom).toFloat()

        val x = lerp(startX, endX, positionPoint.x)
        val y = lerp(startY, endY, positionPoint.y)
        _markerPositionChannel.value = ScreenPoint(x, y)
    }

    override fun close() {
        // Send coroutines are cancelled first. Then every subscription and the camera are closed
        // and the list is emptied, so a second close has nothing left to close.
        coroutineScope.cancel()

        closeables.forEach(AutoCloseable::close)
        closeables.clear()
    }
}

/**
 * Lanes are passed only for ACCIDENT, ROAD_WORKS and OTHER, the same three types for which
 * canSelectLanesChannel is true. For CAMERA, COMMENT and ROAD_RESTRICTION the selected lanes are
 * dropped.
 */
private fun RoadEventManager.sendEvent(
        type: RoadEventType,
        location: GeoPoint,
        lanes: EnumSet<Lane>,
        description: String
): Future<AddEventResult> = when (type) {
    RoadEventType.ACCIDENT -> createAccident(location, lanes, description)
    RoadEventType.ROAD_WORKS -> createRoadWorks(location, lanes, description)
    RoadEventType.CAMERA -> createCamera(location, description)
    RoadEventType.COMMENT -> createComment(location, description)
    RoadEventType.ROAD_RESTRICTION -> createRoadRestriction(location, description)
    RoadEventType.OTHER -> createOther(location, lanes, description)
}
