/*
 * Base for Moxy presenters that keep their RxJava work in one shared CompositeDisposable.
 */
package ru.priridex.key.ui.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import moxy.MvpPresenter;
import moxy.MvpView;

/**
 * Base presenter. Subscriptions handed to execute live as long as the presenter and are disposed
 * when Moxy destroys it, so no result is delivered to a closed screen.
 */
public abstract class BaseMvpPresenter<V extends MvpView> extends MvpPresenter<V> {

    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Everything added is disposed together in onDestroy; a disposable added after that point is
     * disposed at once by CompositeDisposable.
     */
    protected void execute(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
