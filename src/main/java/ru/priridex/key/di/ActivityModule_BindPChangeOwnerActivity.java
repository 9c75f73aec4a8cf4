/*
 * Adds a ChangeOwnerActivity subcomponent to Dagger and maps its factory under
 * ChangeOwnerActivity.class, so each ChangeOwnerActivity is injected through a subcomponent the
 * factory creates, even though the module's own name differs from the activity's.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.changeowner.ChangeOwnerActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * ChangeOwnerActivity}.
 */
@Module(subcomponents = ActivityModule_BindPChangeOwnerActivity.ChangeOwnerActivitySubcomponent.class)
public abstract class ActivityModule_BindPChangeOwnerActivity {
  /**
   * Private constructor: the module is read by Dagger for its annotations and cannot be subclassed
   * elsewhere.
   */
  private ActivityModule_BindPChangeOwnerActivity() {}

  /**
   * No implementation is needed; Dagger stores the Factory as the value for
   * ChangeOwnerActivity.class, and a duplicate key in one component is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangeOwnerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeOwnerActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link ChangeOwnerActivity}.
   */
  @Subcomponent
  public interface ChangeOwnerActivitySubcomponent extends AndroidInjector<ChangeOwnerActivity> {

    /** The {@link AndroidInjector.Factory} for {@link ChangeOwnerActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeOwnerActivity> {}
  }
}
