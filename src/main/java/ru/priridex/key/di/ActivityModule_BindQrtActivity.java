/*
 * Puts a factory for a QrtActivity subcomponent into Dagger's injector map under
 * QrtActivity.class, so a QrtActivity instance is injected by a subcomponent that the factory
 * creates.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.intro.qrt.QrtActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * QrtActivity}.
 */
@Module(subcomponents = ActivityModule_BindQrtActivity.QrtActivitySubcomponent.class)
public abstract class ActivityModule_BindQrtActivity {
  /**
   * Private constructor; the module serves only as an annotation carrier for Dagger and cannot be
   * subclassed elsewhere.
   */
  private ActivityModule_BindQrtActivity() {}

  /**
   * Dagger implements this binding, storing the Factory for the QrtActivity.class key; binding
   * that key again in one component is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(QrtActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrtActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link QrtActivity}.
   */
  @Subcomponent
  public interface QrtActivitySubcomponent extends AndroidInjector<QrtActivity> {

    /** The {@link AndroidInjector.Factory} for {@link QrtActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrtActivity> {}
  }
}
