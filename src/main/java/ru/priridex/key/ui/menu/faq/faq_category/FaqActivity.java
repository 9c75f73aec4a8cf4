/*
 * Shows the FAQ categories passed in through the launching Intent and opens the questions screen
 * for a tapped category. Callers build the Intent with getIntent(context, categories), and
 * onCreate reads that list back into a FaqCategoryAdapter. Taps go to the presenter, which calls
 * back openQuestionsScreen with the converted questions. The presenter comes from Dagger through
 * daggerPresenter and is handed to Moxy by providePresenter.
 */
package ru.priridex.key.ui.menu.faq.faq_category;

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
import ru.priridex.key.ui.menu.faq.faq_category.adapter.FaqCategoryAVM;
import ru.priridex.key.ui.menu.faq.faq_category.adapter.FaqCategoryAdapter;
import ru.priridex.key.ui.menu.faq.faq_questions.FaqQuestionsActivity;
import ru.priridex.key.ui.menu.faq.faq_questions.adapter.FaqQuestionAVM;

public class FaqActivity extends BaseMvpActivity implements FaqView {

    /**
     * getIntent and onCreate both use this key, so they must keep the same string; a mismatch
     * makes the extra read back as null and the screen empty.
     */
    private static final String KEY_CATEGORIES = "KEY_CATEGORIES";

    private FaqCategoryAdapter categoryAdapter;

    @Inject
    FaqPresenter daggerPresenter;

    @InjectPresenter
    FaqPresenter presenter;

    public static Intent getIntent(final Context context) {
        return new Intent(context, FaqActivity.class);
    }

    public static Intent getIntent(final Context context, ArrayList<FaqCategoryAVM> categories) {
        return getIntent(context)
                .putParcelableArrayListExtra(KEY_CATEGORIES, categories);
    }

    /**
     * Returns the Dagger-injected field, so injection has to fill daggerPresenter before Moxy asks
     * for a presenter; otherwise this returns null.
     */
    @ProvidePresenter
    FaqPresenter providePresenter() {
        return daggerPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_faq);

        setClickListeners();
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.menu_popular_quetions);

        List<FaqCategoryAVM> list = getIntent().getParcelableArrayListExtra(KEY_CATEGORIES);

        // A launch through getIntent(context) carries no extra, so the list is null and the screen
        // shows no categories instead of failing.
        if (list == null) list = new ArrayList<>();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The click lambda reads the presenter field when a tap happens, not when the adapter is
        // built, so it uses whatever Moxy has bound by then.
        recyclerView.setAdapter(categoryAdapter = new FaqCategoryAdapter(this, avm -> presenter.onFaqCategoryClick(avm)));

        categoryAdapter.setCategories(list);
    }

    @Override
    public void openQuestionsScreen(List<FaqQuestionAVM> questions, String categoryTitle) {
        startActivity(FaqQuestionsActivity.getIntent(this, questions, categoryTitle));
    }

    private void setClickListeners() {
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(v -> onBackPressed());
    }
}
