/*
 * Declares the dealer-screen calls a presenter can make on top of BaseMvpView. Each call is marked
 * with the Moxy strategy that DealerView$$State uses to decide whether the call is replayed to a
 * newly attached view. The newest dealer info is kept, the three list calls share the tag offers,
 * and the phone, email and map screens open only once.
 */
package ru.priridex.key.ui.menu.dealer;

import java.util.LinkedHashSet;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;
import ru.priridex.key.ui.menu.dealer.adapter.DealerOfferAVM;
import ru.priridex.key.utils.moxy.AddToEndSingleByTagStateStrategy;

interface DealerView extends BaseMvpView {

    @StateStrategyType( value = AddToEndSingleStrategy.class )
    void setDealerInfo( String name, String address, String contacts, boolean isMapLinkVisible );

    /**
     * DealerView$$State hard-codes the tag offers in its own commands, so a change to the tag here
     * must also be made there.
     */
    @StateStrategyType( value = AddToEndSingleByTagStateStrategy.class, tag = "offers" )
    void showDealerOffers( LinkedHashSet<DealerOfferAVM> elements );

    @StateStrategyType( OneExecutionStateStrategy.class )
    void openPhoneScreen( String phone );

    @StateStrategyType( OneExecutionStateStrategy.class )
    void openEmailScreen( String email );

    @StateStrategyType( OneExecutionStateStrategy.class )
    void openMapScreen( String adress, String name, Double lat, Double lng );

    @StateStrategyType( value = AddToEndSingleByTagStateStrategy.class, tag = "offers" )
    void hideOffersList();

    @StateStrategyType( value = AddToEndSingleByTagStateStrategy.class, tag = "offers" )
    void showEmptyScreen();

}
