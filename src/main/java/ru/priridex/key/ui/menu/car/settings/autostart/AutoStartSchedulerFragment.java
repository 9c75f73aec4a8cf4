/*
 * Shows one unit's autostart schedules in a swipe-to-refresh list and acts as the view of an
 * AutoStartPresenter. User actions go to the presenter: refresh, retry, FAB, item click, toggle,
 * delete by swipe or button, and undo. Presenter callbacks then change the adapter and switch the
 * list, error and empty layouts. The unit id from the arguments is passed to the presenter in
 * onViewCreated. A delete removes the item with undo and shows a snackbar, and how the snackbar is
 * dismissed decides whether the delete is confirmed or cancelled.
 */
package ru.priridex.key.ui.menu.car.settings.autostart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.data.Session;
import ru.priridex.key.helpers.item_touch_helper.ItemTouchHelperExtension;
import ru.priridex.key.models.Message;
import ru.priridex.key.services.MessageChannel;
import ru.priridex.key.ui.base.BaseMvpFragment;
import ru.priridex.key.ui.dialogs.DialogHelper;
import ru.priridex.key.ui.menu.car.settings.autostart.adapter.AutoStartAVM;
import ru.priridex.key.ui.menu.car.settings.autostart.adapter.AutoStartAdapter;
import ru.priridex.key.ui.menu.car.settings.autostart.adapter.AutoStartAdapterDelegate;
import ru.priridex.key.ui.menu.car.settings.autostart.addedit.AddEditAutoStartActivity;
import ru.priridex.key.utils.ViewUtils;
import ru.priridex.key.utils.ui.itemdecorations.SimpleDividerItemDecoration;

public class AutoStartSchedulerFragment extends BaseMvpFragment implements AutoStartView {
    /**
     * Request code that lets onActivityResult pick out results from the add/edit screen.
     */
    private static final int RC_ADD_EDIT = 1001;

    /**
     * Both presenter variants are injected, and providePresenter picks one of them.
     */
    @Inject
    DemoAutoStartPresenter demoDaggerPresenter;

    @Inject
    ProdAutoStartPresenter prodDaggerPresenter;

    @InjectPresenter
    AutoStartPresenter presenter;

    @ProvidePresenter
    AutoStartPresenter providePresenter() {
        // If these fields are not injected before Moxy asks for a presenter, this returns null. A
        // demo session gets the demo presenter and any other session gets the prod presenter.
        return Session.INSTANCE.isDemo() ? demoDaggerPresenter : prodDaggerPresenter;
    }

    private AutoStartAdapter adapter;
    protected ItemTouchHelperExtension itemTouchHelper;

