/*
 * Row view holder for one auto-start entry: bind fills the time, a description built from name and
 * days, and the active switch, and wires switch, delete button and row taps to the listener. It
 * also serves the swipe-to-delete gesture: ItemTouchHelperCallback moves the content layer through
 * setTranslationX, a listener on that layer drags the two delete backgrounds along, and
 * deleteBySwipe and getActionWidth decide from the current offset whether the swipe deletes.
 */
package ru.priridex.key.ui.menu.car.settings.autostart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import ru.priridex.key.R;
import ru.priridex.key.helpers.item_touch_helper.Extension;
import ru.priridex.key.utils.FormatUtils;
import ru.priridex.key.utils.ViewUtils;
import ru.priridex.key.utils.ui.views.ConstraintLayoutWithTranslationXChangeListener;

public class AutoStartVH extends RecyclerView.ViewHolder implements Extension {

    TextView timeText;
    TextView descriptionText;
    SwitchCompat activeSwitch;
    FrameLayout deleteLayout;
    View fullDeleteLayout;
    ImageButton deleteButton;
    ConstraintLayoutWithTranslationXChangeListener contentLayout;

    /**
     * Copied from the item's enabled flag on each bind; read by ItemTouchHelperCallback to allow
     * or block swiping.
     */
    private boolean swipeEnabled;

    AutoStartVH(View itemView) {
        super(itemView);
        timeText = itemView.findViewById(R.id.tv_time);
        descriptionText = itemView.findViewById(R.id.tv_description);
        activeSwitch = itemView.findViewById(R.id.switch_active);
        deleteLayout = itemView.findViewById(R.id.delete);
        fullDeleteLayout = itemView.findViewById(R.id.full_delete);
        deleteButton = itemView.findViewById(R.id.btn_delete);
        contentLayout = itemView.findViewById(R.id.content);
    }

    void bind(AutoStartAVM autoStart, final AutoStartAdapterDelegate.OnAutoStartEventListener listener){
        // Takes the ID of the device's current zone, so the time is shown in the
        // current zone whatever zoneId the item holds.
        String zoneId = TimeZone.getDefault().getID();
        // Shows hours and minutes only, in 24-hour form.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone(zoneId));

        timeText.setText(dateFormat.format(autoStart.getDate()));
        descriptionText.setText(makeDescription(descriptionText.getContext(), autoStart.getName(), autoStart.getDays()));

        // The listener is cleared before setChecked so that a recycled row does not report the
        // previous item's change.
        activeSwitch.setOnCheckedChangeListener(null);
        activeSwitch.setChecked(autoStart.isActive());
        activeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Flips the stored flag rather than reading isChecked; since the switch was just set
            // from isActive, each user toggle keeps them in step.
            autoStart.setActive(!autoStart.isActive());
            if(listener != null)
                listener.onCheckChanged(autoStart);
        });

        ViewUtils.setEnabled(autoStart.isEnabled(), itemView, activeSwitch);

        deleteButton.setOnClickListener(view -> {
            if(listener != null)
                listener.onDeleteClick(autoStart);
        });

        itemView.setOnClickListener(view -> {
            if(listener != null)
                listener.onClick(autoStart);
        });

        // The full-width layer always tracks dX, while the delete button layer moves only until it
        // is fully shown: with a 200 px button, dX -150 gives -150, and dX -300 stays pinned at
        // -200.
        contentLayout.setOnTranslationXChangeListener(dX -> {
            fullDeleteLayout.setTranslationX(dX);
            if (Math.abs(dX) < deleteLayout.getWidth()) {
                deleteLayout.setTranslationX(dX);
            } else {
                deleteLayout.setTranslationX(-deleteLayout.getWidth());
            }
        });

        swipeEnabled = autoStart.isEnabled();
    }

    /**
     * For example, name "Morning" with days MONDAY and FRIDAY gives "Morning | " followed by each
     * short day name and a space; the final trim removes the last space, and a null name with no
     * days gives an empty string.
     */
    private String makeDescription(Context context, String name, List<String> days) {
        StringBuilder stringBuilder = new StringBuilder();

        if(!TextUtils.isEmpty(name))
            stringBuilder.append(name);

        if(days != null && !days.isEmpty()) {
            if(stringBuilder.length() > 0)
                stringBuilder.append(" | ");

            if(days.size() == 1){
                //Каждую среду
                stringBuilder.append(context.getString(getEvery(days.get(0)),
                        FormatUtils.toEveryDayLong(context, days.get(0)).toLowerCase()));
            }
            else {
                //ПН ВТ СР
                for (String day : days)
                    stringBuilder.append(FormatUtils.toDayShort(context, day)).append(" ");
            }
        }

        return stringBuilder.toString().trim();
    }

    /**
     * Past the delete threshold the whole content width is reported; otherwise the width of the
     * delete button layer, or 0 if that view is absent.
     */
    @Override
    public float getActionWidth() {
        if(deleteBySwipe())
            return contentLayout.getWidth();
        else return deleteLayout != null ? deleteLayout.getWidth() : 0;
    }

    public boolean deleteBySwipe(){
        // With content 1000 px wide the threshold is 600, so an offset of -650 deletes and -500
        // does not.
        return Math.abs(contentLayout.getTranslationX()) > contentLayout.getWidth()*0.6f;
    }

    public void setTranslationX(float dX){
        contentLayout.setTranslationX(dX);

        //если ширина слоя удаления стала нулевой, восстановить её по ширине контента
        if(fullDeleteLayout.getWidth() == 0){
            ViewGroup.LayoutParams params = fullDeleteLayout.getLayoutParams();
            params.width = contentLayout.getWidth();
            fullDeleteLayout.setLayoutParams(params);
        }
    }

    /**
     * Picks the format string for a single day; Wednesday, Friday and Saturday share one, Sunday
     * has its own, and any other value, including unknown names, uses the default.
     */
    private static int getEvery(String dayOfWeek) {
        switch (dayOfWeek) {
            case "MONDAY":
                return R.string.every;
            case "TUESDAY":
                return R.string.every;
            case "WEDNESDAY":
                return R.string.every_w_f_s;
            case "THURSDAY":
                return R.string.every;
            case "FRIDAY":
                return R.string.every_w_f_s;
            case "SATURDAY":
                return R.string.every_w_f_s;
            case "SUNDAY":
                return R.string.every_s;
            default:
                return R.string.every;
        }
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }
}
