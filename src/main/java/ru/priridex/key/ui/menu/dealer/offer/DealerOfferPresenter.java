/*
 * Loads a single dealer offer from the Api and fills the offer screen through the view state. It
 * sets the name, description, action button, date line and image. The request runs through the
 * base presenter's execute with the schedulers from RxComposers. A failure reaches the view only
 * as showError.
 */
package ru.priridex.key.ui.menu.dealer.offer;

import android.content.Context;

import javax.inject.Inject;

import ru.priridex.key.R;
import ru.priridex.key.data.Session;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.utils.ImagesUtils;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;

public class DealerOfferPresenter extends BaseMvpPresenter<DealerOfferView> {

    private final Context context;

    private final Api api;

    @Inject
    public DealerOfferPresenter(Context context, Api api) {
        this.context = context;
        this.api = api;
    }

    /**
     * Each call starts a new request. Calling it twice issues two requests, and both responses
     * write to the view.
     */
    void init(int offerId) {
        execute(api.getDealerOfferInfo(offerId)
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(response -> {
                    getViewState().setOfferName(response.name);
                    getViewState().setOfferDescription(response.description);
                    getViewState().setActionButtonDescription(response.buttonDescription);
                    // A non-empty link takes priority, and the phone is used only when the link is
                    // null or empty. When both are empty, neither setter is called and the button
                    // gets no target.
                    if (response.link != null && !response.link.isEmpty()) {
                        getViewState().setActionButtonLink(response.link);
                    } else {
                        if (response.phone != null && !response.phone.isEmpty()) {
                            getViewState().setActionButtonPhone(response.phone);
                        }
                    }

                    // With start S and end E this builds "<from> S <to> E". With only a start it
                    // gives "<from> S " with a trailing space, and with only an end it gives "<to>
                    // E". getOfferStart and getOfferEnd must not return null, because isEmpty is
                    // called on them directly.
                    StringBuilder builder = new StringBuilder();
                    if (!response.getOfferStart().isEmpty()) {
                        builder.append(context.getString(R.string.offer_date_from)).append(" ").append(response.getOfferStart()).append(" ");
                    }
                    if (!response.getOfferEnd().isEmpty()) {
                        builder.append(context.getString(R.string.offer_date_to)).append(" ").append(response.getOfferEnd());
                    }
                    // The date row is hidden only when both ends are empty. setOfferDate still
                    // runs afterwards with an empty string.
                    if (response.getOfferStart().isEmpty() && response.getOfferEnd().isEmpty()) {
                        getViewState().hideOfferDate();
                    } else {
                        getViewState().showOfferDate();
                    }
                    getViewState().setOfferDate(builder.toString());

                    // Demo sessions take the image address from ImagesUtils. Other sessions append
                    // imageId to a fixed server path.
                    if (Session.INSTANCE.isDemo()) {
                        getViewState().setOfferImage(ImagesUtils.getDemoImageUrl(response.imageId));
                    } else {
                        getViewState().setOfferImage("https://offers.example/dealer/getImage/".concat(response.imageId));
                    }

                }, e -> getViewState().showError(e)));
    }
}
