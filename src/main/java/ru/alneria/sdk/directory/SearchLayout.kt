/*
 * Hosts the search input, a results list and a loading indicator, and drives them from
 * SearchViewModel once the view is attached. Attaching gets the lifecycle owner and the view model
 * from the view tree, configures the list, then collects uiState while the owner is resumed and
 * maps each state to visibility changes. Public calls made before attachment wait on
 * deferredViewModel inside supportScope, so they run as soon as the view model exists. Detaching
 * cancels both supportScope and the state collection.
 */
package ru.alneria.sdk.directory

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.view.ContextThemeWrapper
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.alneria.sdk.R
import ru.alneria.sdk.databinding.DgisSearchAndSuggestLayoutBinding
import ru.alneria.sdk.ui.dp

/**
 * SearchLayout is a simple composite 1) SearchInputView 2) RecyclerView with results
 */
class SearchLayout : LinearLayout {

    /**
     * Created at construction so calls made before the first attach can queue; recreated on attach
     * after a detach has cancelled and cleared it.
     */
    private var supportScope: CoroutineScope? = CoroutineScope(SupervisorJob())
    /**
     * Completed in initViewModel; later complete calls are ignored, so it keeps the first view
     * model it received.
     */
    private val deferredViewModel = CompletableDeferred<SearchViewModel>()

    internal lateinit var viewModel: SearchViewModel
    private lateinit var lifecycleScope: LifecycleCoroutineScope
    private lateinit var lifecycleOwner: LifecycleOwner
    private var stateJob: Job? = null

    internal val binding: DgisSearchAndSuggestLayoutBinding
    internal val searchInputView: SearchInputView
    internal val recyclerView: RecyclerView
    internal val searchAndSuggestRVAdapter: SearchAndSuggestsAdapter
    internal val loadingIndicator: CircularProgressIndicator
    private val initOptions: SearchOptions

    /**
     * All three constructors build the same views through contextWrapper and differ only in where
     * SearchOptions come from: defaults, XML attributes or the caller.
     */
    constructor(context: Context) : super(context) {
        binding = DgisSearchAndSuggestLayoutBinding.inflate(LayoutInflater.from(contextWrapper(context)), this, true)
        searchInputView = binding.dgisSearchInputView
        recyclerView = binding.dgisSearchResultsView
        searchAndSuggestRVAdapter = SearchAndSuggestsAdapter()
        loadingIndicator = binding.dgisSearchLoadingIndicator
        this.initOptions = SearchOptions()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DgisSearchAndSuggestLayoutBinding.inflate(LayoutInflater.from(contextWrapper(context)), this, true)
        searchInputView = binding.dgisSearchInputView
        recyclerView = binding.dgisSearchResultsView
        searchAndSuggestRVAdapter = SearchAndSuggestsAdapter()
        loadingIndicator = binding.dgisSearchLoadingIndicator
        this.initOptions = SearchOptions.fromAttributes(context, attrs)
    }

