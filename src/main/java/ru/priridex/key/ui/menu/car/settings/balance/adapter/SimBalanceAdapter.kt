/*
 * Feeds a RecyclerView with SIM balance rows, using one of three row layouts picked once by the
 * constructor's viewType. Each row binds one SimBalanceResponse. It shows the first SIM entry's
 * phone and formatted balance, and sometimes a second entry. It adds a last-update line built by
 * timeDateFormat and a credit button that calls back into OnSimCreditListener. The owner row also
 * shows an adapter-wide balance and message, while the other two rows read status flags from
 * SharedPreferenceHelper and may show a paid-option block driven by the tariff fields. The screen
 * pushes new data through an update overload, which replaces the shared fields and redraws every
 * row.
 */
package ru.priridex.key.ui.menu.car.settings.balance.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Optional
import java.util.TimeZone
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.helpers.SharedPreferenceHelper
import ru.priridex.key.models.TariffMonitoring
import ru.priridex.key.utils.FormatUtils
import ru.priridex.key.utils.ViewUtils
import ru.priridex.sdk.responses.SimBalanceResponse

/**
 * simBalance and message are read only by ViewHolderOwner. viewType is fixed for the adapter's
 * life, so every row uses the same layout.
 */
class SimBalanceAdapter(
    private var simBalances: List<SimBalanceResponse>,
    private val listener: OnSimCreditListener,
    private val viewType: Int,
    private var simBalance: String,
    private var message: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays false until the six-argument update sets it. While false, the option block is hidden
     * and credit buttons take the plain onCredit path.
     */
    private var isLinkedTariff = false
    /**
     * Read on every bind by the hiding and default rows. An empty Optional hides the option block
     * and makes the booked-code check fall through silently.
     */
    var currentTariffMonitoring: Optional<TariffMonitoring> =
        Optional.ofNullable(null)
    /**
     * Codes matched against the current tariff's code and its first option's tariff code to lock
     * the option switch.
     */
    var bookedCodes: List<String> = emptyList()

    /**
     * Every position returns the same constructor value, so onCreateViewHolder always builds one
     * kind of holder for the whole list.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // 1 selects the owner layout, 3 selects the hiding layout, and any other value, such as 0
        // or 2, selects the default layout.
        when (viewType) {
            1 -> {
                val view = inflater.inflate(R.layout.item_sim_balance_owner, parent, false)
                return ViewHolderOwner(view)
            }

            3 -> {
                val view = inflater.inflate(R.layout.item_sim_balance_hiden, parent, false)
                return ViewHolderHidingSim(view)
            }

            else -> {
                val view = inflater.inflate(R.layout.item_sim_balance, parent, false)
                return ViewHolderDefault(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return simBalances.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Exactly one of these checks matches, since each holder class is distinct. Each bind gets
        // the item at the same position and the shared listener.
        if (holder is ViewHolderDefault) {
            holder.bind(simBalances[position], listener)
        }
        if (holder is ViewHolderOwner) {
            holder.bind(simBalances[position], listener)
        }
        if (holder is ViewHolderHidingSim) {
            holder.bind(simBalances[position], listener)
        }
    }

    inner class ViewHolderOwner(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSimMessage: TextView = itemView.findViewById(R.id.tv_sim_message)
        val simText1: TextView = itemView.findViewById(R.id.tv_sim1)
        val simBalanceText1: TextView = itemView.findViewById(R.id.tv_sim1_balance)
        val tvLastUpdate: TextView = itemView.findViewById(R.id.tv_last_update)

        val simButton1: TextView = itemView.findViewById(R.id.btn_sim1)
        val btnUpdate: TextView = itemView.findViewById(R.id.btn_update)

        /**
         * Sets nothing when item.balance is empty, so views keep whatever state they had from
         * earlier binds.
         */
        fun bind(item: SimBalanceResponse, listener: OnSimCreditListener) {
            if (item.balance.isNotEmpty()) {
                ViewUtils.visible(
                    simText1,
                    simBalanceText1,
                    simButton1
                )
                val balance = item.balance[0]
                simText1.text = balance.phone
                // A message holding the literal text "null" is shown as empty text.
                if (!message.equals("null")) tvSimMessage.text = message else tvSimMessage.text =
                    ""
                // Unlike the other two holders, this call to timeDateFormat is not wrapped, so a
                // timestamp that fails to parse throws out of bind.
                val lastUpdated = balance.lastUpdated
                if (lastUpdated.equals("") || lastUpdated == null || lastUpdated.equals(
                        ""
                    ) || lastUpdated.equals("null")
                ) {
                    tvLastUpdate.visibility = View.GONE
                } else tvLastUpdate.text =
                    timeDateFormat(
                        lastUpdated
                    )
                // The adapter-wide simBalance wins when it parses as a number. For example, "150"
                // becomes "150.0". Otherwise the first entry's own balance is used, then an empty
                // string.
                val num = simBalance.toDoubleOrNull()?.toString() ?: balance.balance ?: ""
                simBalanceText1.text = FormatUtils.formatBalance(itemView.context, num)
                // Owner rows never use onNewCredit, whatever the tariff state.
                simButton1.setOnClickListener { listener.onCredit(balance.phone, item.unitClass) }
                simButton1.text = itemView.context.getString(R.string.sim_credit)

                btnUpdate.setOnClickListener { listener.onUpdate() }
            }
        }
    }

    inner class ViewHolderHidingSim(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dvr: ViewGroup = itemView.findViewById(R.id.dvr_layout)
        val switcher: SwitchMaterial = itemView.findViewById(R.id.switchMaterial)
        val price: TextView = itemView.findViewById(R.id.price_per_month)

        val titleText: TextView = itemView.findViewById(R.id.tv_title)

        val btnSim: Button = itemView.findViewById(R.id.btn_sim)
        val optionText: TextView = itemView.findViewById(R.id.textView12)
        val simBalanceText: TextView = itemView.findViewById(R.id.tv_sim_balance)
        val tvLastUpdate: TextView = itemView.findViewById(R.id.tv_last_update)

        fun bind(item: SimBalanceResponse, listener: OnSimCreditListener) {
            // Holds the unit-class title. The smart_telematics override below changes only the
            // TextView, so this value, not that text, is what onNewCredit receives.
            var title: String? = null
            when (item.unitClass) {
                "DVR" -> {
                    title = itemView.context.getString(R.string.unit_video)
                }


                "TRACKER" -> {
                    title = itemView.context.getString(R.string.unit_tracker)
                }

                "GUARD" -> {
                    title = itemView.context.getString(R.string.unit_guard)
                }

                "LOGISTIC" -> {
                    title = itemView.context.getString(R.string.unit_logistic)
                }

                "UNKNOWN" -> {
                    title = itemView.context.getString(R.string.unknown)
                }

                else -> title = itemView.context.getString(R.string.unknown)
            }
            titleText.text = title

            // Each call builds a new SharedPreferenceHelper. The owner status is looked up by the
            // page index stored for this unit.
            val pageIndex = SharedPreferenceHelper(itemView.context).getCurrentPageIndex(
                item.unitId
            )
            val simStatus = SharedPreferenceHelper(itemView.context).simStatus
            val ownerStatus = SharedPreferenceHelper(itemView.context).getOwnerStatus(
                pageIndex
            )
            val alarmStatus = SharedPreferenceHelper(itemView.context).alarmStatus

            // Balance passed to the credit screen; stays "0" until the first SIM balance parses
            var num = "0"

            // Together with the next line this covers all four simStatus/ownerStatus pairs, so any
            // state with alarmStatus false replaces the unit title with smart_telematics. When
            // alarmStatus is true, the unit-class title stays.
            if (!simStatus && !ownerStatus && !alarmStatus || !simStatus && ownerStatus && !alarmStatus || simStatus && ownerStatus && !alarmStatus) titleText.setText(
                R.string.smart_telematics
            )
            if (simStatus && !ownerStatus && !alarmStatus) titleText.setText(R.string.smart_telematics)

            if (item.balance.isNotEmpty()) {
                val balance = item.balance[0]

                val lastUpdated = balance.lastUpdated
                // Only null or empty is skipped here. A literal "null" or any badly formed
                // timestamp still reaches timeDateFormat, and a failed parse shows blank text.
                if (!lastUpdated.isNullOrEmpty()) {
                    tvLastUpdate.text =
                        runCatching {
                            timeDateFormat(
                                lastUpdated
                            )
                        }.getOrDefault("")
                }
                // The option block appears only when the tariff is linked and a monitoring entry
                // with at least one option is present.
                val o = currentTariffMonitoring.orElse(null)
                val options = o?.options
                if (isLinkedTariff && o != null && options != null && options.isNotEmpty()) {
                    dvr.visibility = View.VISIBLE
                    runCatching {
                        // Shows the option price with a fixed rouble-per-month suffix. If reading
                        // it throws, the field is blanked.
                        price.text = currentTariffMonitoring.get().optionPrice + " ₽ / месяц"
                    }.getOrElse {
                        price.text = ""
                    }
                    runCatching {
                        optionText.text = currentTariffMonitoring.get().options.first().title
                    }.getOrElse {
                    }
                } else {
                    // Unchecking here stops a recycled row from keeping an earlier checked state
                    // when no option applies.
                    dvr.visibility = View.GONE
                    switcher.isChecked = false
                }

                try {
                    // A non-numeric string throws in toFloat and lands in the catch, which shows
                    // "0". For example, "12.50" gives num "12.5".
                    val value = balance.balance?.toFloat()
                    num = value?.toString() ?: "0"
                    simBalanceText.text = FormatUtils.formatBalance(itemView.context, value.toString())
                } catch (e: Throwable) {
                    e.printStackTrace()
                    simBalanceText.text = FormatUtils.formatBalance(itemView.context, "0")
                }
                // With a linked tariff and a present monitoring entry, the button starts the
                // tariff credit flow with the parsed balance, unit title and switch state.
                // Otherwise it asks for a plain credit by phone and unit class.
                btnSim.setOnClickListener {
                    if (isLinkedTariff && currentTariffMonitoring.isPresent) {
                        listener.onNewCredit(
                            balance.phone,
                            currentTariffMonitoring.get(),
                            num,
                            title,
                            switcher.isChecked
                        )
                    } else {
                        listener.onCredit(balance.phone, item.unitClass)
                    }
                }
                btnSim.text = itemView.context.getString(R.string.sim_credit)
                if (item.balance.size == 2) {
                    val simPhone2 = item.balance[1]
                    try {
                        simBalanceText.text =
                            FormatUtils.formatBalance(itemView.context, simPhone2.balance?.toFloat().toString())
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        simBalanceText.text = FormatUtils.formatBalance(itemView.context, "0")
                    }
                    btnSim.setOnClickListener { listener.onCredit(simPhone2.phone, item.unitClass) }
                    btnSim.text = itemView.context.getString(
                        R.string.sim_credit_format,
                        "SIM1"
                    )
                }
                // A booked monitoring code locks the switch off, and a booked first-option tariff
                // code locks it on. runCatching swallows an empty Optional or empty options list,
                // leaving the switch untouched.
                if (bookedCodes.isNotEmpty()) {
                    runCatching {
                        if (bookedCodes.contains(currentTariffMonitoring.get().code)) {
                            switcher.isChecked = false
                            switcher.isEnabled = false
                        } else if (bookedCodes.contains(
                                currentTariffMonitoring.get().options.first().tariff.code
                            )
                        ) {
                            switcher.isChecked = true
                            switcher.isEnabled = false
                        }
                    }
                }
            }
        }
    }

    inner class ViewHolderDefault(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(R.id.tv_title)
        val dvr: ViewGroup = itemView.findViewById(R.id.dvr_layout)
        val switcher: SwitchMaterial = itemView.findViewById(R.id.switchMaterial)
        val price: TextView = itemView.findViewById(R.id.price_per_month)
        val simText1: TextView = itemView.findViewById(R.id.tv_sim1)
        val optionText: TextView = itemView.findViewById(R.id.textView12)
        val simText2: TextView = itemView.findViewById(R.id.tv_sim2)
        val simBalanceText1: TextView = itemView.findViewById(R.id.tv_sim1_balance)
        val simBalanceText2: TextView = itemView.findViewById(R.id.tv_sim2_balance)
        val tvLastUpdate: TextView = itemView.findViewById(R.id.tv_last_update)

        val simButton1: TextView = itemView.findViewById(R.id.btn_sim1)
        val simButton2: TextView = itemView.findViewById(R.id.btn_sim2)

        @SuppressLint("SetTextI18n")
        fun bind(item: SimBalanceResponse, listener: OnSimCreditListener) {
            var title: String? = null
            when (item.unitClass) {
                "DVR" -> {
                    title = itemView.context.getString(R.string.unit_video)
                }


                "TRACKER" -> {
                    title = itemView.context.getString(R.string.unit_tracker)
                }

                "GUARD" -> {
                    title = itemView.context.getString(R.string.unit_guard)
                }

                "LOGISTIC" -> {
                    title = itemView.context.getString(R.string.unit_logistic)
                }

                "UNKNOWN" -> {
                    title = itemView.context.getString(R.string.unknown)
                }

                else -> title = itemView.context.getString(R.string.unknown)
            }
            titleText.text = title

            val pageIndex = SharedPreferenceHelper(itemView.context).getCurrentPageIndex(
                item.unitId
            )
            val simStatus = SharedPreferenceHelper(itemView.context).simStatus
            val ownerStatus = SharedPreferenceHelper(itemView.context).getOwnerStatus(
                pageIndex
            )
            val alarmStatus = SharedPreferenceHelper(itemView.context).alarmStatus

            if (!simStatus && !ownerStatus && !alarmStatus || !simStatus && ownerStatus && !alarmStatus || simStatus && ownerStatus && !alarmStatus) titleText.setText(
                R.string.smart_telematics
            )
            if (simStatus && !ownerStatus && !alarmStatus) titleText.setText(R.string.smart_telematics)

            // Hides every SIM view first, so a recycled row shows only what this item supplies.
            ViewUtils.gone(
                simText1,
                simText2,
                simBalanceText1,
                simBalanceText2,
                simButton1,
                simButton2
            )
            if (item.balance.isNotEmpty()) {
                ViewUtils.visible(
                    simText1,
                    simBalanceText1,
                    simButton1
                )
                val balance = item.balance[0]
                // Same option-block rule as the hiding row: a linked tariff plus a present
                // monitoring entry with at least one option.
                val o = currentTariffMonitoring.orElse(null)
                val options = o?.options
                if (isLinkedTariff && o != null && options != null && options.isNotEmpty()) {
                    dvr.visibility = View.VISIBLE
                    runCatching {
                        price.text = currentTariffMonitoring.get().optionPrice + " ₽ / месяц"
                    }.getOrElse {
                        price.text = ""
                    }
                    runCatching {
                        optionText.text = currentTariffMonitoring.get().options.first().title
                    }.getOrElse {}
                } else {
                    dvr.visibility = View.GONE
                    switcher.isChecked = false
                }
                simText1.text = balance.phone
                val lastUpdated = balance.lastUpdated
                // Only null is skipped here. An empty string or any non-ISO value still reaches
                // timeDateFormat, and a failed parse shows blank text.
                if (lastUpdated != null) {
                    tvLastUpdate.text =
                        runCatching { timeDateFormat(lastUpdated) }.getOrDefault("")
                }
                // Unparseable or missing balances fall back to "0". For example, "7" becomes "7.0"
                // and "abc" becomes "0".
                val num = balance.balance?.toDoubleOrNull()?.toString() ?: "0"
                simBalanceText1.text = FormatUtils.formatBalance(itemView.context, num)
                // num and title are captured here, so a tap sends the values from this bind, not
                // later ones.
                simButton1.setOnClickListener {
                    if (isLinkedTariff && currentTariffMonitoring.isPresent) {
                        listener.onNewCredit(
                            balance.phone, currentTariffMonitoring.get(), num, title,
                            switcher.isChecked
                        )
                    } else {
                        listener.onCredit(balance.phone, item.unitClass)
                    }
                }
                simButton1.text = itemView.context.getString(R.string.sim_credit)
                // The second SIM entry is read only when the list has exactly two entries. Any
                // entries past the second are ignored.
                if (item.balance.size == 2) {

                    ViewUtils.visible(
                        simText2,
                        simBalanceText2,
                        simButton2
                    )
                    val simPhone2 = item.balance[1]
                    simText2.text = simPhone2.phone
                    val num2 = simPhone2.balance?.toDoubleOrNull()?.toString() ?: "0"
                    simBalanceText2.text = FormatUtils.formatBalance(itemView.context, num2)
                    simButton2.setOnClickListener {
                        if (isLinkedTariff && currentTariffMonitoring.isPresent) {
                            listener.onNewCredit(
                                balance.phone, currentTariffMonitoring.get(), num, title,
                                switcher.isChecked
                            )
                        } else {
                            listener.onCredit(balance.phone, item.unitClass)
                        }
                    }
                    simButton1.text = itemView.context.getString(
                        R.string.sim_credit_format,
                        "SIM1"
                    )
                    simButton1.text = itemView.context.getString(
                        R.string.sim_credit_format,
                        "SIM2"
                    )
                }
            }
            simButton2.visibility = View.GONE

            // Same booked-code rule as the hiding row, but here it runs even when the item has no
            // balance entries.
            if (bookedCodes.isNotEmpty()) {
                runCatching {
                    if (bookedCodes.contains(currentTariffMonitoring.get().code)) {
                        switcher.isChecked = false
                        switcher.isEnabled = false
                    } else if (bookedCodes.contains(
                            currentTariffMonitoring.get().options.first().tariff.code
                        )
                    ) {
                        switcher.isChecked = true
                        switcher.isEnabled = false
                    }
                }
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun timeDateFormat(date: String): String {
        @SuppressLint("SimpleDateFormat") val inputDf =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.UK)
        inputDf.timeZone = TimeZone.getTimeZone("UTC")
        val dateThere = inputDf.parse(date)
        inputDf.timeZone = TimeZone.getDefault()
        val currDate = Calendar.getInstance().time
        // These formatters use the default time zone, which converts the UTC instant to local
        // time.
        @SuppressLint("SimpleDateFormat") val timeP = SimpleDateFormat("HH:mm", Locale.getDefault())
        @SuppressLint("SimpleDateFormat") val dateP =
            SimpleDateFormat("dd MMM", Locale.getDefault())
        val time = timeP.format(dateThere)
        val dateS = dateP.format(dateThere)
        val timeUpdate = Application.context.getString(R.string.last_updated)
        var diffInMillis = currDate.time - dateThere.time
        // Integer division truncates to whole elapsed days. For example, 30 hours gives 108000000
        // / 86400000 = 1, so the "dd MMM" date is shown. 23 hours gives 0, so the today string is
        // shown.
        diffInMillis /= (1000 * 60 * 60 * 24)
        // A difference of one day or more shows the date. Zero, or a negative difference for a
        // future timestamp, shows the today string.
        val dateString = if (diffInMillis == 1L) {
            dateS
        } else if (diffInMillis > 1) {
            dateS
        } else {
            Application.context.getString(R.string.today)
        }
        val onToday = Application.context.getString(R.string.today_on)
        return "$timeUpdate $dateString $onToday $time"
    }

    /**
     * Leaves isLinkedTariff, currentTariffMonitoring and bookedCodes as they were.
     * notifyDataSetChanged rebinds every visible row.
     */
    fun update(
        simBalances: List<SimBalanceResponse>,
        balance: String,
        message: String
    ) {
        this.simBalances = simBalances
        simBalance = balance
        this.message = message
        notifyDataSetChanged()
    }

    /**
     * The only path that sets isLinkedTariff. All six fields change before the single full redraw,
     * so no row binds against a mix of old and new state.
     */
    fun update(
        simBalances: List<SimBalanceResponse>,
        balance: String,
        message: String,
        isLinkedTariff: Boolean,
        currentTariffMonitoring: Optional<TariffMonitoring>,
        bookedCodes: List<String>
    ) {
        this.simBalances = simBalances
        simBalance = balance
        this.message = message
        this.isLinkedTariff = isLinkedTariff
        this.currentTariffMonitoring = currentTariffMonitoring
        this.bookedCodes = bookedCodes
        notifyDataSetChanged()

    }

    interface OnSimCreditListener {
        /**
         * Plain top-up for a SIM phone. The owner row always uses it, and the other rows use it
         * when no linked tariff is present.
         */
        fun onCredit(simNumber: String, unitClass: String)
        /**
         * Tariff-based top-up. balance is the parsed SIM balance string, type is the unit-class
         * title, and dvrEnabled is the option switch state.
         */
        fun onNewCredit(
            simNumber: String,
            tariff: TariffMonitoring,
            balance: String,
            type: String,
            dvrEnabled: Boolean
        )

        /**
         * Called only from the owner row's update button.
         */
        fun onUpdate()
    }
}
