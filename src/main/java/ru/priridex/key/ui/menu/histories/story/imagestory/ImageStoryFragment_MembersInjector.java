package ru.priridex.key.ui.menu.histories.story.imagestory;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.ui.menu.dealer.DealerVM;

/**
 * Fills the injected fields of an image story fragment: injectMembers takes one value from each of
 * three providers, in the order presenter, view model, factory, and passes them to the static
 * inject methods. Those methods assign the fragment's fields directly, so the fields must be
 * visible in this package. A provider may return a new or a shared object on each get, depending
 * on how it is bound. The static methods can also be called alone to set a single field.
 */
public final class ImageStoryFragment_MembersInjector implements MembersInjector<ImageStoryFragment> {
  private final Provider<ImageStoryPresenter> daggerPresenterProvider;

  private final Provider<DealerVM> vmProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public ImageStoryFragment_MembersInjector(Provider<ImageStoryPresenter> daggerPresenterProvider,
      Provider<DealerVM> vmProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.daggerPresenterProvider = daggerPresenterProvider;
    this.vmProvider = vmProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ImageStoryFragment> create(
      Provider<ImageStoryPresenter> daggerPresenterProvider, Provider<DealerVM> vmProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new ImageStoryFragment_MembersInjector(daggerPresenterProvider, vmProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(ImageStoryFragment instance) {
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
    injectVm(instance, vmProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectDaggerPresenter(ImageStoryFragment instance,
      ImageStoryPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }

  public static void injectVm(ImageStoryFragment instance, DealerVM vm) {
    instance.vm = vm;
  }

  public static void injectVmFactory(ImageStoryFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
