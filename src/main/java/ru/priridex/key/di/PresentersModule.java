/*
 * Supplies SosOrderPresenter through three bindings. A production and a demo variant sit under
 * distinct names, and an unqualified one picks between them using the session's demo flag.
 */
package ru.priridex.key.di;

import android.content.Context;

import dagger.Provides;

import ru.csat.key.geocoder.AddressWrapper;

import javax.inject.Named;

import ru.priridex.key.data.Session;
import ru.priridex.key.ui.sos.order.DemoSosOrderPresenter;
import ru.priridex.key.ui.sos.order.ProdSosOrderPresenter;
import ru.priridex.key.ui.sos.order.SosOrderPresenter;
import ru.priridex.sdk.Api;

@dagger.Module
public class PresentersModule {

    @Provides
    @Named("prod_sos_order_presenter")
    SosOrderPresenter provideProdSosOrderPresenter(Context context, Api api, AddressWrapper addressWrapper) {
        return new ProdSosOrderPresenter(context, api, addressWrapper);
    }

    @Provides
    @Named("demo_sos_order_presenter")
    SosOrderPresenter provideDemoSosOrderPresenter(Context context, Api api, AddressWrapper addressWrapper) {
        return new DemoSosOrderPresenter(context, api, addressWrapper);
    }

    /**
     * Both variants are built before this method runs, because they arrive as instances rather
     * than Providers. With isDemo() true the demo one is returned and the production one is
     * discarded.
     */
    @Provides
    SosOrderPresenter provideSosOrderPresenter(@Named("prod_sos_order_presenter") SosOrderPresenter prodSosOrderPresenter,
                                               @Named("demo_sos_order_presenter") SosOrderPresenter demoSosOrderPresenter) {
        return Session.INSTANCE.isDemo() ? demoSosOrderPresenter : prodSosOrderPresenter;
    }
}
