package ru.priridex.key.utils.moxy;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;

/**
 * Keeps one command per tag in the view state: a new command replaces any earlier one with the
 * same tag (so show/hide pairs that share a tag leave only the latest call) and goes to the end of
 * the queue. This is Moxy's own tag strategy under the name the views use.
 */
public class AddToEndSingleByTagStateStrategy extends AddToEndSingleTagStrategy {
}
