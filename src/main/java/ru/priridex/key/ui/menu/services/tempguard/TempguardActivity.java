/*
 * Shows the tempguard screen from R.layout.activity_tempguard, with a back button and a period-end
 * field. Tapping the back image finishes the activity. Tapping the period-end field calls
 * presenter.onCalendarClick, which the presenter turns into a view-state call; that call reaches
 * openCalendarScreen here, which starts CalendarStatisticsActivity.
 */
package ru.priridex.key.ui.menu.services.tempguard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.ui.menu.scoring.calendar.CalendarStatisticsActivity;

public class TempguardActivity extends BaseMvpActivity implements TempguardView {

    @Inject
    TempguardPresenter daggerPresenter;

    @InjectPresenter
    TempguardPresenter presenter;

    public static Intent getIntent(final Context context) {
        return new Intent(context, TempguardActivity.class);
    }

    /**
     * Moxy calls this when it needs a presenter and gets back whatever daggerPresenter holds, so
     * that field must already be injected by then.
     */
    @ProvidePresenter
    TempguardPresenter providePresenter() {
        return daggerPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tempguard);
        setClickListeners();
    }

    private void setClickListeners() {
        ImageView backImage = findViewById(R.id.iv_back);
        EditText periodEnd = findViewById(R.id.et_period_end);

        backImage.setOnClickListener(view -> finish());
        periodEnd.setOnClickListener(view -> presenter.onCalendarClick());
    }

    @Override
    public void openCalendarScreen() {
        startActivity(CalendarStatisticsActivity.getIntent(this));
    }
}
