/*
 * Base activity for MVP screens that injects its dependencies, locks portrait orientation and
 * installs a toolbar as the action bar. It implements the shared view contract by routing
 * progress, errors, hints and dialogs through DialogHelper, with resolveErrorMessage turning
 * errors into text. While resumed it listens on the local broadcast manager for
 * ACTION_UNAUTHORIZED, and on that action it wipes the repository and stored credentials and
 * returns to login. It also builds a rating dialog once per instance; its views are reset on every
 * show, and its steps are chained by swapping click listeners on one action button.
 */
package ru.priridex.key.ui.base;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

import ru.priridex.key.R;
import ru.priridex.key.androidx.MvpAndroidXActivity;
import ru.priridex.key.common.exceptions.EmptyPhoneException;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.auth.login.LoginActivity;
import ru.priridex.key.ui.dialogs.DialogHelper;
import ru.priridex.key.utils.ui.views.RatingView;
import ru.priridex.sdk.ApiException;

public abstract class BaseMvpActivity extends MvpAndroidXActivity implements BaseMvpView {
    /**
     * These fields are filled by AndroidInjection.inject in onCreate and are null until then, so
     * no code may use them before that call.
     */
    @Inject
    CredentialsKeystore credentialsKeystore;
    @Inject
    LocalBroadcastManager broadcastManager;
    @Inject
    AppRepository repository;

    @Inject
    protected SettingsDataStore settingsDataStore;

    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    /**
     * Reacts only to ACTION_UNAUTHORIZED: it clears the repository and the credentials keystore,
     * opens the login screen, then finishes this activity so it leaves the back stack.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_UNAUTHORIZED".equals(intent.getAction())) {
                repository.clear();
                credentialsKeystore.clear();
                startActivity(LoginActivity.getIntent(BaseMvpActivity.this));
                BaseMvpActivity.this.finish();
            }
        }
    };

    /**
     * Created once per instance in onCreate and reused for every show; the listeners attached in
     * initRateDialog reset its views each time it appears.
     */
    private AlertDialog rateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are set before the
        // superclass or any restored fragment can use them; the rating dialog is built after
        // injection.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AndroidInjection.inject(this);
        if (rateDialog == null)
            initRateDialog();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        // The receiver is registered in onResume and removed here, so only the resumed activity
        // reacts to ACTION_UNAUTHORIZED, and each registration is matched by one unregister.
        broadcastManager.unregisterReceiver(broadcastReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_UNAUTHORIZED");
        broadcastManager.registerReceiver(broadcastReceiver, filter);
    }

    /**
     * Any layout containing a view with the id toolbar gets it installed as the support action
     * bar; without one, the home-button helpers below may find no action bar and do nothing.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up item is treated as back navigation and consumed by returning true; every
        // other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Exposes the injected dispatcher for fragments hosted here; it is null until onCreate has run
     * the injection.
     */
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    @Override
    public void showProgress() {
        DialogHelper.INSTANCE.showProgress(this, null);
    }

    @Override
    public void showProgress(String message) {
        DialogHelper.INSTANCE.showProgress(this, message);
    }

    @Override
    public void hideProgress() {
        DialogHelper.INSTANCE.hideProgress();
    }

    /**
     * Each error-showing method hands resolveErrorMessage to DialogHelper as a callback, so a
     * subclass that overrides it changes the text for showError, showErrorDialogMessage and
     * showWarning alike.
     */
    @Override
    public void showError(Throwable error) {
        DialogHelper.INSTANCE.showError(this, error, this::resolveErrorMessage);
    }

    @Override
    public void showDialogMessage(String message) {
        DialogHelper.INSTANCE.showMessageDialog(this, message);
    }

    @Override
    public void showErrorDialogMessage(Throwable error) {
        DialogHelper.INSTANCE.showErrorDialogMessage(this, error, this::resolveErrorMessage);
    }

    @Override
    public void showWarning(Throwable error) {
        DialogHelper.INSTANCE.showWarning(this, error, this::resolveErrorMessage);
    }


    @Override
    public void showRateDialog() {
    }

