/*
 * Shows the list of command events inside the shared events screen. Item clicks, swipe deletes and
 * filter menu taps go to a CommandsPresenter, and the fragment opens the detail and filter screens
 * for a result. Moxy fills the presenter field through providePresenter, which returns the
 * Dagger-injected instance, so injection has to happen before Moxy asks for it. The adapter is
 * built on the first getAdapter call and reused after that. A RESULT_OK from the filter screen
 * makes the presenter apply the filters again.
 */
package ru.priridex.key.ui.events.commands

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.priridex.key.R
import ru.priridex.key.ui.events.base.BaseEventAVM
import ru.priridex.key.ui.events.base.BaseEventsAdapter
import ru.priridex.key.ui.events.base.BaseEventsFragment
import ru.priridex.key.ui.events.base.BaseEventsPresenter
import ru.priridex.key.ui.events.commands.adapter.CommandEventAVM
import ru.priridex.key.ui.events.commands.adapter.CommandEventAdapterDelegate
import ru.priridex.key.ui.events.commands.adapter.CommandEventsAdapter
import ru.priridex.key.ui.events.commands.event.CommandEventActivity
import ru.priridex.key.ui.events.commands.filter.CommandsFilterActivity

class CommandsFragment : BaseEventsFragment(), CommandsView {

    companion object {
        /**
         * These request codes let onActivityResult tell the detail screen's result from the filter
         * screen's; only the filter code triggers any action here.
         */
        private const val REQUEST_CODE_EVENT = 1001
        private const val REQUEST_CODE_FILTERS = 1002

        @JvmStatic
        fun newInstance(vin: String) = CommandsFragment().apply {
            // The vin goes into the fragment arguments through the base class's makeArgs, with
            // null as the second argument.
            arguments = makeArgs(vin, null)
        }
    }

    @Inject
    lateinit var daggerPresenter: CommandsPresenter

    @JvmField
    @InjectPresenter
    var presenter: CommandsPresenter? = null

    /**
     * Moxy calls this instead of constructing a presenter, so it keeps the instance Dagger
     * injected; calling it before injection throws an uninitialized lateinit error.
     */
    @ProvidePresenter
    fun providePresenter(): CommandsPresenter = daggerPresenter

    private lateinit var recyclerView: RecyclerView

    override fun initRecyclerView(recyclerView: RecyclerView) {
        super.initRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // Sets equal top and bottom padding of padding_medium and none at the sides.
        resources.getDimensionPixelSize(R.dimen.padding_medium).let {
            recyclerView.setPadding(0, it, 0, it)
        }
    }

    override fun getAdapter(): BaseEventsAdapter {
        // The adapter is created only once, so later calls return the same instance with its items
        // and click listener.
        if (adapter == null) {
            adapter = CommandEventsAdapter(context, object : CommandEventAdapterDelegate.OnCommandEventClickListener {

                override fun onCommandEventClick(event: CommandEventAVM) {
                    presenter?.onEventClick(event)
                }

                override fun onDeleteClick(event: BaseEventAVM) {
                    // deleteItemWithUndo removes the row, and its return value is cast to
                    // BaseEventAVM and passed to the presenter; the swiped-open row is closed
                    // afterwards.
                    presenter?.onEventSwipeDelete(getAdapter().deleteItemWithUndo(event) as BaseEventAVM)
                    itemTouchHelper.closeOpened()
                }

            })
        }
        return adapter
    }

    override fun getPresenter(): BaseEventsPresenter<*>? = presenter

    override fun showEmpty() {
        super.showEmpty()
        // Clears the adapter's rows after the base empty state is shown, so rows from an earlier
        // load do not stay in the list.
        adapter.items.clear()
        adapter.notifyDataSetChanged()
    }

    override fun openEventScreen(event: CommandEventAVM) {
        startActivityForResult(
            CommandEventActivity.getIntent(
                context,
                event
            ), REQUEST_CODE_EVENT
        )
    }

    override fun openFilterScreen() {
        startActivityForResult(
            CommandsFilterActivity.getIntent(context),
            REQUEST_CODE_FILTERS
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed filter screen reloads the list; a cancelled filter screen and every
        // detail screen result reach only the base implementation called above.
        if (requestCode == REQUEST_CODE_FILTERS && resultCode == Activity.RESULT_OK)
            presenter?.useFilters()
    }

    override fun getEmptyTextResId(): Int = R.string.empty_commands

    /**
     * The filter item sits in the toolbar only while this tab is shown; the pager hides the menus
     * of the other tabs.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_events_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the filter item as handled; any other item falls through to the
        // base handling.
        if (item.itemId == R.id.action_events_filter) {
            presenter?.onFilterClick()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
