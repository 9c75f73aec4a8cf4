/*
 * Shows the user's cars in a list that can be reordered by dragging, and sends each change to
 * CarsOrderPresenter. Dagger supplies the presenter, Moxy takes it through providePresenter and
 * binds it to the presenter field. The presenter sends lists back through updateAutos and asks for
 * a BLE restart through restartBleDongle. During a drag, the adapter's items and the presenter's
 * working order are swapped together, so both must hold the same sequence for positions to match.
 */
package ru.priridex.key.ui.menu.settings.cars_order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.services.ble.BleAccessData;
import ru.priridex.key.services.ble.BleService;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.ui.menu.settings.cars_order.adapter.AutoAVM;
import ru.priridex.key.ui.menu.settings.cars_order.adapter.CarsOrderAdapter;
import ru.priridex.key.utils.ui.itemdecorations.DynamicOffsetsItemDecoration;

public class CarsOrderActivity extends BaseMvpActivity implements CarsOrderView {

    /**
     * Builds an explicit intent that starts this screen. It carries no extras.
     */
    public static Intent getIntent(final Context context) {
        return new Intent(context, CarsOrderActivity.class);
    }

    @InjectPresenter
    CarsOrderPresenter presenter;
    @Inject
    CarsOrderPresenter daggerPresenter;

    /**
     * Moxy calls this when it needs a new presenter, so daggerPresenter must already be injected
     * by then. Before injection the field is null.
     */
    @ProvidePresenter
    CarsOrderPresenter providePresenter() {
        return daggerPresenter;
    }

    RecyclerView recyclerView;
    private CarsOrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_car_order);
        recyclerView = findViewById(R.id.recycler_view);

        //Белый статус бар и панель действий с тёмными значками
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Replaces all system UI visibility flags with the light status bar flag alone, so the
        // status bar icons are drawn dark on the white bar set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in a field because updateAutos and the drag callback both work on
        // it.
        recyclerView.setAdapter(adapter = new CarsOrderAdapter(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DynamicOffsetsItemDecoration());
        new ItemTouchHelper(initTHCallback())
                .attachToRecyclerView(recyclerView);
    }

    @Override
    public void updateAutos(List<AutoAVM> autos) {
        adapter.setAutos(autos);
    }

    @Override
    public void restartBleDongle(BleAccessData bleAccessData) {
        BleService.restart(bleAccessData);
    }

    private ItemTouchHelper.Callback initTHCallback() {
        return new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(final RecyclerView from, final RecyclerView.ViewHolder target) {
                // Items can be dragged in all four directions. The swipe flags are zero, so
                // swiping never starts and onSwiped is left empty.
                final int dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.START | ItemTouchHelper.END;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int i) {
            }

            @Override
            public boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder from, final RecyclerView.ViewHolder target) {
                final int fromPosition = from.getAdapterPosition();
                final int targetPosition = target.getAdapterPosition();
                // Moves the item one neighbour at a time, which gives the same result as removing
                // it and inserting it at the target. Example: a drag from 0 to 2 swaps (0,1) and
                // then (1,2), turning A,B,C into B,C,A, and the presenter receives the same two
                // swaps.
                if (fromPosition < targetPosition) {
                    for (int i = fromPosition; i < targetPosition; i++) {
                        Collections.swap(adapter.getItems(), i, i + 1);
                        presenter.changeOrder(i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > targetPosition; i--) {
                        Collections.swap(adapter.getItems(), i, i - 1);
                        presenter.changeOrder(i, i - 1);
                    }
                }

                // A save request goes out on every move callback, so one long drag can send
                // several requests, each carrying the order reached so far.
                adapter.notifyItemMoved(fromPosition, targetPosition);
                presenter.onSaveSortingClick();
                return true;
            }
        };
    }
}
