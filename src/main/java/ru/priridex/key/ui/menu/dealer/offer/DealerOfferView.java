package ru.priridex.key.ui.menu.dealer.offer;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategy;

import ru.priridex.key.ui.base.BaseMvpView;

/**
 * View contract for the dealer offer screen. Every command replaces its own earlier call, so a
 * reattached view sees only the latest value of each.
 */
interface DealerOfferView extends BaseMvpView {

    /**
     * AddToEndSingleStrategy keeps one queued copy per command tag. A new setOfferName drops the
     * older one and goes to the end of the queue.
     */
    @StateStrategy(AddToEndSingleStrategy.class)
    void setOfferName(String name);

    @StateStrategy(AddToEndSingleStrategy.class)
    void setOfferDescription(String description);

    @StateStrategy(AddToEndSingleStrategy.class)
    void setActionButtonDescription(String description);

    @StateStrategy(AddToEndSingleStrategy.class)
    void setActionButtonLink(String link);

    @StateStrategy(AddToEndSingleStrategy.class)
    void setActionButtonPhone(String phone);

    @StateStrategy(AddToEndSingleStrategy.class)
    void setOfferImage(String url);

    @StateStrategy(AddToEndSingleStrategy.class)
    void setOfferDate(String date);

    @StateStrategy(AddToEndSingleStrategy.class)
    void hideOfferDate();

    @StateStrategy(AddToEndSingleStrategy.class)
    void showOfferDate();

    @StateStrategy(AddToEndSingleStrategy.class)
    void openPhoneScreen(String phone);
}
