/*
 * Shows a time picker and seven day checkboxes for one autostart schedule and forwards every
 * change to the presenter. onCreate builds the static parts and calls presenter.init with the
 * schedule from the intent. updateData loads a schedule into the widgets when the presenter asks,
 * and closeWithSuccess returns the presenter's result to the caller. DAYS and DAY_IDS are walked
 * together by index in both places.
 */
package ru.priridex.key.ui.menu.car.settings.autostart.addedit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TimePicker;

import java.util.Calendar;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.ui.menu.car.settings.autostart.adapter.AutoStartAVM;
import ru.priridex.key.utils.FormatUtils;

/**
 * Screen that edits one autostart schedule: its time and its days of the week. It returns the
 * schedule in Intent.EXTRA_RETURN_RESULT; a null schedule in the intent means a new one.
 */
public class AddEditAutoStartActivity extends BaseMvpActivity implements AddEditAutoStartView {

    /**
     * Key for the Parcelable schedule written by getIntent and read in onCreate.
     */
    private static final String EXTRA_AUTO_START = "EXTRA_AUTO_START";

    /**
     * The day keys the server uses, in the order the boxes are laid out.
     */
    private static final String[] DAYS = {"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"};
    /**
     * Parallel to DAYS: index i of one is the same day in the other. Loops use DAYS.length to
     * index this array, so both must keep seven entries in the same order.
     */
    private static final int[] DAY_IDS = {R.id.cb_monday, R.id.cb_tuesday, R.id.cb_wednesday, R.id.cb_thursday,
            R.id.cb_friday, R.id.cb_saturday, R.id.cb_sunday};

    @Inject
    AddEditAutoStartPresenter daggerPresenter;

    @InjectPresenter
    AddEditAutoStartPresenter presenter;

    @ProvidePresenter
    AddEditAutoStartPresenter providePresenter() {
        return daggerPresenter;
    }

    public static Intent getIntent(Context context, AutoStartAVM autoStart) {
        return new Intent(context, AddEditAutoStartActivity.class)
                .putExtra(EXTRA_AUTO_START, autoStart);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_auto_start);
        setDisplayHomeAsUpEnabled(true);

        AutoStartAVM autoStart = getIntent().getParcelableExtra(EXTRA_AUTO_START);
        setTitle(autoStart == null ? R.string.add_edit_auto_start_add_title : R.string.add_edit_auto_start_edit_title);
        presenter.init(autoStart);

        TimePicker timePicker = findViewById(R.id.time_picker);
        // Follows the device's 12/24-hour setting.
        timePicker.setIs24HourView(DateFormat.is24HourFormat(this));

        for (int i = 0; i < DAYS.length; i++) {
            CheckBox checkBox = findViewById(DAY_IDS[i]);
            // Labels come from the server key through FormatUtils.toDayShort.
            checkBox.setText(FormatUtils.toDayShort(this, DAYS[i]));
        }

        Button saveButton = findViewById(R.id.btn_save);
        saveButton.setOnClickListener(v -> presenter.onSaveClick());
    }

    @Override
    public void updateData(AutoStartAVM autoStart) {
        TimePicker timePicker = findViewById(R.id.time_picker);
        // Listeners are set after the values, so showing the schedule does not report it back as
        // an edit.
        timePicker.setOnTimeChangedListener(null);
        Calendar calendar = Calendar.getInstance();
        // The Calendar uses the default time zone, so the picker shows the local hour and minute
        // of getDate(); e.g. a date at 07:30 local time shows 7 and 30.
        calendar.setTime(autoStart.getDate());
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        timePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> presenter.onTimeChanged(hourOfDay, minute));

        for (int i = 0; i < DAYS.length; i++) {
            // Copied to a final local so each listener captures its own day.
            final String day = DAYS[i];
            CheckBox checkBox = findViewById(DAY_IDS[i]);
            checkBox.setOnCheckedChangeListener(null);
            // A null day list leaves every box unchecked; e.g. [MONDAY, FRIDAY] checks the first
            // and fifth boxes.
            checkBox.setChecked(autoStart.getDays() != null && autoStart.getDays().contains(day));
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.onDayChecked(day, isChecked));
        }
    }

    @Override
    public void closeWithSuccess(AutoStartAVM autoStart) {
        // Without this call the activity finishes with the default RESULT_CANCELED and no
        // schedule.
        setResult(Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_RETURN_RESULT, autoStart));
        finish();
    }
}
