/*
 * Shows a car's statuses in a three-column grid and lets the user reorder them by dragging. The
 * Edit button toggles a drag mode. Turning it on starts a wobble animation and, through the shared
 * dragFlag, enables drag in the ItemTouchHelper callback. Turning it off numbers the adapter
 * items, asks the presenter to save them and stops the animation. The presenter, chosen by the
 * Session's demo state, pushes the list back through showStatusesSettings and reports results
 * through showMessage.
 */
package ru.priridex.key.ui.menu.car.settings.statuses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.Session;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.ui.menu.car.CarAVM;
import ru.priridex.key.ui.menu.car.settings.statuses.adapter.StatusSettingsAVM;
import ru.priridex.key.ui.menu.car.settings.statuses.adapter.StatusSettingsAdapter;
import ru.priridex.key.utils.ui.views.EmptyRecyclerView;

/**
 * Activity for showing and reordering the statuses of a car.
 */
public class StatusSettingsActivity extends BaseMvpActivity implements StatusSettingsView {
    private static final int SPAN_COUNT = 3;
    private static final String EXTRA_CAR = "EXTRA_CAR";

    @Inject
    AppRepository repository;
    /**
     * Both presenter variants are injected, so both are constructed, and providePresenter decides
     * which one is used.
     */
    @Inject
    DemoStatusSettingsPresenter demoDaggerPresenter;
    @Inject
    ProdStatusSettingsPresenter prodDaggerPresenter;

    @InjectPresenter
    StatusSettingsPresenter presenter;

    /**
     * Moxy calls this when it needs a presenter for the presenter field. Outside a demo session it
     * returns the prod presenter, which calls the Api.
     */
    @ProvidePresenter
    StatusSettingsPresenter providePresenter() {
        return !Session.INSTANCE.isDemo()
                ? prodDaggerPresenter
                : demoDaggerPresenter;
    }

    /**
     * getMovementFlags reads this on every touch, so flipping it is what turns dragging on or off.
     * It starts false, so the list stays fixed until Edit is pressed.
     */
    private boolean dragFlag = false;
    private StatusSettingsAdapter statusSettingsAdapter;
    private Animation wobbleAnimation;

    public static Intent getIntent(final Context context) {
        // Passes a null car, so onCreate will hand null to presenter.init.
        return getIntent(context, null);
    }

    public static Intent getIntent(final Context context, CarAVM car) {
        return new Intent(context, StatusSettingsActivity.class)
                .putExtra(EXTRA_CAR, car);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_statuses);
        setDisplayHomeAsUpEnabled(true);

        // Null when the activity was started with getIntent(context) or without the extra.
        CarAVM car = getIntent().getParcelableExtra(EXTRA_CAR);

        presenter.init(car);

        EmptyRecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        statusSettingsAdapter = new StatusSettingsAdapter(this);
        recyclerView.setAdapter(statusSettingsAdapter);
        recyclerView.setHasFixedSize(true);

        final ItemTouchHelper touchHelper = new ItemTouchHelper(initTHCallback());
        touchHelper.attachToRecyclerView(recyclerView);

        wobbleAnimation = AnimationUtils.loadAnimation(this, R.anim.wobble);
        Button editButton = findViewById(R.id.btn_edit);
        // On the second press, orders are written into the adapter items before the presenter is
        // asked to save.
        editButton.setOnClickListener(v -> {
            if (!dragFlag) {
                dragDropModeOn();
            } else {
                setStatusesOrder();
                presenter.changeStatusSettings();
                dragDropModeOff();
            }
        });
    }

    @Override
    public void showStatusesSettings(List<StatusSettingsAVM> statusesList) {
        Button editButton = findViewById(R.id.btn_edit);
        EmptyRecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView emptyView = findViewById(R.id.empty_view);

        statusSettingsAdapter.setItems(statusesList);
        // Hides Edit when the list is empty, since there is nothing to reorder.
        editButton.setVisibility(statusesList.isEmpty() ? View.GONE : View.VISIBLE);
        recyclerView.setEmptyView(emptyView);
    }

    @Override
    public void showMessage(int messageId) {
        EmptyRecyclerView recyclerView = findViewById(R.id.recyclerView);
        Snackbar snackbar = Snackbar.make(recyclerView, messageId, -1);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.white));
        snackbar.show();
    }

    private ItemTouchHelper.Callback initTHCallback() {
        return new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // All four directions are allowed so items can move across grid columns as well as
                // rows. Outside drag mode the flags are zero, so no drag can start.
                int dragFlags = dragFlag
                        ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END
                        : 0;
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                int fromPosition = source.getAdapterPosition();
                int toPosition = target.getAdapterPosition();

                // Adjacent swaps shift every item between the two positions instead of exchanging
                // only the ends. Moving 1 to 4 swaps (1,2), (2,3) and (3,4), so the item lands at
                // 4 and the three items after it move up by one.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(statusSettingsAdapter.getItems(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(statusSettingsAdapter.getItems(), i, i - 1);
                    }
                }
                // The data has already moved, so only the move is announced. This keeps the move
                // animation and avoids a full rebind.
                statusSettingsAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            // Never reached, because the swipe flags are always zero.
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }
        };
    }

    void dragDropModeOn() {
        EmptyRecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Only the child views attached at this moment get the wobble. Holders bound later while
        // scrolling start without it.
        for (int i = 0, n = recyclerView.getChildCount(); i < n; i++) {
            recyclerView.getChildViewHolder(recyclerView.getChildAt(i)).itemView.startAnimation(wobbleAnimation);
        }
        dragFlag = true;
        ((Button) findViewById(R.id.btn_edit)).setText(R.string.save);
    }

    void dragDropModeOff() {
        EmptyRecyclerView recyclerView = findViewById(R.id.recyclerView);
        for (int i = 0, n = recyclerView.getChildCount(); i < n; i++) {
            recyclerView.getChildViewHolder(recyclerView.getChildAt(i)).itemView.clearAnimation();
        }
        dragFlag = false;
        ((Button) findViewById(R.id.btn_edit)).setText(R.string.edit);
    }

    /**
     * Orders are 1-based. Every item in the adapter gets its position, whether or not its view is
     * currently attached.
     */
    private void setStatusesOrder() {
        // getItems() is the same list that onMove reorders, so the numbers follow the dragged
        // order.
        int count = statusSettingsAdapter.getItems().size();
        for (int i = 0; i < count; i++) {
            StatusSettingsAVM statusSettingsAVM = (StatusSettingsAVM) statusSettingsAdapter.getItems().get(i);
            statusSettingsAVM.setOrder(i + 1);
        }
    }
}