    /**
     * The unit id is stored under "EXTRA_UNIT_ID", the same key onViewCreated reads.
     */
    public static AutoStartSchedulerFragment newInstance(String unitId) {
        AutoStartSchedulerFragment fragment = new AutoStartSchedulerFragment();
        Bundle args = new Bundle();
        {
            args.putString("EXTRA_UNIT_ID", unitId);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auto_start_scheduler, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setClickListeners(view);

        // requireArguments throws if the fragment was built without arguments. If the key is
        // missing, getString passes null to the presenter.
        presenter.setUnitId(requireArguments().getString("EXTRA_UNIT_ID"));

        SwipeRefreshLayout refreshLayout = view.findViewById(R.id.contentLayout);

        refreshLayout.setOnRefreshListener(() -> presenter.onRefresh());

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(context, R.drawable.divider_light));
        adapter = new AutoStartAdapter(context, new AutoStartAdapterDelegate.OnAutoStartEventListener() {
            @Override
            public void onClick(AutoStartAVM item) {
                presenter.onAutoStartClick(item);
            }

            @Override
            public void onDeleteClick(AutoStartAVM item) {
                // The adapter removes the row and keeps it for undo, then passes the result to the
                // presenter. closeOpened collapses the swiped-open row.
                presenter.onSwipeDelete(adapter.deleteItemWithUndo(item));
                itemTouchHelper.closeOpened();
            }

            @Override
            public void onCheckChanged(AutoStartAVM autoStartAVM) {
                presenter.onAutoStartCheckChanged(autoStartAVM);
            }
        });
        recyclerView.setAdapter(adapter);

        // Handles a completed swipe by adapter position, using the same delete-with-undo path as
        // the delete button.
        final ItemTouchHelperCallback callback = new ItemTouchHelperCallback(viewHolderPosition -> {
            presenter.onSwipeDelete(adapter.deleteItemWithUndo(viewHolderPosition));
            itemTouchHelper.closeOpened();

        });
        itemTouchHelper = new ItemTouchHelperExtension(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. The
        // unit id goes to the presenter to decide whether the change concerns this list.
        MessageChannel.INSTANCE.observe(getViewLifecycleOwner(), message -> {
            if (message.getType() == Message.Type.AUTOSTART_SCHEDULE_CHANGED) {
                presenter.onAutoStartScheduleChanged(message.getUnitId());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row on each return to the foreground.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRefreshProgress() {
        // This and the other view callbacks call getView(), so they fail if the presenter calls
        // them while no view exists.
        SwipeRefreshLayout refreshLayout = getView().findViewById(R.id.contentLayout);
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshProgress() {
        SwipeRefreshLayout refreshLayout = getView().findViewById(R.id.contentLayout);
        refreshLayout.setRefreshing(false);
    }

    /**
     * Has no effect, because loading is shown only by the refresh indicator.
     */
    @Override
    public void showContentProgress() {

    }

    @Override
    public void hideContentProgress() {

    }

    @Override
    public void showContentError(Throwable error) {
        ViewGroup errorLayout = getView().findViewById(R.id.errorLayout);
        TextView errorView = getView().findViewById(R.id.tv_error);
        errorView.setText(DialogHelper.INSTANCE.resolveErrorMessage(requireContext(), error));
        ViewUtils.visible(errorLayout);
    }

    @Override
    public void hideContentError() {
        ViewGroup errorLayout = getView().findViewById(R.id.errorLayout);
        ViewUtils.gone(errorLayout);
    }

    @Override
    public void showEmpty() {
        SwipeRefreshLayout refreshLayout = getView().findViewById(R.id.contentLayout);
        LinearLayout stubLayout = getView().findViewById(R.id.stub);
        // showEmpty makes both the list container and the stub visible, and hideEmpty hides both
        // again.
        ViewUtils.visible(refreshLayout, stubLayout);
    }

    @Override
    public void showEmptyDelayed() {
        final LinearLayout stubLayout = getView().findViewById(R.id.stub);

        // The stub appears after 200 ms, posted on the stub's own handler. Nothing cancels it if
        // hideEmpty runs first.
        stubLayout.postDelayed(() -> ViewUtils.visible(stubLayout), 200);
    }

    @Override
    public void hideEmpty() {
        SwipeRefreshLayout refreshLayout = getView().findViewById(R.id.contentLayout);
        LinearLayout stubLayout = getView().findViewById(R.id.stub);
        ViewUtils.gone(refreshLayout, stubLayout);
    }

    @Override
    public void updateList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAutoStartList(List<AutoStartAVM> autoStartAVMS) {
        SwipeRefreshLayout refreshLayout = getView().findViewById(R.id.contentLayout);
        ViewUtils.visible(refreshLayout);
        adapter.setItems(autoStartAVMS);
    }

    @Override
    public void openAutoStartScreen(AutoStartAVM autoStartAVM) {
        Intent intent = AddEditAutoStartActivity.getIntent(getContext(), autoStartAVM);
        // The result comes back in onActivityResult tagged with RC_ADD_EDIT.
        startActivityForResult(intent, RC_ADD_EDIT);
    }

    @Override
    public void addAutoStart(AutoStartAVM autoStartAVM) {
        adapter.add(autoStartAVM);
    }

    @Override
    public void removeAutoStart(AutoStartAVM autoStartAVM) {
        adapter.remove(autoStartAVM);
    }

    @Override
    public void updateAutoStart(AutoStartAVM autoStartAVM) {
        adapter.update(autoStartAVM);
    }

    @Override
    public void deleteEvent(AutoStartAVM autoStartAVM) {
        // The snackbar's dismissal later confirms or cancels this delete through the presenter.
        adapter.deleteItem(autoStartAVM);
        showUndoSnackbar();
    }

    @Override
    public void undoDeleteEvent() {
        // undoDeleteItem returns the restored position. The list scrolls only when the item went
        // back to the top: position 0 scrolls into view, while position 3 causes no scroll.
        int position = adapter.undoDeleteItem();
        if (position == 0) {
            RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
            recyclerView.smoothScrollToPosition(position);
        }
    }

    private void setClickListeners(View view) {
        Button retryBtn = view.findViewById(R.id.btn_retry);
        FloatingActionButton fab = view.findViewById(R.id.fab);

        retryBtn.setOnClickListener(v -> presenter.onRetryClick());
        fab.setOnClickListener(v -> presenter.onFabClick());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add/edit result is ignored. An OK result without data still reaches the
        // presenter, with null.
        if (requestCode == RC_ADD_EDIT && resultCode == Activity.RESULT_OK) {
            AutoStartAVM autoStart = null;
            if (data != null) {
                autoStart = data.getParcelableExtra(Intent.EXTRA_RETURN_RESULT);
            }
            presenter.onAddEditComplete(autoStart);
        }
    }

    private void showUndoSnackbar() {
        // The snackbar is anchored to the activity's main_content view, so the host activity
        // layout must contain that id.
        Snackbar snackbar = Snackbar.make(requireActivity().findViewById(R.id.main_content), R.string.snack_bar_delete, Snackbar.LENGTH_SHORT);
        snackbar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.blue));
        snackbar.setAction(R.string.undo, view -> presenter.onUndoSwipeDelete());
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
                // Removing the callback stops it from running again for this snackbar.
                snackbar.removeCallback(this);

                // A swipe or timeout confirms the delete. Any other dismissal cancels it: the Undo
                // action, a manual dismiss, or a newer snackbar. Tapping Undo first runs
                // onUndoSwipeDelete from the action, then dismisses with DISMISS_EVENT_ACTION,
                // which leads to onSwipeDeleteCanceled.
                if (event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE || event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT) {
                    presenter.onSwipeDelete();
                } else {
                    presenter.onSwipeDeleteCanceled();
                }
            }
        });
        snackbar.show();
    }
}
