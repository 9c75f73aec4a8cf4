package ru.priridex.key.ui.menu.histories.story.imagestory;

import javax.inject.Inject;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.Session;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.ui.menu.histories.story.StoryInfoAVM;
import ru.priridex.key.utils.ImagesUtils;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;

/**
 * Loads one story's details from the API and pushes title, description, button text, image address
 * and button target to the view. The session's demo flag picks the image address form. Calls run
 * through execute, and the injected repository is not used in the shown code.
 */
public class ImageStoryPresenter extends BaseMvpPresenter<ImageStoryView> {
    private Api api;
    private AppRepository repository;

    @Inject
    public ImageStoryPresenter(Api api, AppRepository repository) {
        this.api = api;
        this.repository = repository;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    /**
     * Must be called with the story to show; each call starts a new request. Results reach the
     * view only through getViewState, so commands queue until a view is attached.
     */
    void init(int storyId) {
        execute(api.getStoryInfo(storyId)
                .compose(RxComposers.applySingleSchedulers())
                .map(StoryInfoAVM::new)
                .subscribe(storyInfoAVM -> {
                    getViewState().setStoryTitle(storyInfoAVM.getName());
                    getViewState().setStoryDescription(storyInfoAVM.getDescription());
                    getViewState().setActionButtonText(storyInfoAVM.getButtonDescription());
                    // Demo sessions build the image address with the demo helper from the image
                    // id. Otherwise the id is appended to a fixed prefix, so id "abc" gives that
                    // prefix followed by "abc".
                    if(Session.INSTANCE.isDemo()) {
                        getViewState().loadStoryImage(ImagesUtils.getDemoImageUrl(storyInfoAVM.getImageId()));
                    }
                    else {
                        getViewState().loadStoryImage("https://key.vendor.example/dealer/getImage/".concat(storyInfoAVM.getImageId()));
                    }
                    // A link wins over a phone; if both are null the button gets no target.
                    if(storyInfoAVM.getLink() != null) {
                        getViewState().setActionButtonLink(storyInfoAVM.getLink());
                    }
                    else if(storyInfoAVM.getPhone() != null) {
                        getViewState().setActionButtonPhone(storyInfoAVM.getPhone());
                    }
                }, e -> {
                    // Any failure in the request or the conversion is passed to the view as is.
                    getViewState().showError(e);
                })
        );
    }
}
