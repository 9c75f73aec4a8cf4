/*
 * Registers FaqActivity with dagger.android: FaqActivitySubcomponent becomes a child of the
 * installing component, and its factory is added to the injector map keyed by FaqActivity.class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.faq.faq_category.FaqActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * FaqActivity}.
 */
@Module(subcomponents = ActivityModule_BindFaqActivity.FaqActivitySubcomponent.class)
public abstract class ActivityModule_BindFaqActivity {
  private ActivityModule_BindFaqActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FaqActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FaqActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link FaqActivity}.
   */
  @Subcomponent
  public interface FaqActivitySubcomponent extends AndroidInjector<FaqActivity> {

    /** The {@link AndroidInjector.Factory} for {@link FaqActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FaqActivity> {}
  }
}
