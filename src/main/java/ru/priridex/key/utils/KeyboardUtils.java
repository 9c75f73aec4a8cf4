/*
 * Hides the soft keyboard for an activity and shows it for a given view through the
 * InputMethodManager system service.
 */
package ru.priridex.key.utils;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * A null activity or a missing input service makes this a no-op.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }

        final InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (inputManager == null) {
            return;
        }

        final View currentFocus = activity.getCurrentFocus();
        // With nothing focused a new unattached View is used so getWindowToken can still be called
        // without a null check.
        final View focus = currentFocus == null ? new View(activity) : currentFocus;

        inputManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        final InputMethodManager inputManager = (InputMethodManager) view.getContext()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // The focus request and showSoftInput run from the view's message queue after the
            // current work finishes, not inside this call.
            view.postDelayed(() -> {
                view.requestFocus();
                inputManager.showSoftInput(view, 0);
            }, 0);
        }
    }
}
