/*
 * Declares the commands a Moxy presenter sends to an events list screen: refresh and load-more
 * progress, loading errors, the event list, an empty state, deletions with undo, and a snackbar.
 * Each show method shares a tag with its hide counterpart, and showEmpty and showEmptyDelayed
 * share the same tag as hideEmpty, so the tag-based strategy groups every on/off pair under a
 * single key.
 */
package ru.priridex.key.ui.events.base;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

public interface BaseEventsView extends BaseMvpView {
    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "refresh_progress")
    void showRefreshProgress();

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "refresh_progress")
    void hideRefreshProgress();

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "error")
    void showLoadingError(Throwable throwable);

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "error")
    void hideLoadingError();

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "events")
    void showEvents(List<BaseAVM> events);

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "events")
    void hideEvents();

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "empty")
    void showEmpty();

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "empty")
    void showEmptyDelayed();

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "empty")
    void hideEmpty();

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "load_more")
    void showLoadMoreProgress();

    @StateStrategyType(value = AddToEndSingleByTagStateStrategy.class, tag = "load_more")
    void hideLoadMoreProgress();

    /**
     * AddToEndSingleStrategy keeps only the latest deleteEvent call in the saved state and replays
     * it to a reattached view; hideSnackbar uses the same strategy.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void deleteEvent(BaseAVM event, int position, boolean showUndoSnackbar);

    /**
     * OneExecutionStateStrategy runs the call once and then drops it, so undo and addEvents are
     * not replayed after the view is recreated.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void undoDeleteEvents();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void addEvents(List<BaseAVM> events);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void hideSnackbar();
}
