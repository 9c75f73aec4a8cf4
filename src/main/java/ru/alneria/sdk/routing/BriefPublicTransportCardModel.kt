package ru.alneria.sdk.routing

import android.content.Context

import ru.alneria.sdk.Duration
import ru.alneria.sdk.R
import ru.alneria.sdk.map.Color

/**
 * Данные для отображения на [BriefPublicTransportCard].
 */
public class BriefPublicTransportCardModel(
    route: TrafficRoute,
    context: Context,
) {
    /**
     * Read once and shared by transports and description, so both come from the same transfer
     * list.
     */
    private val _transfers = route.route.publicTransportTransfers.entries

    /**
     * Время в пути до прибытия в точку назначения.
     */
    public val title: String = route.estimatedDuration.toUiString(context)

    public data class Transport(
        public val icon: TransportIcon,
        public val names: List<String>,
    )

    /**
     * Данные для отображения видов транспорта, применямых в пути.
     */
    public val transports: List<Transport> = _transfers.mapNotNull {
        // Transfers with no icon are dropped from the row, but they are still counted in
        // description.
        val icon = it.value.getTransportIcon() ?: return@mapNotNull null

        Transport(icon, it.value.transportNames)
    }

    /**
     * Данные для отображения дополнительной информации о маршруте:
     * количество пересадок и длительность пути пешком.
     */
    public val description: List<String> = listOfNotNull(
        getTransferCount(_transfers).let { transferCount ->
            if (transferCount == 0) context.getString(R.string.dgis_no_transfers)
            else context.resources.getQuantityString(R.plurals.dgis_transfers, transferCount, transferCount)
        },

        route.onFootDuration.let { onFootDuration ->
            if (onFootDuration == Duration.ZERO) null
            else context.getString(R.string.dgis_on_foot_duration, onFootDuration.toUiString(context))
        },
    )

    public sealed class TransportIcon {

        public data class OfType(public val type: PublicTransportType, public val color: Color?) : TransportIcon()

        public object Combined : TransportIcon()

        public data class Special internal constructor(public val name: String, public val fallback: TransportIcon) : TransportIcon()
    }
}
