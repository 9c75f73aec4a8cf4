package ru.priridex.key.ui.menu.histories.story.resourcestory;

import ru.priridex.key.ui.base.BaseMvpView;

/**
 * Контракт вью фрагмента ресурсной истории.
 */
interface ResourceStoryView extends BaseMvpView {
    // Empty interface
}
