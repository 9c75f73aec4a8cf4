/*
 * Renders car settings rows in a RecyclerView from string triples whose first element is a key.
 * getItemViewType maps the key to a toggle row for the two service keys, a title divider for
 * divider0 through divider4, or a button row for every other key. MainHolder.bind picks the label
 * and icon for known keys, sets the switch for service rows and uses the second element as the
 * divider title. Each row click reports its key and position through Callback.
 */
package ru.priridex.key.ui.menu.car.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import ru.priridex.key.R

/**
 * items is read by index on every bind and click, so changes to it need the usual adapter
 * notification; callback receives each row click.
 */
class CarSettingsAdapter(
    val items: ArrayList<Triple<String, String, String>>,
    val callback: Callback

) : RecyclerView.Adapter<CarSettingsAdapter.MainHolder>() {

    /**
     * View type ids returned by getItemViewType; onCreateViewHolder switches on the same values to
     * choose a layout.
     */
    companion object {
        private const val TYPE_BUTTON = 0
        private const val TYPE_DIVIDER = 1
        private const val TYPE_SWITCH_ON = 2
        private const val TYPE_SWITCH_OFF = 2
    }

    /**
     * Example: "divider2" yields TYPE_DIVIDER, "serviceOn" yields the switch type, and an unlisted
     * key such as "Sensors" falls to else and yields TYPE_BUTTON, as "content" does explicitly.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item.first) {
            "serviceOff", "serviceOn" -> TYPE_SWITCH_OFF
            "content" -> TYPE_BUTTON
            "divider0", "divider1", "divider2", "divider3", "divider4" -> TYPE_DIVIDER
            else -> TYPE_BUTTON
        }
    }

    /**
     * Every value getItemViewType returns has a branch here, so the throw is reached only for some
     * other view type id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainHolder {
        val layout = when (viewType) {
            TYPE_BUTTON -> {
                R.layout.car_settings_rv_item
            }
            TYPE_DIVIDER -> {
                R.layout.settings_rv_divider_title
            }
            TYPE_SWITCH_OFF -> {
                R.layout.car_settings_rv_item_switch
            }
            else -> {
                throw IllegalArgumentException("Invalid type")
            }
        }
        return MainHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun getItemCount(): Int = items.size

    /**
     * Both branches call the same bind, which decides what to draw from the item key, not the view
     * type.
     */
    override fun onBindViewHolder(holder: MainHolder, position: Int) {
        if (getItemViewType(position) == TYPE_BUTTON)
            holder.bind(items[position])
        else
            holder.bind((items[position]))
    }

    inner class MainHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val menuItemNameTV: TextView = itemView.findViewById(R.id.item_text)
        private val icon: ImageView = itemView.findViewById(R.id.icon)
        private val switchService: SwitchCompat = itemView.findViewById(R.id.switch_service)

        /**
         * Holders are recycled, so each call overwrites the text and icon for the key it handles;
         * a key not listed in the when changes nothing and keeps what the previous row set.
         */
        fun bind(item: Triple<String, String, String>) {
            val context = menuItemNameTV.context

            when (item.first) {
                "DriverAuthorization" -> {
                    menuItemNameTV.text = context.getString(R.string.settings_auth_title)
                    icon.setImageDrawable(context.getDrawable(R.drawable.ic_settings_driver))
                }
                "Tagdistance" -> {
                    menuItemNameTV.text = context.getString(R.string.settings_dongle_caption)
                    icon.setImageDrawable(context.getDrawable(R.drawable.ic_settings_ble_point))
                }
                "Sensors" -> {
                    menuItemNameTV.text = context.getString(R.string.settings_sensors)
                    icon.setImageDrawable(context.getDrawable(R.drawable.ic_settings_sensors))
                }
                "DoorLock" -> {
                    menuItemNameTV.text = context.getString(R.string.settings_lock_title)
                    icon.setImageDrawable(context.getDrawable(R.drawable.ic_settings_lock_))
                }
                "DisplayControl" -> {
                    menuItemNameTV.text = context.getString(R.string.settings_panic_caption)
                    icon.setImageDrawable(context.getDrawable(R.drawable.ic_settings_panic))
                }
                "serviceOn" -> {
                    menuItemNameTV.text = context.getString(R.string.api_service_mode_on)
                    icon.setImageDrawable(context.getDrawable(R.drawable.ic_settings_service_mode))
                    switchService.isChecked = true
                }
                "serviceOff" -> {
                    menuItemNameTV.text = context.getString(R.string.api_service_mode_off)
                    icon.setImageDrawable(context.getDrawable(R.drawable.ic_settings_service_mode))
                    switchService.isChecked = false
                }
                "SimBalance" -> {
                    menuItemNameTV.text = context.getString(R.string.sim_cards_balance)
                    icon.setImageDrawable(context.getDrawable(R.drawable.ic_settings_sim_balance))
                }
                "ChangeOwner" -> {
                    menuItemNameTV.text = context.getString(R.string.сhange_owner)
                    icon.setImageDrawable(context.getDrawable(R.drawable.ic_settings_change_owner))
                }
                "ChangeServiceTag" -> {
                    menuItemNameTV.text = context.getString(R.string.settings_auth_valet)
                    icon.setImageDrawable(context.getDrawable(R.drawable.ic_settings_valet))
                }
              "AutostartSettings" -> {
                    menuItemNameTV.text = context.getString(R.string.settings_auto_start)
                    icon.setImageDrawable(context.getDrawable(R.drawable.ic_settings_autostart_calendar_))
                }
              "HeaterGroup" -> {
                menuItemNameTV.text = context.getString(R.string.heater_control)
                icon.setImageDrawable(context.getDrawable(R.drawable.ic_heater_groups))
              }
              "GlassActivation" -> {
                menuItemNameTV.text = context.getString(R.string.glass_cage_control)
                icon.setImageDrawable(context.getDrawable(R.drawable.ic_windows_control))
              }
              "info" -> {
                menuItemNameTV.text = context.getString(R.string.car_info_settings)
                icon.setImageDrawable(context.getDrawable(R.drawable.ic_info))
              }
                "divider0" -> menuItemNameTV.text = item.second
                "divider1" -> menuItemNameTV.text = item.second
                "divider2" -> menuItemNameTV.text = item.second
                "divider3" -> menuItemNameTV.text = item.second
                "divider4" -> menuItemNameTV.text = item.second
            }

            // Each bind replaces the listener; it reads the key from items at click time via
            // adapterPosition and skips NO_POSITION, when the holder no longer maps to an adapter
            // row.
            itemView.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    callback.onItemClicked(items[adapterPosition].first, adapterPosition)
                }
            }
        }
    }

    /**
     * Receives the clicked row's key and its adapter position at click time.
     */
    interface Callback {
        fun onItemClicked(item: String, position: Int)
    }
}
