/*
 * Shows search and suggestion items in a RecyclerView list, choosing a left-to-right or
 * right-to-left row layout for each item. getItemViewType inspects an item's title and subtitle,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills the shared
 * ViewHolder fields and wires taps. Taps go to every callback registered through
 * addAdapterItemCallback, in the order they were added. List updates go through ListAdapter, so
 * currentList is the data read by both type selection and binding.
 */
package ru.alneria.sdk.directory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.alneria.sdk.R
import ru.alneria.sdk.databinding.DgisSuggestOrSearchItemLtrBinding
import ru.alneria.sdk.databinding.DgisSuggestOrSearchItemRtlBinding

class SearchAndSuggestsAdapter :
    ListAdapter<SearchOrSuggestUiItem, SearchAndSuggestsAdapter.ViewHolder>(SearchAndSuggestsDiffUtilCallback()) {

    /**
     * Row for items with no Arabic text in title or subtitle; it sets LTR on the root so the row
     * does not inherit its direction from the parent.
     */
    class LtrViewHolder(binding: DgisSuggestOrSearchItemLtrBinding) : ViewHolder(binding.root) {
        override val rootView: View = binding.root

        override val titleTextView: TextView = binding.itemTitleView

        override val addressTextView: TextView = binding.itemAddressView

        override val distanceTextView: TextView = binding.itemDistanceView

        init {
            // The root of the binding must be a ConstraintLayout, or this cast throws
            // ClassCastException when the holder is created.
            with(rootView as ConstraintLayout) {
                this.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
        }
    }

    /**
     * Mirror of LtrViewHolder for items whose title or subtitle holds an Arabic character, with
     * the root forced to RTL.
     */
    class RtlViewHolder(binding: DgisSuggestOrSearchItemRtlBinding) : ViewHolder(binding.root) {
        override val rootView: View = binding.root

        override val titleTextView: TextView = binding.itemTitleView

        override val addressTextView: TextView = binding.itemAddressView

        override val distanceTextView: TextView = binding.itemDistanceView

        init {
            with(rootView as ConstraintLayout) {
                this.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
        }
    }

    /**
     * Sealed base so onBindViewHolder can fill either row through the same four views without
     * knowing its direction.
     */
    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract val rootView: View

        abstract val titleTextView: TextView

        abstract val addressTextView: TextView

        abstract val distanceTextView: TextView
    }

    /**
     * The ordinals serve as view type ints, so RTL is 0 and LTR is 1; getItemViewType and
     * onCreateViewHolder both read ordinal, so reordering the entries keeps them consistent.
     */
    enum class ViewType {
        VIEW_TYPE_RTL,
        VIEW_TYPE_LTR
    }

    /**
     * Listeners notified on each tap; duplicates are kept, so adding the same callback twice calls
     * it twice.
     */
    private val adapterItemCallback = mutableListOf<AdapterItemCallback>()

    /**
     * Example: a title with no Arabic letters and a subtitle containing one still yields
     * VIEW_TYPE_RTL, because either field is enough; only when neither has a character in the
     * Arabic block is LTR chosen.
     */
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return if (item.title.toString().containsArabic || item.subtitle.toString().containsArabic) {
            ViewType.VIEW_TYPE_RTL.ordinal
        } else {
            ViewType.VIEW_TYPE_LTR.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any int other than the two ordinals means getItemViewType and this method disagree, so
        // it fails at once.
        val holder = when (viewType) {
            ViewType.VIEW_TYPE_LTR.ordinal -> {
                val binding = DgisSuggestOrSearchItemLtrBinding.inflate(inflater, parent, false)
                LtrViewHolder(binding)
            }
            ViewType.VIEW_TYPE_RTL.ordinal -> {
                val binding = DgisSuggestOrSearchItemRtlBinding.inflate(inflater, parent, false)
                RtlViewHolder(binding)
            }
            else -> throw IllegalStateException("Unknown view type: $viewType")
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = currentList[position]
        holder.titleTextView.text = item.title
        holder.addressTextView.text = item.subtitle
        // Holders are recycled, so the else branch must set VISIBLE again, or a view hidden for an
        // item without a distance would stay hidden for a later item that has one.
        if (item.distance == null) {
            holder.distanceTextView.visibility = View.GONE
        } else {
            // The distance is passed as the format argument of the dgis_formatted_km string
            // resource.
            holder.distanceTextView.text = item.distance
                .let { holder.distanceTextView.context.resources.getString(R.string.dgis_formatted_km, it) }
            holder.distanceTextView.visibility = View.VISIBLE
        }

        // The listener is set on each bind so a recycled row reports the item now bound; the smart
        // cast selects which callback method receives it.
        if (item is SearchOrSuggestUiItem.SuggestUiItem) {
            holder.rootView.setOnClickListener {
                adapterItemCallback.forEach {
                    it.suggestItemTappedCallback(item)
                }
            }
        } else if (item is SearchOrSuggestUiItem.SearchUiItem) {
            holder.rootView.setOnClickListener {
                adapterItemCallback.forEach {
                    it.searchItemTappedCallback(item)
                }
            }
        }
    }

    class SearchAndSuggestsDiffUtilCallback : DiffUtil.ItemCallback<SearchOrSuggestUiItem>() {
        /**
         * Items are matched by equals, so an edited item counts as a removal plus an insertion
         * rather than as a change.
         */
        override fun areItemsTheSame(
            oldItem: SearchOrSuggestUiItem,
            newItem: SearchOrSuggestUiItem
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * An item is only matched to an equal one, so its contents are reported unchanged and the
         * matched row is not rebound.
         */
        override fun areContentsTheSame(
            oldItem: SearchOrSuggestUiItem,
            newItem: SearchOrSuggestUiItem
        ): Boolean = true
    }

    fun addAdapterItemCallback(callback: AdapterItemCallback) {
        adapterItemCallback.add(callback)
    }
}

// True if the string has at least one character from the Arabic Unicode block (U+0600..U+06FF)
internal val String.containsArabic: Boolean
    get() = asSequence().filter { it.code in 0x0600..0x06FF }.toList().isNotEmpty()
