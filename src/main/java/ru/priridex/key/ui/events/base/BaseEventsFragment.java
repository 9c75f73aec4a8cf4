/*
 * Shared screen for event lists. It inflates a layout with a pull-to-refresh list, passes the VIN
 * and unit id from its arguments to the presenter, and carries out the presenter's BaseEventsView
 * calls on the adapter and on the progress, empty and error views. A swipe goes from
 * ItemTouchHelperCallback to the adapter's undoable removal, then to the presenter, which calls
 * deleteEvent back to show or update an undo Snackbar. Subclasses supply the presenter, the
 * adapter and the empty text. On pause the presenter sends the pending deletions.
 */
package ru.priridex.key.ui.events.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.common.exceptions.EmptyCodeException;
import ru.priridex.key.common.exceptions.EmptyEmailException;
import ru.priridex.key.common.exceptions.EmptyPhoneException;
import ru.priridex.key.common.exceptions.IncorrectEmailException;
import ru.priridex.key.helpers.item_touch_helper.ItemTouchHelperExtension;
import ru.priridex.key.ui.base.BaseMvpFragment;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.dialogs.DialogHelper;
import ru.priridex.key.utils.ViewUtils;
import ru.priridex.key.utils.ui.PaginationScrollListener;
import ru.priridex.sdk.ApiException;

/**
 * Базовый фрагмент событий.
 */
public abstract class BaseEventsFragment extends BaseMvpFragment implements BaseEventsView {

    /**
     * Request code of the event screen; a RESULT_OK reply carries the deleted event back.
     */
    protected static final int RC_EVENT = 1001;
    protected static final int RC_FILTER = 1002;
    protected OnChangeUnreadFlagListener changeUnreadFlagListener;

    private static final String KEY_VIN = "KEY_VIN";
    private static final String KEY_UNIT_ID = "KEY_UNIT_ID";
    protected BaseEventsAdapter adapter;
    protected Snackbar snackbar;
    protected ItemTouchHelperExtension itemTouchHelper;

    /**
     * Subclasses put this Bundle into their arguments; onViewCreated reads the same keys, and
     * either value may be null.
     */
    protected static Bundle makeArgs(String vin, String unitId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_VIN, vin);
        bundle.putString(KEY_UNIT_ID, unitId);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the screen as visible in the presenter's validator, which may then mark events as
        // read.
        getPresenter().onResume();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_events_base, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();

        // Without arguments the presenter gets null for both values.
        getPresenter().setVin(args != null ? args.getString(KEY_VIN) : null);
        getPresenter().setUnitId(args != null ? args.getString(KEY_UNIT_ID) : null);

        ((TextView) view.findViewById(R.id.tv_empty_description)).setText(getEmptyTextResId());

        // This also assigns the adapter field, which showEvents, addEvents and the other list
        // calls use.
        initRecyclerView(view.findViewById(R.id.recyclerView));

