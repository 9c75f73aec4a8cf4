/*
 * Renders each FaqCategoryAVM as an item_faq row with its title, a comma-joined preview of its
 * questions, and a click handler that hands the category to OnFaqCategoryClickListener. The
 * adapter calls isForViewType to pick rows, onCreateViewHolder to inflate them and
 * onBindViewHolder to fill them through VH.bind.
 */
package ru.priridex.key.ui.menu.faq.faq_category.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;

public class FaqCategoryAdapterDelegate extends BaseAbsListItemAdapterDelegate<FaqCategoryAVM, FaqCategoryAdapterDelegate.VH> {

    private final OnFaqCategoryClickListener listener;

    FaqCategoryAdapterDelegate(Context context, OnFaqCategoryClickListener listener) {
        super(context);

        this.listener = listener;
    }

    /**
     * Claims every FaqCategoryAVM item; anything else is not handled by this delegate.
     */
    @Override
    protected boolean isForViewType(BaseAVM item, List<BaseAVM> items, int position) {
        return item instanceof FaqCategoryAVM;
    }

    @Override
    protected VH onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_faq, parent, false);
        return new VH(view);
    }

    @Override
    protected void onBindViewHolder(FaqCategoryAVM item, VH viewHolder, List<Object> payloads) {
        viewHolder.bind(item, listener);
    }

    public interface OnFaqCategoryClickListener {
        void onFaqCategoryClick(FaqCategoryAVM category);
    }

    static class VH extends RecyclerView.ViewHolder {

        ConstraintLayout categoryLayout;
        TextView titleText;
        TextView descriptionText;

        VH(View itemView) {
            super(itemView);

            this.categoryLayout = itemView.findViewById(R.id.cl_category);
            this.titleText = itemView.findViewById(R.id.tv_title);
            this.descriptionText = itemView.findViewById(R.id.tv_description);
        }

        /**
         * Joins the questions with ", " and adds no trailing separator, so ["Login", "PIN",
         * "Sync"] gives "Login, PIN, Sync". Expects a non-null questions list.
         */
        void bind(FaqCategoryAVM category, OnFaqCategoryClickListener listener) {
            this.titleText.setText(category.getTitle());

            StringBuilder sb = new StringBuilder();
            for( int i = 0; i < category.getQuestions().size(); i++ ) {
                sb.append(category.getQuestions().get(i));

                if( i+1 < category.getQuestions().size() ) {
                    sb.append(", ");
                }
            }
            // An empty list yields an empty string, so the description is removed with GONE rather
            // than shown blank.
            if( !sb.toString().isEmpty() ) {
                this.descriptionText.setText(sb.toString());
                this.descriptionText.setVisibility(View.VISIBLE);
            } else {
                this.descriptionText.setVisibility(View.GONE);
            }

            // Set on every bind, so a recycled row always reports the category currently bound to
            // it, not an earlier one.
            categoryLayout.setOnClickListener(view -> {
                listener.onFaqCategoryClick(category);
            });
        }
    }

}
