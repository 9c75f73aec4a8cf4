/*
 * Shows the driving statistics screen: a grid of statistics cells and, when enabled, a period
 * field that opens the calendar statistics screen. newInstance stores the calendar flag in the
 * fragment arguments, and onViewCreated reads it back to decide whether to show that field. The
 * presenter arrives in two steps: injection fills daggerPresenter, then Moxy asks providePresenter
 * for an instance and the binder writes it into presenter. Injection therefore has to run before
 * Moxy asks for the presenter.
 */
package ru.priridex.key.ui.menu.scoring.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.BaseMvpFragment;
import ru.priridex.key.ui.menu.scoring.calendar.CalendarStatisticsActivity;
import ru.priridex.key.ui.menu.scoring.statistics.adapter.StatisticsAVM;
import ru.priridex.key.ui.menu.scoring.statistics.adapter.StatisticsAdapter;

public class DrivingStatisticsFragment extends BaseMvpFragment implements
        DrivingStatisticsView {

    /**
     * Number of grid columns; with 3 columns, 7 cells would lay out as rows of 3, 3 and 1.
     */
    private static final int SPAN_COUNT = 3;

    /**
     * Bundle key for the calendar flag; newInstance writes it and onViewCreated reads it.
     */
    private static final String EXTRA_ENABLE_CALENDAR = "EXTRA_ENABLE_CALENDAR";

    /**
     * Filled by the members injector and read only by providePresenter.
     */
    @Inject
    DrivingStatisticsPresenter daggerPresenter;

    /**
     * Written by the presenters binder's bind method, not by injection.
     */
    @InjectPresenter
    DrivingStatisticsPresenter presenter;

    /**
     * Created in onViewCreated, so it is null until the view exists.
     */
    private StatisticsAdapter adapter;

    @NonNull
    public static DrivingStatisticsFragment newInstance(boolean enableCalendar) {
        // The flag goes into arguments rather than a constructor parameter because Android
        // restores a fragment's arguments when it re-creates the fragment, so the flag survives.
        DrivingStatisticsFragment fragment = new DrivingStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_ENABLE_CALENDAR, enableCalendar);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Moxy reaches this through the binder's providePresenter. It returns whatever injection
     * placed in daggerPresenter, so it yields null if injection has not run yet.
     */
    @ProvidePresenter
    DrivingStatisticsPresenter providePresenter() {
        return daggerPresenter;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_statistics, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Defaults to true when the key is missing, so a bundle without the flag still shows the
        // period field.
        boolean enableCalendar = getArguments().getBoolean(EXTRA_ENABLE_CALENDAR, true);
        // When the flag is false, the period field keeps the visibility the layout gives it and
        // gets no click listener.
        if (enableCalendar) {
            EditText etPeriod = view.findViewById(R.id.et_period);
            etPeriod.setVisibility(View.VISIBLE);
            // Each click starts the calendar statistics activity; no result is read back here.
            etPeriod.setOnClickListener(v -> startActivity(CalendarStatisticsActivity.getIntent(getContext())));
        }


        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        // The adapter is created and stored in the field in one expression, so setStatistics below
        // can use it.
        recyclerView.setAdapter(adapter = new StatisticsAdapter(getContext()));


        // stub
        List<StatisticsAVM> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            StatisticsAVM sAVM = new StatisticsAVM();
            list.add(sAVM);
        }
        adapter.setStatistics(list);
    }


}
