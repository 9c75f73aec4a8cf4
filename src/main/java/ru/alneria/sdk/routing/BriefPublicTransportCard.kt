/*
 * Shows a route summary card. The title and the bullet-joined description are copied from the
 * model when it is applied, while the row of transport icons is rebuilt for the current width of
 * its container. A model set before the view is attached is applied in onAttachedToWindow. Later
 * width changes reach updateTransportsView through a layout listener, and the cached last width
 * stops repeated rebuilds.
 */
package ru.alneria.sdk.routing

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import ru.alneria.sdk.R
import ru.alneria.sdk.ui.joinByBulletSeparator

/**
 * Карточка с краткой информацией о маршруте общественным транспортом.
 *
 * Отображает применяемые в пути виды транспорта и основную информацию про время в пути и пересадки.
 *
 * @see TrafficRoute
 */
public class BriefPublicTransportCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Модель, данные которой отображаются на карточке.
     */
    public var model: BriefPublicTransportCardModel? = null
        set(value) {
            if (field == value) return

            field = value
            // Clearing the cached width forces the next updateTransportsView call to rebuild the
            // row for the new model, even if the width is unchanged.
            updateTransportsViewWidth = null

            if (value != null && isAttachedToWindow) attachToModel(value)
        }

    /**
     * Must stay above the view lookups below, because property initializers run in declaration
     * order and findViewById needs the inflated layout.
     */
    init {
        inflate(context, R.layout.dgis_brief_public_transport_card, this)
    }

    private val titleView = findViewById<TextView>(R.id.dgisPublicTransportCardTitle)
    private val transportsView = findViewById<ViewGroup>(R.id.dgisPublicTransportCardTransports)
    private val descriptionView = findViewById<TextView>(R.id.dgisPublicTransportCardDescription)

    private var updateTransportsViewWidth: Int? = null

    init {
        transportsView.addOnLayoutChangeListener { _, left, _, right, _, _, _, _, _ ->
            post {
                this.updateTransportsView(right - left)
            }
        }
    }

    private fun attachToModel(model: BriefPublicTransportCardModel) {
        titleView.text = model.title

        updateTransportsView(transportsView.width)

        descriptionView.text = model.description.joinByBulletSeparator(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        model?.let(this::attachToModel)
    }

    private fun updateTransportsView(width: Int) {
        val model = model ?: return
        // A zero width, as before the first layout, is skipped; the layout listener retries once
        // the container has a width.
        if (width <= 0) return

        if (updateTransportsViewWidth != null && width == updateTransportsViewWidth) return

        updateTransportsViewWidth = width

        transportsView.removeAllViews()
        buildPublicTransportRow(transportsView, model.transports, width)
    }
}
