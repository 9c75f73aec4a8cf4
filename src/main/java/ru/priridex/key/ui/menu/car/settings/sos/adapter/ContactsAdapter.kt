/*
 * Shows SOS contacts as a single-choice list in which at most one row is checked. Only the checked
 * row shows its edit button and the outlined background. The choice is kept as the index
 * mCheckedPosition, and each bind derives the radio state and the row's look from it. Tapping a
 * row's check area toggles the choice and reports the person with true when it is now selected and
 * false when deselected. Tapping edit reports the person bound to that row.
 */
package ru.priridex.key.ui.menu.car.settings.sos.adapter

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.api.responses.ContactsResponse.Person

class ContactsAdapter(var items: List<Person>, val callback: Callback) :
    RecyclerView.Adapter<ContactsAdapter.MainHolder>() {
    /**
     * -1 means no row is checked, which is the state at start.
     */
    private var mCheckedPosition = -1 // checked item position

    interface Callback {
        fun onItemClicked(item: Person, sendBtnEnabled: Boolean)
        fun onEditClicked(item: Person)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MainHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(
        R.layout.sos_bs_contact_item,
                parent,
                false
            )
        )
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MainHolder, position: Int) {
        holder.bind(items[position])

        // The state comes from the index on every bind, since a recycled holder may still carry
        // the radio state of the row it showed before.
        holder.rbCheck.isChecked = (position == mCheckedPosition)

        if (holder.rbCheck.isChecked) {
            holder.btnEdit.visibility = View.VISIBLE
            holder.itemFrame.background = ContextCompat.getDrawable(
                Application.context,
                R.drawable.bg_sos_item_stroke
            )
        } else {
            holder.btnEdit.visibility = View.GONE
            holder.itemFrame.background = ContextCompat.getDrawable(
                Application.context,
                R.drawable.bg_sos_item_gray
            )
        }

        holder.checkArea.setOnClickListener {
            // Tapping the checked row clears the choice. Only this row changes, so it is redrawn
            // directly without a notify.
            if (position == mCheckedPosition) {
                holder.rbCheck.isChecked = false
                holder.btnEdit.visibility = View.GONE
                holder.itemFrame.background = ContextCompat.getDrawable(
                    Application.context,
                    R.drawable.bg_sos_item_gray
                )
                mCheckedPosition = -1
                callback.onItemClicked(items[position], false)
            } else {
                holder.rbCheck.isChecked = true
                mCheckedPosition = position
                // The previously checked row is elsewhere and still drawn checked, so all rows are
                // rebound to redraw it. For example, with row 0 checked, a tap on row 2 sets
                // mCheckedPosition to 2; the rebind then clears row 0 and gives row 2 the edit
                // button and outline.
                notifyDataSetChanged()
                callback.onItemClicked(items[position], true)
            }
        }
    }

    inner class MainHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvPhone = itemView.findViewById<TextView>(R.id.tv_phone)
        private val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        val rbCheck = itemView.findViewById<RadioButton>(R.id.rb_check)
        val btnEdit = itemView.findViewById<LinearLayout>(R.id.btn_edit)
        val itemFrame = itemView.findViewById<LinearLayout>(R.id.item_frame)
        val checkArea = itemView.findViewById<LinearLayout>(R.id.check_area)

        /**
         * The edit listener is set on every bind, so it holds the person this holder currently
         * shows.
         */
        fun bind(item: Person) {
            val countryCode = (tvPhone.context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)
                ?.networkCountryIso?.uppercase()
            tvPhone.text = PhoneNumberUtils.formatNumber(item.phone, countryCode)
            tvName.text = item.fio
            btnEdit.setOnClickListener {
                callback.onEditClicked(item)
            }
        }
    }
}
