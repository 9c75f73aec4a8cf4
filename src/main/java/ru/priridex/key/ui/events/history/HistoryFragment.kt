/*
 * Shows a car's trip history as a swipeable list and passes list actions to a Moxy presenter that
 * Dagger supplies. The adapter is built on the first getAdapter call and then reused. A trip can
 * be deleted from its row's delete button or from the trip screen's result, and both paths go
 * through deleteItemWithUndo and then presenter.onEventSwipeDelete. The adapter's position-based
 * delete refuses the current trip and shows a dialog instead. Item updates are posted to the
 * stored RecyclerView.
 */
package ru.priridex.key.ui.events.history

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.priridex.key.R
import ru.priridex.key.ui.base.adapter.BaseAVM
import ru.priridex.key.ui.events.base.BaseEventAVM
import ru.priridex.key.ui.events.base.BaseEventsAdapter
import ru.priridex.key.ui.events.base.BaseEventsFragment
import ru.priridex.key.ui.events.base.BaseEventsPresenter
import ru.priridex.key.ui.events.history.adapter.HistoryEventsAdapter
import ru.priridex.key.ui.events.history.adapter.item.HistoryEventAVM
import ru.priridex.key.ui.events.history.adapter.item.HistoryEventAdapterDelegate
import ru.priridex.key.ui.events.history.event.TripActivity
import ru.priridex.key.ui.menu.car.CarVMNew
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

class HistoryFragment : BaseEventsFragment(), HistoryView {

    @Inject lateinit var carVMNew: CarVMNew
    @InjectPresenter @JvmField var presenter: HistoryPresenter? = null
    /**
     * Moxy gets its instance here, so it receives whatever Dagger injected into daggerPresenter,
     * or null if injection has not run yet.
     */
    @ProvidePresenter
    fun providePresenter(): HistoryPresenter? = daggerPresenter
    @Inject @JvmField var daggerPresenter: HistoryPresenter? = null

    private var recyclerView: RecyclerView? = null
    /**
     * Keeps the view so updateEvent can post to it later, and attaches the delegate's recycler
     * listener to rows as they are recycled.
     */
    override fun initRecyclerView(recyclerView: RecyclerView) {
        super.initRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        this.recyclerView?.setRecyclerListener(HistoryEventAdapterDelegate.MapRecyclerListener())
    }

    override fun getAdapter(): BaseEventsAdapter {
        // Built once and cached in the inherited field, so every later call returns the same
        // adapter.
        if (adapter == null) {
            adapter = object : HistoryEventsAdapter(context, object : HistoryEventAdapterDelegate.OnHistoryEventsClickListener {
                override fun onEmptyAddress(item: HistoryEventAVM?) {
                    val addresses = ArrayList<String?>()
                    carVMNew.addressResponse.observe(this@HistoryFragment, Observer {
                        val address = it?.resultGeoData?.items?.firstOrNull()
                        if (address != null) {
                            val addressText = address.name
                            if (addresses.size < 2) addresses.add(addressText)
                        }
                    })
                    // The item must be non-null here, because the !! throws otherwise.
                    presenter?.onEmptyAddress(item!!)
                }
                override fun onDeleteClick(event: BaseEventAVM) {
                    // A result that is null or not a BaseEventAVM reaches the presenter as null.
                    presenter?.onEventSwipeDelete(getAdapter().deleteItemWithUndo(event) as? BaseEventAVM)
                    // Closes the swiped row that exposed the delete button.
                    itemTouchHelper.closeOpened()
                }
                override fun onHistoryEventClick(event: HistoryEventAVM?) {
                    presenter?.onEventClick(event)
                }
            }) {
                // A null return means no row was removed and no undo is offered.
                override fun deleteItemWithUndo(position: Int): BaseAVM? {
                    // "+++" marks the trip in progress, which can't be deleted
                    if ((items[position] as HistoryEventAVM).key == "+++") {
                        // If the fragment is detached there is no dialog, but the deletion is
                        // still refused.
                        activity?.let {
                            AlertDialog.Builder(it, R.style.AppTheme_Dialog)
                                .setMessage(R.string.trip_current_delete_error)
                                .setPositiveButton(android.R.string.ok, null)
                                .show()
                        }
                        return null
                    }
                    return super.deleteItemWithUndo(position)
                }
            }
        }
        return adapter
    }

    companion object {
        @JvmStatic
        fun newInstance(vin: String?, unitId: String?): HistoryFragment {
            val fragment = HistoryFragment()
            fragment.arguments = makeArgs(vin, unitId)
            return fragment
        }
    }

    override fun showEmpty() {
        super.showEmpty()
        // Clears the rows after the base class shows its empty state, so no stale trips stay
        // visible behind it.
        adapter.items.clear()
        adapter.notifyDataSetChanged()
    }
    override fun getPresenter(): BaseEventsPresenter<*>? = presenter
    override fun getEmptyTextResId() = R.string.empty_travel_history

    override fun openEventScreen(event: HistoryEventAVM) {
        // RC_EVENT lets onActivityResult tell the trip screen's result apart from other results.
        requireContext().let { startActivityForResult(TripActivity.getIntent(it, event), RC_EVENT) }
    }

    /**
     * The trip screen only confirms the deletion and returns the trip; it is removed here the way
     * the row's delete button removes it, so the server is asked too.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_EVENT && resultCode == Activity.RESULT_OK) {
            // A result with no trip attached is treated as handled, so super is not called.
            val trip = data?.getParcelableExtra<HistoryEventAVM>(Intent.EXTRA_RETURN_RESULT) ?: return
            presenter?.onEventSwipeDelete(getAdapter().deleteItemWithUndo(trip) as? BaseEventAVM)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun updateEvent(item: HistoryEventAVM) {
        // Runs the update on the view's message queue, after the current layout work, and does
        // nothing before initRecyclerView has set the view.
        recyclerView?.post{
            (adapter as HistoryEventsAdapter).update(item)
        }
    }

}
