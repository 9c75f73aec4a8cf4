package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.intro.account.ActivateAccountActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * ActivateAccountActivity}.
 */
@Module(subcomponents = ActivityModule_BindActivateAccountActivity.ActivateAccountActivitySubcomponent.class)
public abstract class ActivityModule_BindActivateAccountActivity {
  /**
   * The module only declares bindings, so it is never instantiated.
   */
  private ActivityModule_BindActivateAccountActivity() {}

  /**
   * This maps ActivateAccountActivity to its subcomponent factory. Only the exact class is a key,
   * so a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivateAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivateAccountActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link ActivateAccountActivity}.
   */
  @Subcomponent
  public interface ActivateAccountActivitySubcomponent extends AndroidInjector<ActivateAccountActivity> {

    /** The {@link AndroidInjector.Factory} for {@link ActivateAccountActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivateAccountActivity> {}
  }
}