    @Override
    public void showMessage(CharSequence message) {
        // TextUtils.isEmpty is true for both null and empty text, so neither shows a toast; the
        // resource-id overload below has no such check.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(int messageId) {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Both action-bar helpers do nothing when getSupportActionBar returns null, such as when
     * setContentView found no toolbar.
     */
    protected void setDisplayHomeAsUpEnabled(boolean isDisplay) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(isDisplay);
        }
    }

    protected void setHomeButtonDrawable(int drawableId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawableId);
        }
    }

    /**
     * An ApiException with a non-zero message id becomes that string resource, while an id of 0
     * falls through. An EmptyPhoneException becomes error_empty_phone. Anything else, including
     * null (instanceof is false for null), yields null.
     */
    protected String resolveErrorMessage(Throwable error) {
        if ((error instanceof ApiException) && (((ApiException) error).getMessageId() != 0))
            return getString(((ApiException) error).getMessageId());

        if (error instanceof EmptyPhoneException)
            return getApplicationContext().getString(R.string.error_empty_phone);
        return null;
    }

    @Override
    public void showHint(String message, int color) {
        DialogHelper.INSTANCE.showHint(this, message, color);
    }

    @Override
    public void showHint(String message) {
        // Defaults the hint colour to the gray colour resource.
        showHint(message, R.color.gray);
    }

    @Override
    public void showInfoDialog(int messageId) {
        DialogHelper.INSTANCE.showInfo(this, messageId);
    }

    /**
     * Counts cancels of the rating dialog for this activity instance only, so a recreated activity
     * starts again at 0; dismiss does not fire the cancel listener, so finishing the flow never
     * adds to it.
     */
    private int rateDialogCancelCount = 0;

    /**
     * The single dialog moves through steps: onShow puts it on the rating step, a rating change
     * shows the action button, and each tap replaces that button's listener with the next step's
     * until one ends in dismiss.
     */
    private void initRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_rating, null);
        builder.setView(view);
        rateDialog = builder.create();

        TextView tvDescription = view.findViewById(R.id.tv_description);
        EditText etComment = view.findViewById(R.id.comment);

        Button button = view.findViewById(R.id.btn_action);
        Button alwaysCancelButton = view.findViewById(R.id.btn_cancel_constantly);
        Button cancelButton = view.findViewById(R.id.btn_cancel);

        RatingView ratingView = view.findViewById(R.id.ratingView);

        ConstraintLayout content = view.findViewById(R.id.cl_content);

        rateDialog.setOnCancelListener(dialog -> {
            rateDialogCancelCount++;
        });

        // The views keep their state from the previous showing, so every show restores the first
        // step: description text, cleared rating, visible content and cancel button, and hidden
        // comment field and action button.
        rateDialog.setOnShowListener(dialog -> {
            tvDescription.setText(R.string.rating_description);
            ratingView.clearRating();
            content.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);

            ratingView.setVisibility(View.VISIBLE);
            etComment.setVisibility(View.GONE);
            button.setVisibility(View.GONE);

            // After several cancels the user may turn the dialog off for good
            if (rateDialogCancelCount > 2) {
                // The count must exceed 2, so after 0, 1 or 2 cancels the button stays hidden and
                // from the third cancel on it appears. Tapping it stores
                // setRateDialogShowing(false) and then cancels, which raises the count once more.
                alwaysCancelButton.setVisibility(View.VISIBLE);
                alwaysCancelButton.setOnClickListener(v -> {
                    repository.setRateDialogShowing(false);
                    dialog.cancel();
                });
            } else
                alwaysCancelButton.setVisibility(View.GONE);
        });

        // Cancelling, unlike dismiss, fires the cancel listener and so adds one to
        // rateDialogCancelCount.
        cancelButton.setOnClickListener(v -> {
            rateDialog.cancel();
        });

        // Any rating change reveals the action button and hides both cancel buttons, so after a
        // rating is picked the dialog closes only through the action chain or by being cancelled
        // another way, such as back.
        ratingView.setRateListener((rating, fromUser) -> {
            button.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            alwaysCancelButton.setVisibility(View.GONE);

            button.setText(R.string.rate);
            // The rating is read when the button is tapped, not taken from the listener argument,
            // so a change made before the tap still counts; a rating of 4 or 5 takes the store
            // branch and 3 takes the comment branch.
            button.setOnClickListener(v -> {
                ratingView.setVisibility(View.GONE);
                // High ratings are sent to the store, low ones ask for a comment
                if (ratingView.getRating() >= 4) {
                    // The store branch brings the cancel button back; a second tap switches to the
                    // thank-you text with the take_bonus label, and a third tap dismisses.
                    content.setVisibility(View.GONE);
                    tvDescription.setText(R.string.rate_in_store);
                    button.setText(R.string.go_to_google_play);
                    cancelButton.setVisibility(View.VISIBLE);
                    button.setOnClickListener(v1 -> {
                        cancelButton.setVisibility(View.GONE);
                        tvDescription.setText(R.string.thanks_for_rate);
                        button.setText(R.string.take_bonus);
                        button.setOnClickListener(v2 -> {
                            rateDialog.dismiss();
                        });
                    });
                } else {
                    // The comment branch shows the comment field with a send label; sending hides
                    // the content and field and shows thanks with an ok button whose tap
                    // dismisses.
                    tvDescription.setText(R.string.comment);
                    etComment.setVisibility(View.VISIBLE);
                    button.setText(R.string.send);
                    button.setOnClickListener(v3 -> {
                        content.setVisibility(View.GONE);
                        etComment.setVisibility(View.GONE);
                        tvDescription.setText(R.string.thanks_for_rate);
                        button.setText(R.string.ok);
                        button.setOnClickListener(v4 -> {
                            rateDialog.dismiss();
                        });
                    });
                }
            });
        });

    }

    /**
     * Scans every running service that ActivityManager reports and matches on the fully qualified
     * class name; returns false when the manager is unavailable or no entry matches.
     */
    public boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
