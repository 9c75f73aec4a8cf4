/*
 * Binds a mutable list of MainItem rows to MenuItemBinding views: icon, title, an optional
 * subtitle and a badge chosen from isAlarm. addItem inserts into that same list and notifies only
 * the new position. Each bound row forwards its click together with its item.
 */
package ru.priridex.key.ui.menu.car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.priridex.key.databinding.MenuItemBinding

/**
 * The menu under the car on its page (dealer, monitoring, events, settings...). Clicks go to
 * [MenuCallback], which tells the items apart by their title.
 */
class MenuAdapter(
    private val items: MutableList<MainItem>,
    private val callback: MenuCallback
) : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    fun interface MenuCallback {
        fun onItemClicked(item: MainItem)
    }

    /**
     * One menu row. isAlarm is the badge: 0 hides it, ALARM_OFFER marks an offer ("!"), any other
     * value is a count of unread items.
     */
    data class MainItem(
        val imageResId: Int,
        val menuTitleText: String,
        val menuSubtitleText: String,
        val isAlarm: Int,
        val type: Int,
        val bundle: Bundle = Bundle()
    )

    class ViewHolder(val binding: MenuItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Returns the backing list itself, not a copy, so it reflects later addItem calls.
     */
    fun getItems(): List<MainItem> = items

    /**
     * position must be between 0 and the current size, or MutableList.add throws
     * IndexOutOfBoundsException.
     */
    fun addItem(item: MainItem, position: Int) {
        items.add(position, item)
        notifyItemInserted(position)
    }

    /**
     * attachToRoot is false because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            menuIcon.setImageResource(item.imageResId)
            menuTitle.text = item.menuTitleText
            menuSubtitle1.text = item.menuSubtitleText
            // An empty subtitle is collapsed rather than shown blank.
            menuSubtitle1.visibility = if (item.menuSubtitleText.isEmpty()) View.GONE else View.VISIBLE
            // 0 is matched first, so it always hides the badge; e.g. 3 shows "3".
            when (item.isAlarm) {
                0 -> menuBadge.visibility = View.GONE
                ALARM_OFFER -> {
                    menuBadge.visibility = View.VISIBLE
                    menuBadge.text = "!"
                }
                else -> {
                    menuBadge.visibility = View.VISIBLE
                    menuBadge.text = item.isAlarm.toString()
                }
            }
            // Set on every bind because holders are reused, so a click always reports the item now
            // shown in that row.
            root.setOnClickListener { callback.onItemClicked(item) }
        }
    }

    companion object {
        /** The badge value CarFragment gives the security-upgrade offer. */
        const val ALARM_OFFER = 666
    }
}
