/*
 * Declares a PdfViewerActivity subcomponent and binds its factory into Dagger's class-keyed
 * injector map, so a PdfViewerActivity instance is injected by a subcomponent that the factory
 * creates for it.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.pdfviewer.PdfViewerActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * PdfViewerActivity}.
 */
@Module(subcomponents = ActivityModule_BindPdfViewerActivity.PdfViewerActivitySubcomponent.class)
public abstract class ActivityModule_BindPdfViewerActivity {
  /**
   * Private, so the module cannot be subclassed from outside; Dagger uses only what its
   * annotations declare.
   */
  private ActivityModule_BindPdfViewerActivity() {}

  /**
   * Dagger provides the body: the Factory becomes the map entry for PdfViewerActivity.class, and
   * binding that class key twice in one component stops the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PdfViewerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PdfViewerActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link PdfViewerActivity}.
   */
  @Subcomponent
  public interface PdfViewerActivitySubcomponent extends AndroidInjector<PdfViewerActivity> {

    /** The {@link AndroidInjector.Factory} for {@link PdfViewerActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PdfViewerActivity> {}
  }
}
