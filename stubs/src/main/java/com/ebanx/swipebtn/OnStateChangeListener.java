/*
 * Stand-in for com.ebanx:swipe-button (not served by any registry): the listener SwipeButton calls
 * when a swipe turns it on or off. Written from the app's callers.
 */
package com.ebanx.swipebtn;

public interface OnStateChangeListener {
    void onStateChange(boolean active);
}
