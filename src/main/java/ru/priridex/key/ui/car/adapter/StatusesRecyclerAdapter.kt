/*
 * Shows a list of items in a RecyclerView, each row built from the item_sensor layout and sized to
 * a quarter of the parent's width minus a tenth of that quarter. New lists arrive through submit,
 * which either redraws everything or diffs them against the current list with DiffUtil so only
 * changed rows update. Binding fills the icon, tint and caption for Sensor items, then onBindItem
 * attaches a click handler that reports position and item to the listener.
 */
package ru.priridex.key.ui.car.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import ru.priridex.key.R
import ru.priridex.key.databinding.ItemSensorBinding
import ru.priridex.key.models.Sensor
import ru.priridex.key.ui.car.SensorResourceResolver

/**
 * Базовый адаптер
 */
open class StatusesRecyclerAdapter<T>
    : RecyclerView.Adapter<StatusesRecyclerAdapter.BindingHolder>() {

    /**
     * Row clicks call this; while it is null, clicks do nothing.
     */
    private var mOnItemClickListener: ((position: Int, item: T) -> Unit)? = null

    /**
     * Null until the first submit; getItemCount then reports 0.
     */
    var items: List<T>? = null
        private set


    inner class DiffCallback(
            private val mOldList: List<T>?,
            private val mNewList: List<T>?)
        : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return mOldList?.size ?: 0
        }

        override fun getNewListSize(): Int {
            return mNewList?.size ?: 0
        }

        /**
         * Two rows count as the same item when their hash codes match, with null items counting as
         * 0. A null list reports size 0, so the !! lines are reached only for non-null lists.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val newValue = mNewList!![newItemPosition]
            val oldValue = mOldList!![oldItemPosition]
            return (newValue?.hashCode() ?: 0) == (oldValue?.hashCode() ?: 0)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val newValue = mNewList!![newItemPosition]
            val oldValue = mOldList!![oldItemPosition]
            return ((newValue == oldValue))
        }
    }

    /**
     * Picks a notification for each case: insert all rows when there was no list, remove all when
     * the new list is null, and otherwise diff. The diff is computed before the field is replaced
     * because it needs the old list.
     */
    private fun submit(items: List<T>?) {
        if (this.items == null) {
            if (items != null) {
                this.items = items
                notifyItemRangeInserted(0, items.size)
            }
        } else if (items == null) {
            val oldSize = this.items!!.size
            this.items = null
            notifyItemRangeRemoved(0, oldSize)
        } else {
            val diffResult = DiffUtil.calculateDiff(DiffCallback(this.items, items))
            this.items = items
            diffResult.dispatchUpdatesTo(this)
        }
    }

    fun submit(items: List<T>, force: Boolean) {
        if (force) {
            this.items = items
            notifyDataSetChanged()
        } else {
            submit(items)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = ItemSensorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val result = BindingHolder(binding)
        val layout = result.binding.root.layoutParams
        // For a parent 1000 px wide, size = 1000/4/10 = 25 and width = 250 - 25 = 225.
        val size = parent.measuredWidth / 4 / 10
        val width = parent.measuredWidth / 4 - size
        layout.width = width
        return result
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val sensor = items?.get(position) as? Sensor
        sensor?.apply {
            val context = holder.binding.root.context
            val icon = holder.binding.root.findViewById<ImageView>(R.id.icon)
            val caption = holder.binding.root.findViewById<TextView>(R.id.caption)

            icon.setImageResource(SensorResourceResolver.getIcon(this))
            icon.setColorFilter(SensorResourceResolver.getColor(context, this))
            caption.text = SensorResourceResolver.getCaption(context, this)

        }

        val item: T? = items?.get(position)
        if (item != null) {
            onBindItem(position, item, holder.binding)
        }
    }


    /**
     * The click lambda captures the position at bind time and reports that position.
     */
    protected open fun onBindItem(position: Int, item: T, binding: ViewBinding) {
        binding.root.setOnClickListener {
            mOnItemClickListener?.invoke(position, item)
        }
    }

    override fun getItemCount(): Int {
        return items?.count() ?: 0
    }

    fun setOnItemClickListener(listener: (position: Int, item: T) -> Unit) {
        mOnItemClickListener = listener
    }



    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

}
