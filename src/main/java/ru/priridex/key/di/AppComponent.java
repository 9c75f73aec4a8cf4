package ru.priridex.key.di;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import ru.priridex.key.Application;

/**
 * The app's root component: it injects the Application, whose dispatching injector then reaches
 * every activity, fragment and service bound in the modules below. DaggerAppComponent implements
 * it.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        PresentersModule.class,
        ActivityModule.class,
        FragmentModule.class,
        ServiceModule.class
})
public interface AppComponent extends AndroidInjector<Application> {

    /**
     * Application.applicationInjector calls builder().create(application), which seeds the
     * Application and builds the component.
     */
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<Application> {
    }
}
