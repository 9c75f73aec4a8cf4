package ru.alneria.sdk.road_events

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.alneria.sdk.Channel
import ru.alneria.sdk.Logger
import ru.alneria.sdk.MutableChannel
import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.StatefulChannel

/**
 * Модель [RoadEvent] для отображения в UI.
 */
public class RoadEventCardModel(
    event: RoadEvent,
    photoSize: StatefulChannel<ScreenSize>,
    context: Context,
) : AutoCloseable {

    /**
     * Заголовок события, который можно отображать пользователю.
     */
    public val name: String = event.name

    /**
     * Описание события, которое можно отображать пользователю.
     */
    public val description: String? = event.description.takeIf(String::isNotEmpty)

    /**
     * Информация о свободных полосах, которую можно отображать пользователю.
     */
    public val lanes: String = event.lanes.toUiString(context)

    /**
     * Расписание проведения работ, с тем или иным событием.
     */
    public val schedule: String? = event.schedule?.toUiString(context)

    /**
     * Момент установки события на автомобильной дороге, которое можно форматировать для отображения пользователю.
     */
    public val creationTime: String? = event.timestamp?.toUiString(context)

    /**
     * Информация об авторе события.
     */
    public val author: String? = event.author.toUiString().takeIf(String::isNotEmpty)

    /**
     * Канал с изображением события, адаптированное под размер вью. Если, фото отсутствует, значение будет `null`.
     */
    public val photoChannel: StatefulChannel<Bitmap?>
        /**
         * Starts as null, so until a preview loads, or when none exists, the image is cleared.
         */
        field = MutableStatefulChannel<Bitmap?>(null)

    /**
     * Канал с результатами завершённых действий над событием.
     */
    public val actionCompletedChannel: Channel<Pair<RoadEventAction, ActionResult>>
        field = MutableChannel<Pair<RoadEventAction, ActionResult>>()

    /**
     * Канал с результатами удаления события.
     */
    public val removeCompletedChannel: Channel<ActionResult>
        field = MutableChannel<ActionResult>()

    private val closeables = mutableListOf<AutoCloseable>()
    private val coroutineScope = MainScope()
    private var photoLoadingJob: Job? = null

    /**
     * Список доступных действий с текущим событием.
     */
    public val actions: List<RoadEventActionButtonModel>

    /**
     * A remover takes precedence: when present, only the remove action is offered and
     * availableActions are ignored. Each action source is added to closeables so close() releases
     * it.
     */
    init {
        actions = event.remover?.let {
            closeables.add(it)
            listOf(RemoveRoadEventActionButtonModel(context, it, coroutineScope, removeCompletedChannel))
        } ?: event.availableActions.map {
            closeables.add(it)
            RoadEventActionButtonModelImpl(it, coroutineScope, actionCompletedChannel)
        }

        // Every new photo size starts a reload; the stateful channel is expected to deliver its
        // current size right away as well.
        closeables.add(photoSize.connect { size -> loadPhoto(event, size) })
    }

    /**
     * The scope is cancelled first so running loads and action coroutines stop before their
     * sources are closed.
     */
    override fun close() {
        coroutineScope.cancel()
        closeables.forEach(AutoCloseable::close)
        closeables.clear()
    }

    /**
     * A pending load is cancelled before starting another, so an older request can never overwrite
     * the bitmap for a newer size.
     */
    private fun loadPhoto(roadEvent: RoadEvent, size: ScreenSize) {
        photoLoadingJob?.cancel()
        photoLoadingJob = coroutineScope.launch {
            try {
                // A null preview URL ends the load quietly and leaves the previous bitmap in
                // place.
                val url = roadEvent.getPreviewUrl(size) ?: return@launch
                photoChannel.value = url.loadBitmap()
            } catch (e: Throwable) {
                Logger.w("Failed to load RoadEvent photo:", e)
            }
        }
    }

}
