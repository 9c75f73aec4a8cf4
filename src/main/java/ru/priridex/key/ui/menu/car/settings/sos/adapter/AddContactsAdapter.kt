/*
 * Lists SOS contact slots. An entry with a phone number shows as a contact row with a delete
 * button, and one whose phone is empty shows as a numbered add slot. Both kinds report a tap only
 * as an adapter position through the same callback, so the caller tells add from delete by the
 * item at that position. addContactOrEmpty fills or clears a slot by swapping the item in place,
 * so it never changes the list length.
 */
package ru.priridex.key.ui.menu.car.settings.sos.adapter

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import ru.priridex.key.R
import ru.priridex.key.api.responses.ContactsResponse.Person

class AddContactsAdapter(var items: ArrayList<Person>, val callback: Callback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Callback {
        fun onItemClicked(position: Int)
    }
    /**
     * The phone alone decides the layout: any non-empty string, even one of spaces, gives the
     * contact row.
     */
    override fun getItemViewType(position: Int) =
        if (items[position].phone != "") {
            VIEW_TYPE_CONTACT
        } else {
            VIEW_TYPE_EMPTY
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_CONTACT falls through to the add layout.
        return if (viewType == VIEW_TYPE_CONTACT) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.sos_contact_item,
                parent,
                false
            )
            ContactViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.sos_add_contact_item,
                parent,
                false
            )
            AddContactViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val person = items[position]

        when (holder) {
            is AddContactViewHolder -> {
                holder.bind(person)
            }

            is ContactViewHolder -> {
                holder.bind(person)
            }
        }
    }

    inner class AddContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvNumberPosition = itemView.findViewById<TextView>(R.id.tv_number_position)
        private val addBtn = itemView.findViewById<LinearLayout>(R.id.add_btn)

        fun bind(item: Person) {

            // Slot labels are one-based, so the item at position 2 reads "Номер 3".
            tvNumberPosition.text = "Номер ${this.adapterPosition + 1}"

            addBtn.setOnClickListener {
                callback.onItemClicked(this.adapterPosition)
            }
        }
    }

    inner class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvPhone = itemView.findViewById<TextView>(R.id.tv_phone)
        private val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        private val delContact = itemView.findViewById<ImageView>(R.id.btn_del_contact)

        fun bind(item: Person) {
            // Formats for the country the mobile network reports. If the telephony service is
            // absent, the country code is null.
            val countryCode = (tvPhone.context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)
                ?.networkCountryIso?.uppercase()
            tvPhone.text = PhoneNumberUtils.formatNumber(item.phone, countryCode)
            tvName.text = item.fio

            delContact.setOnClickListener {
                callback.onItemClicked(this.adapterPosition)
            }
        }
    }

    /**
     * Replacing instead of adding keeps the item count the same, so notifyItemChanged is enough.
     * When the phone goes from set to empty or back, the rebind picks up the new view type and its
     * layout. A position outside the list throws IndexOutOfBoundsException from removeAt.
     */
    fun addContactOrEmpty(position: Int, item: Person) {
        items.removeAt(position)
        items.add(position, item)
        this.notifyItemChanged(position)
    }
}
