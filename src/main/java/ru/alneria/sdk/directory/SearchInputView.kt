/*
 * Wraps the search text field and its clear button and forwards user input to SearchViewModel.
 * Each text change becomes a query through setQuery unless shouldUpdateQuery is false, the IME
 * search key runs performSearch, and gaining focus shows results. The owner must assign viewModel
 * before keyboard search or focus events arrive.
 */
package ru.alneria.sdk.directory

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.alneria.sdk.databinding.DgisSearchInputControlBinding

class SearchInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    internal lateinit var viewModel: SearchViewModel

    private val binding: DgisSearchInputControlBinding =
        DgisSearchInputControlBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set to false only for the span of updateQueryTextFromSuggest, so text set from a suggestion
     * can skip sending a new query.
     */
    private var shouldUpdateQuery: Boolean = true

    init {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, count: Int) {
                if (shouldUpdateQuery) {
                    updateQueryText(text.toString())
                }
                // The clear button is visible only while the field has text.
                binding.cancelButtonImageView.visibility = if (text.isNullOrEmpty())
                    View.GONE
                else
                    View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.searchEditText.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.performSearch()
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })
        binding.searchEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewModel.showSearchResults()
            }
        }
        // Clearing goes through the TextWatcher, so it also sends an empty query and hides this
        // button.
        binding.cancelButtonImageView.setOnClickListener {
            binding.searchEditText.setText("")
        }
    }

    private fun updateQueryText(newQuery: String) {
        // Text can change before the owner assigns viewModel; such changes are dropped.
        if (this::viewModel.isInitialized)
            viewModel.setQuery(newQuery)
    }

    fun updateQueryTextFromSuggest(newQuery: String, shouldUpdateQuery: Boolean) {
        // setText triggers onTextChanged synchronously, so the flag is read during that call and
        // restored to true right after; the selection then moves the cursor to the end of the new
        // text.
        this.shouldUpdateQuery = shouldUpdateQuery
        binding.searchEditText.setText(newQuery)
        binding.searchEditText.setSelection(newQuery.length)
        this.shouldUpdateQuery = true
    }
}
