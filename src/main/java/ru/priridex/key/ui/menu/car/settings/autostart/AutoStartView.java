/*
 * Declares what the auto-start settings screen can be told to do. For each call it also sets the
 * Moxy strategy and, where given, the tag that decide whether the call is kept for a screen that
 * attaches later or delivered only once.
 */
package ru.priridex.key.ui.menu.car.settings.autostart;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;
import ru.priridex.key.ui.menu.car.settings.autostart.adapter.AutoStartAVM;
import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

/**
 * Package-private, so only code in this package can name it. It adds these screen calls to the
 * ones declared in BaseMvpView.
 */
interface AutoStartView extends BaseMvpView {

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "content_progress")
    void showContentProgress();

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "content_progress")
    void hideContentProgress();

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "refresh_progress")
    void showRefreshProgress();

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "refresh_progress")
    void hideRefreshProgress();

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "content_error")
    void showContentError(Throwable throwable);

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "content_error")
    void hideContentError();

    /**
     * Three calls share the empty tag, so showEmptyDelayed is filed with showEmpty and hideEmpty
     * rather than on its own.
     */
    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "empty")
    void showEmpty();

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "empty")
    void showEmptyDelayed();

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "empty")
    void hideEmpty();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateList();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showAutoStartList(List<AutoStartAVM> autoStart);

    /**
     * One-shot calls such as opening a screen or deleting an event run once and leave the queue,
     * so recreating the screen does not repeat them.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openAutoStartScreen(AutoStartAVM item);

    /**
     * Add and remove share the add_remove tag.
     */
    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "add_remove")
    void addAutoStart(AutoStartAVM autoStart);

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "add_remove")
    void removeAutoStart(AutoStartAVM autoStart);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateAutoStart(AutoStartAVM autoStart);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void deleteEvent(AutoStartAVM event);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void undoDeleteEvent();
}
