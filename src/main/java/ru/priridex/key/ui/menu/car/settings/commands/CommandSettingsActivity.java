/*
 * Shows a car's command buttons in a three-column grid and lets the user reorder them by drag and
 * drop. onCreate hands the car extra to the presenter, then wires the adapter, an ItemTouchHelper
 * and the edit button. That button toggles between a wobbling drag mode and saving. The dragFlag
 * field is shared state: the touch callback reads it, so items can be dragged only while edit mode
 * is on. On save, item orders are rewritten from the adapter's current positions before the
 * presenter's changeCommandSettings runs. The presenter sends the list back through showCommands.
 */
package ru.priridex.key.ui.menu.car.settings.commands;

import static androidx.recyclerview.widget.ItemTouchHelper.DOWN;
import static androidx.recyclerview.widget.ItemTouchHelper.END;
import static androidx.recyclerview.widget.ItemTouchHelper.START;
import static androidx.recyclerview.widget.ItemTouchHelper.UP;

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
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.menu.car.CarAVM;
import ru.priridex.key.ui.menu.car.settings.commands.adapter.CommandSettingsAVM;
import ru.priridex.key.ui.menu.car.settings.commands.adapter.CommandSettingsAdapter;
import ru.priridex.key.utils.ui.views.EmptyRecyclerView;

public class CommandSettingsActivity extends BaseMvpActivity implements CommandSettingsView {

    /**
     * Key for the parcelable car; the extra is null when the one-argument getIntent is used.
     */
    private static final String EXTRA_CAR = "EXTRA_CAR";

    private static final int SPAN_COUNT = 3;

    @Inject
    AppRepository repository;
    @Inject
    DemoCommandSettingsPresenter demoDaggerPresenter;
    @Inject
    ProdCommandStatusPresenter prodDaggerPresenter;

    @InjectPresenter
    CommandSettingsPresenter presenter;

    private CommandSettingsAdapter commandSettingsAdapter;

    private Animation wobbleAnimation;
    /**
     * True only between the first and second tap of the edit button; getMovementFlags reads it on
     * every gesture.
     */
    private boolean dragFlag = false;

    @ProvidePresenter
    CommandSettingsPresenter providePresenter() {
        // Moxy reaches this through the binder's providePresenter. Both candidates are injected
        // fields, so injection has to have run before Moxy asks for the presenter.
        return Session.INSTANCE.isDemo() ? demoDaggerPresenter : prodDaggerPresenter;
    }

    public static Intent getIntent(final Context context) {
        // Passes a null car, which init then stores as is.
        return getIntent(context, null);
    }

    public static Intent getIntent(final Context context, CarAVM car) {
        return new Intent(context, CommandSettingsActivity.class)
                .putExtra(EXTRA_CAR, car);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_commands);

        setDisplayHomeAsUpEnabled(true);

        // The car must be stored here because the presenter's attachView loads commands using the
        // car's unit id.
        presenter.init((CarAVM) getIntent().getParcelableExtra(EXTRA_CAR));

        EmptyRecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));

        commandSettingsAdapter = new CommandSettingsAdapter(this);
        recyclerView.setAdapter(commandSettingsAdapter);
        recyclerView.setHasFixedSize(true);
        // The callback below decides drag permission from dragFlag each time, so it is attached
        // once and never swapped.
        ItemTouchHelper helper = new ItemTouchHelper(initTHCallback());
        helper.attachToRecyclerView(recyclerView);

        wobbleAnimation = AnimationUtils.loadAnimation(this, R.anim.wobble);

        Button button = findViewById(R.id.btn_edit);

        // The first tap enters drag mode. The second tap writes the new orders, asks the presenter
        // to save, then leaves drag mode. Orders are set first so the save step sees the current
        // positions.
        button.setOnClickListener(v -> {
            if (!dragFlag) {
                dragDropModeOn();
            } else {
                setCommandsOrder();
                presenter.changeCommandSettings();
                dragDropModeOff();
            }
        });
    }

    @Override
    public void showCommands(List<CommandSettingsAVM> commandSettingsList) {
        EmptyRecyclerView recyclerView = findViewById(R.id.recyclerView);
        Button button = findViewById(R.id.btn_edit);
        TextView emptyView = (TextView) findViewById(R.id.empty_view);

        commandSettingsAdapter.setItems(commandSettingsList);
        // Hiding the button on an empty list means drag mode cannot be entered with nothing to
        // move.
        button.setVisibility(commandSettingsList.isEmpty() ? View.GONE : View.VISIBLE);
        recyclerView.setEmptyView(emptyView);
    }

    @Override
    public void showMessage(int stringResourceId) {
        EmptyRecyclerView recyclerView = findViewById(R.id.recyclerView);
        Snackbar snackbar = Snackbar
                .make(recyclerView, stringResourceId, Snackbar.LENGTH_SHORT);

        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        // Forces white text on the snackbar's message view, whatever the theme gives.
        textView.setTextColor(getResources().getColor(R.color.white));
        snackbar.show();
    }

    private ItemTouchHelper.Callback initTHCallback() {
        return new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

                final int dragFlags = UP | DOWN | START | END;

                // Grid items may be dragged in all four directions, but only in edit mode. Swipe
                // flags are 0, so onSwiped has nothing to handle.
                return makeMovementFlags(dragFlag ? dragFlags : 0, 0);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                final int fromPosition = from.getAdapterPosition();
                final int toPosition = to.getAdapterPosition();

                // Swapping neighbours one step at a time moves one item and keeps the others in
                // order. For example, [A,B,C,D] from 0 to 3 swaps (0,1), (1,2), (2,3) and gives
                // [B,C,D,A].
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(commandSettingsAdapter.getItems(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(commandSettingsAdapter.getItems(), i, i - 1);
                    }
                }
                // A single move notification matches the list change, so the adapter animates just
                // that item.
                commandSettingsAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }
        };
    }

    /**
     * Starts the wobble only on item views currently attached to the RecyclerView, then flips the
     * flag and relabels the button as save.
     */
    void dragDropModeOn() {
        EmptyRecyclerView recyclerView = findViewById(R.id.recyclerView);
        Button button = findViewById(R.id.btn_edit);
        int count = recyclerView.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = recyclerView.getChildAt(i);
            recyclerView.getChildViewHolder(view).itemView.startAnimation(wobbleAnimation);
        }

        dragFlag = true;
        button.setText(R.string.save);
    }

    /**
     * Clears animations on the attached item views, turns dragging off through dragFlag and
     * restores the edit label.
     */
    void dragDropModeOff() {
        EmptyRecyclerView recyclerView = findViewById(R.id.recyclerView);
        Button button = findViewById(R.id.btn_edit);
        int count = recyclerView.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = recyclerView.getChildAt(i);
            recyclerView.getChildViewHolder(view).itemView.clearAnimation();
        }

        dragFlag = false;
        button.setText(R.string.edit);
    }

    /**
     * Sets each item's order to its position plus one, so orders run from 1. Every item in the
     * adapter is updated, whether or not its view is currently attached.
     */
    private void setCommandsOrder() {
        int count = commandSettingsAdapter.getItems().size();

        for (int i = 0; i < count; i++) {
            CommandSettingsAVM item = (CommandSettingsAVM) commandSettingsAdapter.getItems().get(i);
            item.setOrder(i + 1);
        }
    }
}
