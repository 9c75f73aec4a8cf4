/*
 * Turns FaqQuestionAVM items into rows: it claims those items, inflates the item_faq layout for
 * each new row and writes the question title into the row's text view.
 */
package ru.priridex.key.ui.menu.faq.faq_questions.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;

public class FaqQuestionsAdapterDelegate extends BaseAbsListItemAdapterDelegate<FaqQuestionAVM,
        FaqQuestionsAdapterDelegate.VH> {

    FaqQuestionsAdapterDelegate(Context context){
        super(context);
    }

    @Override
    protected boolean isForViewType(BaseAVM item, @NonNull List<BaseAVM> items, int position) {
        // Only FaqQuestionAVM items are claimed; any other BaseAVM in the list needs another
        // delegate registered with the adapter.
        return item instanceof FaqQuestionAVM;
    }

    @NonNull
    @Override
    protected VH onCreateViewHolder(ViewGroup parent) {
        // Passing false lets RecyclerView attach the row itself while still sizing it from the
        // parent's layout params.
        return new VH(inflater.inflate(R.layout.item_faq, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull FaqQuestionAVM item, @NonNull VH viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind, partial or full, resets the title.
        viewHolder.bind(item);
    }

    static class VH extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after super(itemView), so itemView is already set when these
         * lookups happen.
         */
        ConstraintLayout categoryLayout = itemView.findViewById(R.id.cl_category);
        TextView titleText = itemView.findViewById(R.id.tv_title);

        VH(View itemView) {
            super(itemView);
        }

        void bind(FaqQuestionAVM item){
            titleText.setText(item.getTitle());
        }
    }
}