    constructor(context: Context, options: SearchOptions) : super(context) {
        binding = DgisSearchAndSuggestLayoutBinding.inflate(LayoutInflater.from(contextWrapper(context)), this, true)
        searchInputView = binding.dgisSearchInputView
        recyclerView = binding.dgisSearchResultsView
        searchAndSuggestRVAdapter = SearchAndSuggestsAdapter()
        loadingIndicator = binding.dgisSearchLoadingIndicator
        this.initOptions = options
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (supportScope == null) {
            supportScope = CoroutineScope(SupervisorJob())
        }
        // Throws if no LifecycleOwner is set on this view or an ancestor, so the layout must be
        // attached inside such a view tree.
        lifecycleOwner = ViewTreeLifecycleOwner.get(this)!!
        lifecycleScope = lifecycleOwner.lifecycleScope
        initViewModel()
        binding.dgisSearchCloseButton.setOnClickListener { viewModel.closeSearch() }
        val decoration = MaterialDividerItemDecoration(recyclerView.context, RecyclerView.VERTICAL)

        // The resolved theme attribute's data is used directly as the divider color.
        val value = TypedValue()
        recyclerView.context.theme.resolveAttribute(R.attr.dgis_searchPrimaryBackgroundColor, value, true)
        decoration.setDividerColor(value.data)
        // Dividers start 56dp in from the leading edge, are 1dp thick and are not drawn after the
        // last row.
        decoration.dividerInsetStart = recyclerView.context.dp(56)
        decoration.isLastItemDecorated = false
        decoration.dividerThickness = recyclerView.context.dp(1)
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = searchAndSuggestRVAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Hides the keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard()
                }
            }
        })

        stateJob = lifecycleScope.launch {
            // Collection runs only while the owner is RESUMED and is started again on each resume;
            // stateJob holds the outer job so detaching can stop it.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.collect { sourceUiState ->
                    when (sourceUiState) {
                        SearchUiState.Loading -> {
                            recyclerView.isGone = true
                            loadingIndicator.isVisible = true
                        }

                        is SearchUiState.Success -> {
                            // The list is shown and the indicator hidden only in submitList's
                            // commit callback, which runs after the new list has been diffed and
                            // applied.
                            searchAndSuggestRVAdapter.submitList(sourceUiState.value) {
                                recyclerView.isVisible = true
                                loadingIndicator.isVisible = false
                            }
                        }

                        SearchUiState.NoResults -> {
                            loadingIndicator.isVisible = false
                            recyclerView.isVisible = false
                        }

                        is SearchUiState.UpdatedQueryFromSuggest -> {
                            recyclerView.isVisible = true
                            loadingIndicator.isVisible = true
                            searchInputView.updateQueryTextFromSuggest(
                                sourceUiState.text,
                                sourceUiState.shouldUpdateQuery
                            )
                        }

                        // Removes the inflated content from this layout; the SearchLayout itself
                        // stays in its parent.
                        SearchUiState.SearchClosed -> removeView(binding.root)
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling supportScope also cancels any call still waiting for the view model.
        supportScope?.cancel()
        supportScope = null
        stateJob?.cancel()
        stateJob = null
    }

    /**
     * Sets listeners for callback method call from search layout
     * @param callback - callback methods for search layout interactions
     */
    fun addSearchViewCallback(callback: SearchViewCallback) {
        // Runs at once if the view model exists, otherwise when initViewModel completes
        // deferredViewModel; if supportScope is null because the view is detached, the call does
        // nothing.
        supportScope?.launch { deferredViewModel.await().addSearchViewCallback(callback) }
    }

    fun configureSearchEngine(block: SearchViewConfigurator.() -> Unit) {
        supportScope?.launch {
            // The view model is cast to SearchViewConfigurator so the block can configure it.
            block(deferredViewModel.await() as SearchViewConfigurator)
        }
    }

    fun hideResults() {
        // Keyboard and focus are handled right away, while hiding the results waits for the view
        // model.
        hideKeyboard()
        supportScope?.launch {
            deferredViewModel.await().hideSearchResults()
        }
        binding.dgisSearchInputView.clearFocus()
    }

    private fun initViewModel() {
        val factory = SearchViewModel.Factory(initOptions)
        // Throws if no ViewModelStoreOwner is found in the view tree; the factory hands
        // initOptions to the view model.
        val owner = ViewTreeViewModelStoreOwner.get(this)!!
        // For the same store owner ViewModelProvider returns the instance it already created, so
        // reattaching reuses it and initOptions take effect only on first creation.
        viewModel = ViewModelProvider(owner, factory)[SearchViewModel::class.java]
        deferredViewModel.complete(viewModel)
        searchInputView.viewModel = viewModel
        // Rows report taps to the view model through this callback.
        searchAndSuggestRVAdapter.addAdapterItemCallback(viewModel.adapterItemCallback)
    }

    private fun hideKeyboard() {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses this view's window token, with flag 0 for no special hide behavior.
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

}

/**
 * In this method we checking for the special attribute dgis_searchTheme from host app.
 * If it's not set we're using auto style
 */
fun contextWrapper(context: Context): Context {
    val typedValue = TypedValue()
    val hasSearchTheme = context.theme.resolveAttribute(
        R.attr.dgis_searchTheme,
        typedValue,
        true
    )
    // When dgis_searchTheme resolves, its data is taken as the style resource id for the wrapper.
    return if (hasSearchTheme) {
        ContextThemeWrapper(context, typedValue.data)
    } else {
        ContextThemeWrapper(context, R.style.DGisTheme_Search_Auto)
    }
}
