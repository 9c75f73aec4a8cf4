/*
 * Feeds FAQ question items to a RecyclerView through a single registered delegate that draws each
 * row.
 */
package ru.priridex.key.ui.menu.faq.faq_questions.adapter;

import android.content.Context;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.priridex.key.ui.base.adapter.BaseAVM;

public class FaqQuestionsAdapter extends ListDelegationAdapter<List<BaseAVM>> {

    public FaqQuestionsAdapter(Context context){
        delegatesManager.addDelegate(new FaqQuestionsAdapterDelegate(context));
    }

    public void setQuestions(ArrayList<FaqQuestionAVM> questions){
        // The copy is needed because an ArrayList<FaqQuestionAVM> is not a List<BaseAVM>. Later
        // changes to the caller's list don't reach the adapter, and the full refresh redraws every
        // row.
        setItems(new ArrayList<>(questions));
        notifyDataSetChanged();
    }
}
