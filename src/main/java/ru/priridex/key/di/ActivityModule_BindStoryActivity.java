/*
 * Wires StoryActivity into injection by declaring its own subcomponent and publishing that
 * subcomponent's factory in the class-keyed map of injector factories.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.histories.story.StoryActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * StoryActivity}.
 */
@Module(subcomponents = ActivityModule_BindStoryActivity.StoryActivitySubcomponent.class)
public abstract class ActivityModule_BindStoryActivity {
  /**
   * Never instantiated; the abstract binding below needs no module object.
   */
  private ActivityModule_BindStoryActivity() {}

  /**
   * Adds the entry keyed by StoryActivity.class; a second entry with the same key in the same map
   * makes the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(StoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoryActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link StoryActivity}.
   */
  @Subcomponent
  public interface StoryActivitySubcomponent extends AndroidInjector<StoryActivity> {

    /** The {@link AndroidInjector.Factory} for {@link StoryActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoryActivity> {}
  }
}
