package ru.priridex.key.ui.menu.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.priridex.key.databinding.SettingsRvItemBinding

/**
 * The settings menu: one row per key. A row's text is the string resource "settings_<key>"
 * (the key itself when there is none); a click reports the key and its position.
 */
class SettingsAdapter(
    private val items: List<String>,
    private val callback: Callback
) : RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {

    fun interface Callback {
        fun onItemClicked(item: String, position: Int)
    }

    class ViewHolder(val binding: SettingsRvItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SettingsRvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        val resId = context.resources.getIdentifier("settings_$item", "string", context.packageName)
        holder.binding.itemText.text = if (resId != 0) context.getString(resId) else item
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) callback.onItemClicked(items[current], current)
        }
    }

    override fun getItemCount(): Int = items.size
}
