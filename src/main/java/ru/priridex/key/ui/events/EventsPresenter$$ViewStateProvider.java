/*
 * Builds a new EventsView$$State on each call. Moxy uses it as EventsPresenter's view state
 * between the presenter and the activity.
 */
package ru.priridex.key.ui.events;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives EventsPresenter its view state, which replays commands to a view that reattaches.
 */
public class EventsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EventsView$$State();
    }
}
