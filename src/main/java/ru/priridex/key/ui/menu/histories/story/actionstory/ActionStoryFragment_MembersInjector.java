/*
 * Dagger member injector that fills the fragment's daggerPresenter field. injectMembers asks the
 * provider for a presenter on every call and passes it to the static setter, which writes the
 * field directly.
 */
package ru.priridex.key.ui.menu.histories.story.actionstory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionStoryFragment_MembersInjector implements MembersInjector<ActionStoryFragment> {
  private final Provider<ActionStoryPresenter> daggerPresenterProvider;

  public ActionStoryFragment_MembersInjector(Provider<ActionStoryPresenter> daggerPresenterProvider) {
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  public static MembersInjector<ActionStoryFragment> create(
      Provider<ActionStoryPresenter> daggerPresenterProvider) {
    return new ActionStoryFragment_MembersInjector(daggerPresenterProvider);
  }

  @Override
  public void injectMembers(ActionStoryFragment instance) {
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  public static void injectDaggerPresenter(ActionStoryFragment instance,
      ActionStoryPresenter daggerPresenter) {
    // A direct write like this needs the field to stay non-private and in the same package.
    instance.daggerPresenter = daggerPresenter;
  }
}