        ((SwipeRefreshLayout) view.findViewById(R.id.refresh_layout)).setOnRefreshListener(() -> getPresenter().onRefresh());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case RC_EVENT:
                if (resultCode == Activity.RESULT_OK) {
                    // The event comes back under EXTRA_RETURN_RESULT and is removed without an
                    // undo bar.
                    BaseEventAVM eventAVM = data.getParcelableExtra(Intent.EXTRA_RETURN_RESULT);
                    getPresenter().onEventDelete(eventAVM);
                }
                break;
        }
    }

    protected void initRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter = getAdapter());
        recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                getPresenter().loadMore();
            }

            @Override
            public boolean isLastPage() {
                return getPresenter().isLastPage();
            }

            @Override
            public boolean isLoading() {
                // While the loading footer is shown, the listener does not ask for another page,
                // so one page loads at a time.
                return adapter.isLoading();
            }
        });


        // The callback gets the swiped adapter position; the adapter removes that row, keeps it
        // for undo and returns it. The presenter ignores a null item, which comes back for a
        // position out of range. closeOpened then resets any row left half open.
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback((pos) -> {
            getPresenter().onEventSwipeDelete((BaseEventAVM) getAdapter().deleteItemWithUndo(pos));
            itemTouchHelper.closeOpened();
        });

        itemTouchHelper = new ItemTouchHelperExtension(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void showRefreshProgress() {
        ((SwipeRefreshLayout) getView().findViewById(R.id.refresh_layout)).setRefreshing(true);
    }

    @Override
    public void hideRefreshProgress() {
        ((SwipeRefreshLayout) getView().findViewById(R.id.refresh_layout)).setRefreshing(false);
    }

    @Override
    public void showProgress() {
        SwipeRefreshLayout refreshLayout = getView().findViewById(R.id.refresh_layout);
        ViewUtils.visible(getView().findViewById(R.id.progressBar));
        // Pull-to-refresh is off while the full-screen progress shows, so a refresh cannot start
        // during the first load.
        refreshLayout.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        SwipeRefreshLayout refreshLayout = getView().findViewById(R.id.refresh_layout);
        ViewUtils.gone(getView().findViewById(R.id.progressBar));
        refreshLayout.setEnabled(true);
    }

    @Override
    public void showLoadingError(Throwable throwable) {
        // Errors are shown as a short toast, with the text resolved by DialogHelper and not by
        // resolveErrorMessage below.
        String message = DialogHelper.INSTANCE.resolveErrorMessage(requireContext(), throwable);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoadingError() {
        ViewUtils.gone(getView().findViewById(R.id.tv_error));
    }

    @Override
    public void showEmpty() {
        ViewUtils.visible(getView().findViewById(R.id.empty_view));
    }

    @Override
    public void showEmptyDelayed() {
        View emptyView = getView().findViewById(R.id.empty_view);
        // The empty view appears 200 ms after the call, not at once; the presenter calls this when
        // the last row has been deleted.
        emptyView.postDelayed(() -> ViewUtils.visible(emptyView), 200);
    }

    @Override
    public void hideEmpty() {
        ViewUtils.gone(getView().findViewById(R.id.empty_view));
    }

    @Override
    public void showEvents(List<BaseAVM> events) {
        adapter.setItems(events);
    }

    @Override
    public void addEvents(List<BaseAVM> events) {
        // Queued on the list view, so rows are inserted after the current call returns; by then
        // hideLoadMoreProgress has already removed the footer, and startPos lands after the last
        // event.
        getView().findViewById(R.id.recyclerView).post(() -> adapter.addItems(events));
    }

    @Override
    public void hideEvents() {
        adapter.setItems(Collections.emptyList());
    }

    @Override
    public void deleteEvent(BaseAVM event, int deletedEventsCount, boolean undo) {
        // After a swipe the row is already gone, so this finds nothing and the adapter copy keeps
        // the item for undo; after a delete from the event screen the row is removed from both
        // adapter lists.
        adapter.deleteItem(event);
        if (undo) {
            // The count is the number of pending swipes: the first (1) builds a new Snackbar,
            // while later ones (2, 3, …) update the text of the existing one.
            showUndoSnackbar(deletedEventsCount, deletedEventsCount != 1);
        }
    }

    @Override
    public void undoDeleteEvents() {
        adapter.undoDeleteItems();
    }

    @Override
    public void showLoadMoreProgress() {
        adapter.showLoading(true);
    }

    @Override
    public void hideLoadMoreProgress() {
        adapter.showLoading(false);
    }

    private void showUndoSnackbar(int deletedEventsCount, boolean update) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        // An existing bar gets the new plural text and is shown again if it was dismissed.
        if (update && snackbar != null) {
            snackbar.setText(requireContext().getResources().getQuantityString(R.plurals.events, deletedEventsCount, deletedEventsCount));

            if (!snackbar.isShown()) {
                snackbar.show();
            }

            return;
        }

        // The bar is attached to the activity's main_content view, which that layout must contain.
        // LENGTH_INDEFINITE keeps it shown until the undo action is tapped or hideSnackbar
        // dismisses it.
        snackbar = Snackbar.make(activity.findViewById(R.id.main_content),
                requireContext().getResources().getQuantityString(R.plurals.events, deletedEventsCount, deletedEventsCount),
                Snackbar.LENGTH_INDEFINITE);

        snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.blue));

        // Undo goes through the presenter, which cancels the timed commit before restoring the
        // list.
        snackbar.setAction(R.string.undo, view -> getPresenter().onUndoEventSwipeDelete());
        snackbar.show();
    }

    @Override
    public void hideSnackbar() {
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    /**
     * Checks the exception types in order and returns the first match; ApiException matches only
     * with code 404. Anything else gives its own message, or error_unknown when that is null or
     * empty: an ApiException with code 500 and no message gives error_unknown.
     */
    protected String resolveErrorMessage(Throwable throwable) {
        if (throwable instanceof UnknownHostException) {
            return getString(R.string.error_unknown_host);
        } else if (throwable instanceof SocketTimeoutException) {
            return getString(R.string.error_socket_timeout);
        } else if (throwable instanceof EmptyPhoneException) {
            return getString(R.string.error_empty_phone);
        } else if (throwable instanceof EmptyCodeException) {
            return getString(R.string.error_empty_code);
        } else if (throwable instanceof EmptyEmailException) {
            return getString(R.string.error_empty_email);
        } else if (throwable instanceof IncorrectEmailException) {
            return getString(R.string.error_incorrect_email);
        } else if (throwable instanceof ApiException && ((ApiException) throwable).getCode() == 404) {
            return getString(R.string.api_error_not_found);
        }

        String message = throwable.getMessage();
        return TextUtils.isEmpty(message) ?
                getString(R.string.error_unknown) :
                message;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends the pending swipe deletions on leaving, instead of waiting for the presenter's
        // timer.
        getPresenter().deleteEvents();
    }

    protected abstract BaseEventsPresenter getPresenter();

    /**
     * Called when the list is built and again on each swipe, whose removal goes to whatever
     * instance is returned then.
     */
    protected abstract BaseEventsAdapter getAdapter();

    protected abstract @StringRes
    int getEmptyTextResId();

    public interface OnChangeUnreadFlagListener {
        void onChangeUnreadFlag(boolean unreadExists);
    }
}
