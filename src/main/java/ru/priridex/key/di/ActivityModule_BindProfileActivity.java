/*
 * Registers a ProfileActivity subcomponent with Dagger and adds its factory to the class-keyed
 * injector map, so a ProfileActivity is injected by a subcomponent that the factory creates for
 * that activity instance.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.profile.ProfileActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * ProfileActivity}.
 */
@Module(subcomponents = ActivityModule_BindProfileActivity.ProfileActivitySubcomponent.class)
public abstract class ActivityModule_BindProfileActivity {
  /**
   * Private, so the module cannot be subclassed from outside; Dagger reads only its annotations.
   */
  private ActivityModule_BindProfileActivity() {}

  /**
   * Dagger supplies this abstract binding, using ProfileActivity.class as the map key and the
   * Factory as its value; a duplicate key in one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link ProfileActivity}.
   */
  @Subcomponent
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {

    /** The {@link AndroidInjector.Factory} for {@link ProfileActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileActivity> {}
  }
}
