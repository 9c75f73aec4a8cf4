/*
 * Declares the display commands shared by the MVP views. Each command is annotated with the Moxy
 * state strategy that decides how it is kept for views that attach later.
 */
package ru.priridex.key.ui.base;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

public interface BaseMvpView extends MvpView {

    /**
     * Both showProgress overloads share the tag content_progress, while hideProgress below uses
     * the separate tag progress.
     */
    @StateStrategyType(tag = "content_progress", value = AddToEndSingleByTagStateStrategy.class)
	void showProgress();

    @StateStrategyType(tag = "content_progress", value = AddToEndSingleByTagStateStrategy.class)
	void showProgress(String cancelTxt);

    @StateStrategyType(tag = "progress", value = AddToEndSingleByTagStateStrategy.class)
	void hideProgress();

    /**
     * Commands under OneExecutionStateStrategy are applied once and are not replayed when a view
     * reattaches. This suits one-off dialogs and messages.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showRateDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(Throwable error);

	@StateStrategyType(OneExecutionStateStrategy.class)
	void showWarning(Throwable error);
	
	@StateStrategyType(OneExecutionStateStrategy.class)
	void showHint(String text);

	@StateStrategyType(OneExecutionStateStrategy.class)
	void showHint(String text, int color);

	@StateStrategyType(OneExecutionStateStrategy.class)
    void showMessage(CharSequence text);

	@StateStrategyType(OneExecutionStateStrategy.class)
    void showMessage(int resId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showInfoDialog(int resId);

	@StateStrategyType(OneExecutionStateStrategy.class)
    void showDialogMessage(String message);

	@StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialogMessage(Throwable error);

}
