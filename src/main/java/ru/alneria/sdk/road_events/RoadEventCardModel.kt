/*
 * Turns a RoadEvent into display strings, a photo channel and action button models for the card
 * UI. Text fields are computed once at construction. The photo is loaded asynchronously on a
 * main-thread coroutine scope each time the photoSize channel delivers a size. Action models share
 * that scope and report their results into the action-completed or remove-completed channel.
 * close() cancels the scope and closes the remover or actions and the size subscription.
 */
package ru.alneria.sdk.road_events

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.format.DateUtils
import java.util.EnumSet
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.alneria.sdk.Channel
import ru.alneria.sdk.DGis
import ru.alneria.sdk.Logger
import ru.alneria.sdk.MutableChannel
import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.R
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.TimePoint
import ru.alneria.sdk.await
import ru.alneria.sdk.http.HttpGlobal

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
    public val lanes: String? = event.lanes.toUiString(context)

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
    public val photoChannel: StatefulChannel<Bitmap?> get() = _photoChannel

    /**
     * Stays null until a preview download and decode succeed.
     */
    private val _photoChannel = MutableStatefulChannel<Bitmap?>(null)

    /**
     * Канал с результатами завершённых действий над событием.
     */
    public val actionCompletedChannel: Channel<Pair<RoadEventAction, ActionResult>> get() = _actionCompletedChannel
    private val _actionCompletedChannel = MutableChannel<Pair<RoadEventAction, ActionResult>>()

    /**
     * Канал с результатами удаления события.
     */
    public val removeCompletedChannel: Channel<ActionResult> get() = _removeCompletedChannel
    private val _removeCompletedChannel = MutableChannel<ActionResult>()

    private val closeables = mutableListOf<AutoCloseable>()
    /**
     * Shared by photo loading and every action button model, so cancelling it in close() stops all
     * their pending work.
     */
    private val coroutineScope = MainScope()
    private var photoLoadingJob: Job? = null

    /**
     * Список доступных действий с текущим событием.
     */
    public val actions: List<RoadEventActionButtonModel>

    init {
        // When the event has a remover, the card offers only the remove action and
        // availableActions are ignored; each remover or action is closed together with this model.
        actions = event.remover?.let {
            closeables.add(it)
            listOf(RemoveRoadEventActionButtonModel(context, it, coroutineScope, _removeCompletedChannel))
        } ?: event.availableActions.map {
            closeables.add(it)
            RoadEventActionButtonModelImpl(it, coroutineScope, _actionCompletedChannel)
        }

        closeables.add(photoSize.connect { size -> loadPhoto(event, size) })
    }

    override fun close() {
        // Cancelling first stops in-flight loads and actions before the objects they use are
        // closed.
        coroutineScope.cancel()
        closeables.forEach(AutoCloseable::close)
        closeables.clear()
    }

    private fun loadPhoto(roadEvent: RoadEvent, size: ScreenSize) {
        // Only the newest size's load may publish a bitmap; an earlier load that is still running
        // is cancelled.
        photoLoadingJob?.cancel()
        photoLoadingJob = coroutineScope.launch {
            try {
                val url = roadEvent.getPreviewUrl(size) ?: return@launch
                _photoChannel.value = loadBitmap(url)
            } catch (e: Throwable) {
                // Failures in URL lookup, download or decoding are only logged, and the photo
                // channel keeps its previous value.
                Logger.w("Failed to load RoadEvent photo:", e)
            }
        }
    }

}

private fun EnumSet<Lane>.toUiString(context: android.content.Context): String? {
    if (isEmpty()) return null
    // Strings follow the set's iteration order; only the first one has its first letter
    // uppercased, and all are joined with commas.
    return mapIndexed { index, lane ->
            context.getString(
                when (lane) {
                    Lane.LEFT -> R.string.dgis_route_event_left_lane
                    Lane.CENTER -> R.string.dgis_route_event_middle_lane
                    Lane.RIGHT -> R.string.dgis_route_event_right_lane
                }
            ).let { if (index == 0) it.replaceFirstChar { firstLetter -> firstLetter.uppercase(Locale.ROOT) } else it }
        }.joinToString()
}

private fun TimePoint.toUiString(context: android.content.Context): String {
    val now = System.currentTimeMillis()
    val created = timeFromEpoch.inMilliseconds
    val timeDiff = now - created
    // Ages up to four minutes show the just-now string, and so do future timestamps, whose
    // difference is negative.
    return if (timeDiff <= DateUtils.MINUTE_IN_MILLIS * 4) {
        context.getString(R.string.dgis_just_now)
    } else if (timeDiff <= DateUtils.DAY_IN_MILLIS) {
        // E.g. an event created 10 minutes ago gives 600000 ms, which exceeds 240000 but not one
        // day, so a relative span at minute resolution is produced.
        DateUtils.getRelativeTimeSpanString(
            created, now, DateUtils.MINUTE_IN_MILLIS
        ).toString()
    } else {
        // Older events show only the date, with any trailing period removed.
        DateUtils.formatDateTime(context, created, DateUtils.FORMAT_SHOW_DATE)
            .trimEnd('.')
    }
}

internal fun AuthorInfo.toUiString(): String {
    return this.name
}

internal suspend fun RoadEvent.getPreviewUrl(size: ScreenSize): String? {
    // A zero or negative width or height yields no URL, so no download happens; an empty photo
    // list also yields null.
    if (size.width <= 0 || size.height <= 0) {
        return null
    }

    return photos().await().firstOrNull()?.previewUrl(size)
}

internal suspend fun loadBitmap(url: String): Bitmap {
    val bitmapData = try {
        HttpGlobal.downloadData(DGis.context(), url).await()
    } catch (error: Throwable) {
        throw RuntimeException("Failed to load bitmap '$url'", error)
    }

    return withContext(Dispatchers.Default) {
        // Decoding runs on the default dispatcher, off the main thread; undecodable data gives
        // null, which becomes an exception.
        BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.size)
            ?: throw RuntimeException("Failed to decode bitmap '$url'")
    }
}
