/*
 * Sets up injection for PdfSecurityActivity by declaring a dedicated subcomponent and binding its
 * factory into the map of injector factories under the activity's class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.pdfviewer.PdfSecurityActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * PdfSecurityActivity}.
 */
@Module(subcomponents = ActivityModule_PdfSecurityActivity.PdfSecurityActivitySubcomponent.class)
public abstract class ActivityModule_PdfSecurityActivity {
  /**
   * Private; the module never needs an instance because its binding is abstract.
   */
  private ActivityModule_PdfSecurityActivity() {}

  /**
   * The entry the dispatching injector finds for PdfSecurityActivity.class; each create call
   * returns a separate subcomponent for one activity.
   */
  @Binds
  @IntoMap
  @ClassKey(PdfSecurityActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PdfSecurityActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link PdfSecurityActivity}.
   */
  @Subcomponent
  public interface PdfSecurityActivitySubcomponent extends AndroidInjector<PdfSecurityActivity> {

    /** The {@link AndroidInjector.Factory} for {@link PdfSecurityActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PdfSecurityActivity> {}
  }
}
