/*
 * Contributes the injector for FaqQuestionsActivity: FaqQuestionsActivitySubcomponent is declared
 * as a child of the including component, and its factory is stored under
 * FaqQuestionsActivity.class in the dispatching map.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.faq.faq_questions.FaqQuestionsActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * FaqQuestionsActivity}.
 */
@Module(subcomponents = ActivityModule_BindFaqQuestionsActivity.FaqQuestionsActivitySubcomponent.class)
public abstract class ActivityModule_BindFaqQuestionsActivity {
  /**
   * Never instantiated; Dagger uses only the abstract binding.
   */
  private ActivityModule_BindFaqQuestionsActivity() {}

  /**
   * Abstract with no body: Dagger supplies the generated factory, and a duplicate
   * FaqQuestionsActivity.class key from any other module stops the build.
   */
  @Binds
  @IntoMap
  @ClassKey(FaqQuestionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FaqQuestionsActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link FaqQuestionsActivity}.
   */
  @Subcomponent
  public interface FaqQuestionsActivitySubcomponent extends AndroidInjector<FaqQuestionsActivity> {

    /** The {@link AndroidInjector.Factory} for {@link FaqQuestionsActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FaqQuestionsActivity> {}
  }
}
