/*
 * Screen that lists the questions of one FAQ category. A caller builds the launch Intent with
 * getIntent(context, questions, title). onCreate reads those extras back, sets the header title
 * and feeds the questions to FaqQuestionsAdapter in a vertical list. Dagger supplies
 * daggerPresenter, which Moxy picks up through providePresenter to fill presenter.
 */
package ru.priridex.key.ui.menu.faq.faq_questions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.ui.menu.faq.faq_questions.adapter.FaqQuestionAVM;
import ru.priridex.key.ui.menu.faq.faq_questions.adapter.FaqQuestionsAdapter;

public class FaqQuestionsActivity extends BaseMvpActivity implements FaqQuestionsView {

    /**
     * Extra keys shared by getIntent and onCreate; both sides must use the same constant.
     */
    private static final String KEY_QUESTIONS = "KEY_QUESTIONS";
    private static final String KEY_TITLE = "KEY_TITLE";

    @Inject
    FaqQuestionsPresenter daggerPresenter;

    @InjectPresenter
    FaqQuestionsPresenter presenter;

    @ProvidePresenter
    FaqQuestionsPresenter providePresenter() {
        return daggerPresenter;
    }

    private FaqQuestionsAdapter questionAdapter;

    public static Intent getIntent(final Context context) {
        return new Intent(context, FaqQuestionsActivity.class);
    }

    /**
     * Copies the list into an ArrayList because putParcelableArrayListExtra only accepts that
     * type, so FaqQuestionAVM must be Parcelable.
     */
    public static Intent getIntent(final Context context, List<FaqQuestionAVM> questions, String title) {
        return getIntent(context)
                .putParcelableArrayListExtra(KEY_QUESTIONS, new ArrayList<>(questions))
                .putExtra(KEY_TITLE, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        setClickListeners();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView titleView = findViewById(R.id.tv_title);
        // getIntent() here is the Activity's own launch Intent, not the static builder above. A
        // missing extra becomes an empty list, so the adapter never receives null.
        ArrayList<FaqQuestionAVM> questions = getIntent().getParcelableArrayListExtra(KEY_QUESTIONS);
        if( questions == null ) {
            questions = new ArrayList<>();
        }
        String title = getIntent().getStringExtra(KEY_TITLE);
        // Without a title extra, the header keeps whatever text the layout declares.
        if( title != null ) {
            titleView.setText(title);
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        questionAdapter = new FaqQuestionsAdapter(this);
        recyclerView.setAdapter(questionAdapter);
        questionAdapter.setQuestions(questions);
    }

    private void setClickListeners() {
        ImageView backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(v -> onBackPressed());
    }

}
