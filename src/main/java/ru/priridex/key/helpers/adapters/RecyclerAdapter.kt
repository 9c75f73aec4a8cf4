/*
 * Shows a list in a RecyclerView, one ItemCommandBinding row per item. The adapter holds a
 * nullable list that changes only through submit, which chooses between a range insert, a range
 * removal, a DiffUtil diff or a full refresh. Rows whose item is a Command get their icon, colour,
 * caption and progress state from CommandHelper. Every row's click then goes through onBindItem to
 * the stored listener.
 */
package ru.priridex.key.helpers.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import ru.priridex.key.R
import ru.priridex.key.databinding.ItemCommandBinding
import ru.priridex.key.models.Command
import ru.priridex.key.ui.car.CommandHelper

open class RecyclerAdapter<T>: RecyclerView.Adapter<RecyclerAdapter.BindingHolder>() {

    var items: List<T>? = null
        private set

    private var mOnItemClickListener: ((position: Int, item: T) -> Unit)? = null

    /**
     * Null to three items calls notifyItemRangeInserted(0, 3). Three items to null removes range
     * 0..3. List to list is diffed instead.
     */
    private fun submit(items: List<T>?) {
        val oldItems = this.items
        if (oldItems == null) {
            if (items != null) {
                this.items = items
                notifyItemRangeInserted(0, items.size)
            }
        } else {
            if (items == null){
                val itemCount = oldItems.size
                this.items = null
                notifyItemRangeRemoved(0, itemCount)
            } else {
                // The diff must be computed before items is replaced so the callback sees the old
                // list. It is dispatched only after the assignment, so getItemCount already
                // matches the new list when the updates arrive.
                val diff = DiffUtil.calculateDiff(DiffCallback(this.items, items))
                this.items = items
                diff.dispatchUpdatesTo(this)
            }
        }
    }

    /**
     * A forced submit skips diffing and rebinds every row.
     */
    fun submit(items: List<T>, force: Boolean) {
        if (force) {
            this.items = items
            notifyDataSetChanged()
        } else
            submit(items)
    }

    class BindingHolder(
        val binding: ItemCommandBinding
    ) : RecyclerView.ViewHolder(binding.root)


    /**
     * The second parameter is the view type, but it is ignored: every row inflates the same
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutId: Int): BindingHolder {
        val binding = ItemCommandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        (items?.get(position) as? Command)?.let {
            it.apply {
                val context = holder.binding.root.context
                val card = holder.binding.root.findViewById<CardView>(R.id.commandCardView)
                val icon = holder.binding.root.findViewById<ImageView>(R.id.icon)
                val progressBar = holder.binding.root.findViewById<ProgressBar>(R.id.progress_bar)
                val caption = holder.binding.root.findViewById<TextView>(R.id.caption)

                // A startTime of 0 marks the command as finished. Otherwise the card is disabled
                // and the spinner replaces the icon. INVISIBLE keeps each view's space so the row
                // does not shift.
                val isComplete = startTime == 0L
                card.isEnabled = isComplete
                icon.visibility = if(isComplete) View.VISIBLE else View.INVISIBLE
                icon.setImageResource(CommandHelper.getIcon(this))
                icon.setColorFilter(CommandHelper.getColor(context, this))
                progressBar.visibility = if(isComplete) View.INVISIBLE else View.VISIBLE
                val captionStr = CommandHelper.getCaption(context, this)
                caption.text = captionStr
                caption.visibility = if (captionStr.isEmpty()) View.INVISIBLE else View.VISIBLE
            }
        }

        items?.get(position)?.let {
            onBindItem(position, it, holder.binding)
        }
    }

    protected open fun onBindItem(position: Int, item: T, binding: ViewBinding){
        // The position is captured at bind time and passed to the listener with the item.
        binding.root.setOnClickListener {
            mOnItemClickListener?.invoke(position, item)
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class DiffCallback(
        private val mOldList: List<T>?,
        private val mNewList: List<T>?
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return mOldList?.size ?: 0
        }

        override fun getNewListSize(): Int {
            return mNewList?.size ?: 0
        }

        /**
         * Rows count as the same item when their hash codes match. Equality then decides whether
         * the row must be rebound.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return mNewList!!.get(newItemPosition).hashCode() == mOldList!!.get(oldItemPosition).hashCode()
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return mNewList!!.get(newItemPosition) == mOldList!!.get(oldItemPosition)
        }
    }
}
