/*
 * Demo variant of the menu presenter. Account info, UI functions and security objects are fetched
 * from Api and stored in AppRepository by doOnSuccess. They are then redrawn through the base
 * class's update methods, which read the stored copy back. The photo and the support screen use
 * fixed values, and each story gets a layout chosen by its position in the list.
 */
package ru.priridex.key.ui.menu;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.priridex.key.R;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.AutoCache;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.UserRepo;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.menu.histories.story.adapter.StoryAVM;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;
import ru.priridex.sdk.responses.StoryResponse;

public class DemoMenuPresenter extends MenuPresenter {

    @Inject
    public DemoMenuPresenter(Api api, AppRepository repository, CredentialsKeystore credentialsKeystore, UserRepo profileRepository, AutoCache autoCache, SettingsDataStore settingsDataStore) {
        super(api, repository, credentialsKeystore, profileRepository, autoCache, settingsDataStore);
    }

    @Override
    void onSupportClick() {
        // The FAQ screen opens with an empty list of entries.
        getViewState().openFaqScreen(new ArrayList<>());
    }

    @Override
    public void loadSecurityObjects() {
        // doOnSuccess stores the list before subscribe runs, so updateSecurityObjects reads the
        // new objects from the repository. On an error only a warning is shown, and the stored
        // list stays as it was.
        execute(api.getSecurityObjects()
                .doOnSuccess(repository::setSecurityObjects)
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(list -> updateSecurityObjects(),
                        e -> getViewState().showWarning(e)));
    }

    @Override
    protected void loadPhoto() {
        // The photo is always set to an empty string here.
        getViewState().updatePhoto("");
    }

    @Override
    protected void loadAccountInfo() {
        execute(api.getAccountInfo()
                .doOnSuccess(repository::setAccountInfo)
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(accountInfo -> updateName(),
                        e -> getViewState().showWarning(e)));
    }

    @Override
    protected void loadUiFunctions() {
        // On success only the name is redrawn, and updateName reads account info rather than the
        // UI functions just stored.
        execute(api.getUiFunctions()
                .doOnSuccess(repository::setUiFunctions)
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(uiFunctionsResponse -> updateName(),
                        e -> getViewState().showWarning(e)));
    }

    @Override
    void loadStories() {
        execute(api.getStoriesList()
                .compose(RxComposers.applySingleSchedulers())
                .map(storyResponses -> {
                    List<StoryAVM> stories = new ArrayList<>();
                    for (int i = 0; i < storyResponses.size(); i++) {
                        StoryResponse storyResponse = storyResponses.get(i);
                        // The index picks the layout. With five stories, indices 0 to 3 get
                        // item_story_1_1, 1_2, 2_1 and 2_2, and index 4 falls back to
                        // item_story_1_1.
                        stories.add(new StoryAVM(storyResponse.imageId,
                                storyResponse.name,
                                storyResponse.storyId,
                                storyResponse.seen,
                                resolveResourceId(i)));
                    }
                    return stories;
                })
                .subscribe(storyAVMS -> getViewState().showStories(storyAVMS),
                        e -> getViewState().showError(e)));
    }

    private int resolveResourceId(int order) {
        switch (order) {
            case 0:
                return R.layout.item_story_1_1;
            case 1:
                return R.layout.item_story_1_2;
            case 2:
                return R.layout.item_story_2_1;
            case 3:
                return R.layout.item_story_2_2;
            // Any index past 3 uses the first layout.
            default:
                return R.layout.item_story_1_1;
        }
    }
}
