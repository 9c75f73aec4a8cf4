/*
 * Base fragment for the MVP screens. It injects its own dependencies through
 * AndroidSupportInjection and implements most BaseMvpView display calls by handing them to the
 * host activity. Progress, error, warning and message calls are forwarded only when the host is a
 * BaseMvpActivity; otherwise they are dropped without effect. The three dialog calls instead open
 * dialogs through DialogHelper on the host activity directly.
 */
package ru.priridex.key.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import dagger.android.support.AndroidSupportInjection;

import ru.priridex.key.androidx.MvpAndroidXFragment;
import ru.priridex.key.ui.dialogs.DialogHelper;

public abstract class BaseMvpFragment extends MvpAndroidXFragment implements BaseMvpView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected members are already set when
        // super.onAttach is entered.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showRateDialog() {

    }

    @Override
    public void showProgress() {
        // getActivity() is null while the fragment is detached, and instanceof is false for null.
        // A call arriving then is ignored instead of throwing.
        FragmentActivity actImpl = getActivity();
        if (actImpl instanceof BaseMvpActivity) {
            ((BaseMvpActivity) actImpl).showProgress();
        }
    }

    @Override
    public void showProgress(String cancelTxt) {
        // Uses the same host check as showProgress(). The cancel text is passed to the activity
        // unchanged.
        FragmentActivity actImpl = getActivity();
        if (actImpl instanceof BaseMvpActivity) {
            ((BaseMvpActivity) actImpl).showProgress(cancelTxt);
        }
    }

    @Override
    public void hideProgress() {
        FragmentActivity actImpl = getActivity();
        if (actImpl instanceof BaseMvpActivity) {
            ((BaseMvpActivity) actImpl).hideProgress();
        }
    }

    @Override
    public void showError(Throwable t) {
        FragmentActivity actImpl = getActivity();
        if (actImpl instanceof BaseMvpActivity) {
            ((BaseMvpActivity) actImpl).showError(t);
        }
    }

    @Override
    public void showWarning(Throwable t) {
        FragmentActivity actImpl = getActivity();
        if (actImpl instanceof BaseMvpActivity) {
            ((BaseMvpActivity) actImpl).showWarning(t);
        }
    }

    @Override
    public void showHint(String text) {

    }

    @Override
    public void showHint(String text, int color) {

    }

    @Override
    public void showMessage(CharSequence text) {
        FragmentActivity actImpl = getActivity();
        if (actImpl instanceof BaseMvpActivity) {
            ((BaseMvpActivity) actImpl).showMessage(text);
        }
    }

    @Override
    public void showMessage(int resId) {
        FragmentActivity actImpl = getActivity();
        if (actImpl instanceof BaseMvpActivity) {
            ((BaseMvpActivity) actImpl).showMessage(resId);
        }
    }

    @Override
    public void showInfoDialog(int resId) {
        // requireActivity() throws IllegalStateException when the fragment is not attached. Unlike
        // the forwarding methods, these dialog calls therefore fail loudly if made while detached.
        DialogHelper.INSTANCE.showInfo(requireActivity(), resId);
    }

    @Override
    public void showDialogMessage(String message) {
        DialogHelper.INSTANCE.showMessageDialog(requireActivity(), message);
    }

    @Override
    public void showErrorDialogMessage(Throwable error) {
        DialogHelper.INSTANCE.showErrorDialogMessage(requireActivity(), error, null);
    }

}
