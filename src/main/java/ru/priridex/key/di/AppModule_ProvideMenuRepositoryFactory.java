/*
 * Supplies a MenuRepository through the module's provideMenuRepository, which takes no
 * dependencies. The factory holds only the module, and each get delegates to the static method.
 */
package ru.priridex.key.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.priridex.key.domain.MenuRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideMenuRepositoryFactory implements Factory<MenuRepository> {
  private final AppModule module;

  public AppModule_ProvideMenuRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MenuRepository get() {
    return provideMenuRepository(module);
  }

  public static AppModule_ProvideMenuRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideMenuRepositoryFactory(module);
  }

  public static MenuRepository provideMenuRepository(AppModule instance) {
    // A null from the module is turned into a NullPointerException here rather than handed to
    // injected classes.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuRepository());
  }
}
