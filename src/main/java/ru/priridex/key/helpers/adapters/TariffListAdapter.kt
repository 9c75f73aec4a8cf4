/*
 * RecyclerView adapter that shows monitoring tariffs as cards, each with a title, discount, image,
 * bullet description, price, an optional DVR switch and a buy button. setTariffMonitoringList
 * replaces the whole list and redraws it. onClickTariff registers the callback that the buy button
 * reaches through tariffClick, which shows a toast instead in demo mode. The DVR switch picks
 * between the tariff's own cost and the cost of its first option's tariff, both for the price text
 * and for the code passed on. Until onClickTariff is called, buy taps do nothing outside demo
 * mode.
 */
package ru.priridex.key.helpers.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ru.priridex.key.R
import ru.priridex.key.data.Session
import ru.priridex.key.databinding.ListItemMonitoringTarif1Binding
import ru.priridex.key.models.TariffMonitoring
import ru.priridex.key.ui.dialogs.DvrInfoDialog
import ru.priridex.key.utils.ConverterUtils

class TariffListAdapter : RecyclerView.Adapter<TariffListAdapter.TariffVH>() {
    private var tariffMonitoringList: MutableList<TariffMonitoring> = mutableListOf()
    /**
     * Receives the tariff code chosen on the buy button; null until onClickTariff sets it, and the
     * safe call in tariffClick then skips it.
     */
    private var selectedTariffListener: ((String) -> Unit)? = null

    data class TariffVH(val view: View) : RecyclerView.ViewHolder(view)

    fun onClickTariff(action: (String) -> Unit) {
        selectedTariffListener = action
    }

    fun setTariffMonitoringList(tariffMonitoringList: List<TariffMonitoring>) {
        // toMutableList makes a new list, so later changes to the caller's list don't reach the
        // adapter.
        this.tariffMonitoringList = tariffMonitoringList.toMutableList()
        // Redraws every row with no diffing.
        notifyDataSetChanged()
    }

    private fun tariffClick(view: View, code: String) {
        // In demo mode the listener is never called, whatever code was chosen.
        if (!Session.isDemo()) {
            selectedTariffListener?.invoke(code)
        } else {
            Toast.makeText(view.context, "Этот функционал не доступен в Демо режиме", Toast.LENGTH_LONG).show()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffVH {
        // Only the root view is kept; onBindViewHolder finds each child view by id on every bind.
        val binding = ListItemMonitoringTarif1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TariffVH(binding.root)
    }

    override fun getItemCount(): Int {
        return tariffMonitoringList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TariffVH, position: Int) {
        val tvDiscount = holder.itemView.findViewById<TextView>(R.id.tv_discount)
        tvDiscount?.visibility = View.VISIBLE
        val ivImage = holder.itemView.findViewById<ImageView>(R.id.iv_image)
        val dvrFun = holder.itemView.findViewById<ViewGroup>(R.id.dvr_fun)
        val descp = holder.itemView.findViewById<ViewGroup>(R.id.descp)
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.tv_title)
        val dvrIcon = holder.itemView.findViewById<ImageView>(R.id.dvr_icon)
        val dvrSwitch = holder.itemView.findViewById<SwitchCompat>(R.id.dvr_check)
        val tvSubBtn = holder.itemView.findViewById<TextView>(R.id.tv_sub_btn)
        val optionText = holder.itemView.findViewById<ViewGroup>(R.id.optionText)
        val btnPrice = holder.itemView.findViewById<TextView>(R.id.btn_price)
        val btnBy = holder.itemView.findViewById<Button>(R.id.btn_by)
        val tariffMonitoring = tariffMonitoringList[position]
        tvDiscount.text = ConverterUtils.getDiscountTariff(tariffMonitoring)  // скидка
        // INVISIBLE rather than GONE keeps the badge's space, so the card layout doesn't shift.
        tvDiscount.visibility = if (ConverterUtils.getVisibilityDiscount(tariffMonitoring)) View.VISIBLE else View.INVISIBLE  // скидка
        tvTitle.text = tariffMonitoring.title
        dvrFun.visibility = if (ConverterUtils.showDvr(tariffMonitoring)) View.VISIBLE else View.GONE
        // Guards the buy path, which indexes options[0] only when this is true.
        val isDvrTariff = tariffMonitoring.options.isNotEmpty()
        if(tariffMonitoring.specification != null) {
            tvSubBtn.visibility = View.VISIBLE
            tvSubBtn.text = tariffMonitoring.specification
        } else tvSubBtn.visibility = View.GONE

        if(tariffMonitoringList[position].service == "SUBSCRIPTION"){
            ivImage.setImageResource(R.drawable.img_card_subscription)
            optionText.visibility = View.VISIBLE
        } else {
            // With no photo URL, the elvis hands Glide the bundled background drawable instead.
            Glide.with(ivImage.context).load(tariffMonitoring.urlPhotoAndroid ?: R.drawable.ic_bg_monitoring_image).into(ivImage)
            optionText.visibility = View.GONE
        }

        // The switch starts on whenever options has a first element that isn't null, so such cards
        // open showing the option price.
        dvrSwitch.isChecked = tariffMonitoring.options.firstOrNull() != null
        dvrIcon.setOnClickListener {
            val dialog = DvrInfoDialog()
            dialog.showDialog(dvrIcon.context)
        }
        // сумма
        btnPrice.text = if (dvrSwitch.isChecked) {
            "${ConverterUtils.getRublesFormat(tariffMonitoring.options.firstOrNull()?.tariff?.actualCost?.toFloat()?: 0f)} ₽ за месяц"
        } else {
            "${ConverterUtils.getRublesFormat(tariffMonitoring.actualCost?.toFloat() ?: 0f)} ₽ за месяц"
        }
        // Recomputes the price on each toggle, e.g. actualCost 500 and option cost 700 show the
        // formatted 700 when on and 500 when off; a missing cost shows 0.
        dvrSwitch.setOnCheckedChangeListener { _, isChecked ->
            // сумма при тумблере
            btnPrice.text = if (isChecked) {
                "${ConverterUtils.getRublesFormat(tariffMonitoring.options.firstOrNull()?.tariff?.actualCost?.toFloat() ?: 0f)} ₽ за месяц"
            } else {
                "${ConverterUtils.getRublesFormat(tariffMonitoring.actualCost?.toFloat() ?: 0f)} ₽ за месяц"
            }
        }
        // Each ";"-separated part becomes its own bullet TextView appended to descp, e.g. "A;B"
        // gives "• A" and "• B".
        tariffMonitoring.description?.split(";")?.forEach { item ->
            val descr = TextView(ivImage.context)
            descr.text = "• $item\n"
            descr.setTextColor(Color.BLACK)
            descr.textSize = 13F
            descp.addView(descr)
        }
        btnBy.setOnClickListener {
            // Switch on with options present buys the first option's tariff code; otherwise the
            // card's own code, converted with toString, is sent.
            if (dvrSwitch.isChecked && isDvrTariff) {
                // Throws if the first option has no tariff or its tariff has no code.
                val option = tariffMonitoring.options[0].tariff!!.code!!
                tariffClick(it, option )
            } else {
                tariffClick(it, tariffMonitoring.code.toString())
            }
        }
    }
}
