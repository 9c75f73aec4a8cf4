package ru.priridex.key.ui.menu.dealer.offer;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

/**
 * View contract for the dealer offer screen. Every state command replaces its own earlier call, so a
 * reattached view sees only the latest value of each; navigation commands run only once.
 */
interface DealerOfferView extends BaseMvpView {

    /**
     * AddToEndSingleStrategy keeps one queued copy per command tag. A new setOfferName drops the
     * older one and goes to the end of the queue.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setOfferName(String name);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setOfferDescription(String description);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setActionButtonDescription(String description);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setActionButtonLink(String link);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setActionButtonPhone(String phone);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setOfferImage(String url);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setOfferDate(String date);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideOfferDate();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showOfferDate();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openPhoneScreen(String phone);
}
