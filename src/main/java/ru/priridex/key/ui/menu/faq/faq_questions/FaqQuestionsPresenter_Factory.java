/*
 * Dagger factory for FaqQuestionsPresenter. create hands out one shared factory, while get and
 * newInstance build a new presenter on every call.
 */
package ru.priridex.key.ui.menu.faq.faq_questions;

import dagger.internal.Factory;

public final class FaqQuestionsPresenter_Factory implements Factory<FaqQuestionsPresenter> {
    @Override
    public FaqQuestionsPresenter get() {
        return newInstance();
    }

    public static FaqQuestionsPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FaqQuestionsPresenter newInstance() {
        return new FaqQuestionsPresenter();
    }

    /**
     * Holder idiom: INSTANCE is built only when create first touches this class, and JVM class
     * initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final FaqQuestionsPresenter_Factory INSTANCE =
                new FaqQuestionsPresenter_Factory();
    }
}
