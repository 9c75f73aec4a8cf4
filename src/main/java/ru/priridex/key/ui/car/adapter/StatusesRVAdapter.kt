/*
 * Binds a list of Sensor items given at construction into a RecyclerView, inflating one
 * item_sensor view per entry. The item count is simply that list's size.
 */
package ru.priridex.key.ui.car.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.priridex.key.R
import ru.priridex.key.models.Sensor

class StatusesRVAdapter constructor(
    val items: List<Sensor>,
    val callback: Callback
) : RecyclerView.Adapter<StatusesRVAdapter.MainHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_sensor, parent, false)
        return MainHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MainHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class MainHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val caption: TextView = itemView.findViewById<TextView>(R.id.caption)
        private val icon: ImageView

        @SuppressLint("SetTextI18n")
        fun bind(item: Sensor) {
            // The caption shows the sensor's string form followed by the holder's adapter
            // position; at position 3 it ends with " 3".
            this.caption.text = "$item $adapterPosition"
            itemView.setOnClickListener {}
        }

        init {
            icon = itemView.findViewById<ImageView>(R.id.icon)
        }
    }

    interface Callback {
        /**
         * Receives a String rather than a Sensor.
         */
        fun onItemClicked(item: String)
    }
}
