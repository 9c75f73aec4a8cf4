/*
 * Contributes the injector for CodeActivity: CodeActivitySubcomponent becomes a child of the
 * component that installs this module, and its factory is keyed by CodeActivity.class in the
 * injector map.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.auth.restorepassword.code.CodeActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * CodeActivity}.
 */
@Module(subcomponents = ActivityModule_BindCodeActivity.CodeActivitySubcomponent.class)
public abstract class ActivityModule_BindCodeActivity {
  /**
   * Private and never called; Dagger reads only the module's abstract method and nested types.
   */
  private ActivityModule_BindCodeActivity() {}

  /**
   * Each create call on the bound factory produces a fresh subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(CodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CodeActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link CodeActivity}.
   */
  @Subcomponent
  public interface CodeActivitySubcomponent extends AndroidInjector<CodeActivity> {

    /** The {@link AndroidInjector.Factory} for {@link CodeActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CodeActivity> {}
  }
}
