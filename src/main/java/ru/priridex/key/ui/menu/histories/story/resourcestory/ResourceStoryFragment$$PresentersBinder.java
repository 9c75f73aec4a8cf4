/*
 * Connects ResourceStoryFragment to its presenter for Moxy. getPresenterFields returns a single
 * PresenterBinder describing the fragment's presenter field. Moxy gets the presenter through that
 * binder's providePresenter, which defers to the fragment's own providePresenter, and then calls
 * bind to write it into the fragment.
 */
package ru.priridex.key.ui.menu.histories.story.resourcestory;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Класс для связи фрагмента ресурсной истории с ее презентором.
 */
public class ResourceStoryFragment$$PresentersBinder extends moxy.PresenterBinder<ResourceStoryFragment> {

    public class PresenterBinder extends PresenterField<ResourceStoryFragment> {

        public PresenterBinder() {
            // Registers the field under the tag "presenter" with ResourceStoryPresenter as its
            // class.
            super("presenter", null, ResourceStoryPresenter.class);
        }

        @Override
        public void bind(ResourceStoryFragment target, MvpPresenter presenter) {
            target.presenter = (ResourceStoryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ResourceStoryFragment delegated) {
            return delegated.providePresenter();
        }
    }

    public ResourceStoryFragment$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super ResourceStoryFragment>> getPresenterFields() {
        List<PresenterField<? super ResourceStoryFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }
}
