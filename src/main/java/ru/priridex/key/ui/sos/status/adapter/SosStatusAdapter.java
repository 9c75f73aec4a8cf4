/*
 * Shows verification photos in a list with one delegate, which draws each VerificationPhotoAVM
 * with or without a shadow overlay.
 */
package ru.priridex.key.ui.sos.status.adapter;

import android.content.Context;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.priridex.key.ui.base.adapter.BaseAVM;

public class SosStatusAdapter extends ListDelegationAdapter<List<BaseAVM>> {

    public SosStatusAdapter(Context context, boolean verifying) {
        delegatesManager.addDelegate(new SosStatusAdapterDelegate(context, verifying));
    }

    public void setPhotos(List<VerificationPhotoAVM> photos) {
        // Copies the items into a new BaseAVM list as setItems needs, then redraws every row.
        setItems(new ArrayList<>(photos));
        notifyDataSetChanged();
    }
}
