/*
 * Android view for a public transport route: a brief card above a container of transfer views
 * built from the model. Setting the model passes its brief part to the brief card at once. The
 * transfer views are rebuilt right away only if the view is attached to a window; otherwise
 * onAttachedToWindow rebuilds them from the current model. Setting null clears the transfers.
 */
package ru.alneria.sdk.routing

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.alneria.sdk.R

class PublicTransportCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var model: PublicTransportCardModel? = null
        set(value) {
            // An equal model is ignored, so reassigning it does not rebuild the views.
            if (field == value) return
            field = value
            briefCard.model = value?.briefModel
            if (value != null && isAttachedToWindow)
                attachToModel(value)
            else if (value == null)
                transfersView.removeAllViews()
        }

    private val briefCard: BriefPublicTransportCard
    private val transfersView: ViewGroup

    init {
        inflate(context, R.layout.dgis_public_transport_card, this)
        briefCard = findViewById(R.id.dgisBriefPublicTransportCard)
        transfersView = findViewById(R.id.dgisPublicTransportCardTransfers)
    }

    private fun attachToModel(model: PublicTransportCardModel) {
        // Clearing first keeps transfer views from piling up when the view is reattached or the
        // model is replaced.
        transfersView.removeAllViews()

        for (transfer in model.transfers) {
            transfersView.addView(PublicTransportTransferView(transfersView.context, transfer))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        model?.let { attachToModel(it) }
    }
}
