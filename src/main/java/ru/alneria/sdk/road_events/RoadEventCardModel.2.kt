package ru.alneria.sdk.road_events

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.format.DateUtils
import java.util.EnumSet
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.alneria.sdk.DGis
import ru.alneria.sdk.R
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.TimePoint
import ru.alneria.sdk.await
import ru.alneria.sdk.http.HttpGlobal

/**
 * Returns null for an empty set so callers can omit the lanes line; otherwise lanes are joined
 * with ", " and only the first is capitalized.
 */
private fun EnumSet<Lane>.toUiString(context: android.content.Context): String? {
    if (isEmpty()) return null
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
    // Events up to four minutes old read as "just now"; up to a day, a relative span in whole
    // minutes; older ones show the date with any trailing period trimmed.
    return if (timeDiff <= DateUtils.MINUTE_IN_MILLIS * 4) {
        context.getString(R.string.dgis_just_now)
    } else if (timeDiff <= DateUtils.DAY_IN_MILLIS) {
        DateUtils.getRelativeTimeSpanString(
            created, now, DateUtils.MINUTE_IN_MILLIS
        ).toString()
    } else {
        DateUtils.formatDateTime(context, created, DateUtils.FORMAT_SHOW_DATE)
            .trimEnd('.')
    }
}

internal fun AuthorInfo.toUiString(): String {
    return this.name
}

internal suspend fun RoadEvent.getPreviewUrl(size: ScreenSize): String? {
    // A zero or negative size yields no preview rather than requesting one.
    if (size.width <= 0 || size.height <= 0) {
        return null
    }

    // Only the first photo supplies the preview; no photos gives null.
    return photos().await().firstOrNull()?.previewUrl(size)
}

/**
 * Download and decode failures both surface as RuntimeException naming the URL, with the download
 * error kept as cause.
 */
internal suspend fun loadBitmap(url: String): Bitmap {
    val bitmapData = try {
        HttpGlobal.downloadData(DGis.context(), url).await()
    } catch (error: Throwable) {
        throw RuntimeException("Failed to load bitmap '$url'", error)
    }

    // Decoding runs on the Default dispatcher to keep byte-array decoding off the caller's thread.
    return withContext(Dispatchers.Default) {
        BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.size)
            ?: throw RuntimeException("Failed to decode bitmap '$url'")
    }
}
