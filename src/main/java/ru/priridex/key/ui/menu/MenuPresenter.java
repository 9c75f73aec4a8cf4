/*
 * Drives the menu screen. On each view attach it restores the last visible car from AutoCache,
 * runs the account, security-object and story loads, and follows the user through LiveData until
 * detach. Data reaches the view two ways: the subclass loaders call the update methods, and
 * preference changes for account info, photo and security objects call them too.
 * updateSecurityObjects turns stored SecurityObject entries into a sorted CarAVM list. cars and
 * currentVisibleCar hold the paging state, which onPageSelected writes back to AutoCache.
 */
package ru.priridex.key.ui.menu;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.AutoCache;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.UserRepo;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.models.User;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.ui.menu.car.CarAVM;
import ru.priridex.key.ui.menu.histories.story.adapter.StoryAVM;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;
import ru.priridex.sdk.models.AccountInfo;
import ru.priridex.sdk.models.SecurityObject;
import ru.priridex.sdk.responses.StoryResponse;

public abstract class MenuPresenter extends BaseMvpPresenter<MenuView>
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Last non-null user from the LiveData, which keeps its previous value when null arrives.
     */
    public User user;

    protected final Api api;
    protected final AppRepository repository;
    protected final CredentialsKeystore credentialsKeystore;
    protected final UserRepo userRepo;
    protected final AutoCache autoCache;
    protected final SettingsDataStore settingsDataStore;
    /**
     * Sorted car list shown in the pager, replaced whole on each update.
     */
    protected List<CarAVM> cars;
    /**
     * Car the pager shows, seeded from AutoCache on every attach and set again by onPageSelected.
     */
    protected CarAVM currentVisibleCar;
    /**
     * Held in a field so the same Observer instance is added and removed. A fresh method reference
     * would not match in removeObserver.
     */
    private final Observer<User> userObserver = this::updateUser;
    private LiveData<User> liveUser;

    MenuPresenter(Api api, AppRepository repository, CredentialsKeystore credentialsKeystore, UserRepo userRepo, AutoCache autoCache, SettingsDataStore settingsDataStore) {
        this.api = api;
        this.repository = repository;
        this.credentialsKeystore = credentialsKeystore;
        this.userRepo = userRepo;
        this.autoCache = autoCache;
        this.settingsDataStore = settingsDataStore;
    }

    void setCurrentVisibleCar(CarAVM avm) {
        this.currentVisibleCar = avm;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Runs on the first attach only, so cars is non-null before the first security-object
        // update arrives.
        cars = new ArrayList<>();
        loadUiFunctions();
    }

    @Override
    public void attachView(MenuView view) {
        super.attachView(view);
        // Registered on every attach and removed in every destroyView.
        repository.registerOnSharedPreferenceChangeListener(this);
        // Restored before the loads below, so updateCars can find this car's VIN and keep the
        // pager on it.
        setCurrentVisibleCar(autoCache.getCar());
        loadAccountInfo();
        loadSecurityObjects();
        loadStories();
        // Observed until detachView: a screen shown again keeps one observer, and none outlives it.
        liveUser = userRepo.loadLiveFull();
        liveUser.observeForever(userObserver);
    }

    @Override
    public void detachView(MenuView view) {
        super.detachView(view);
        liveUser.removeObserver(userObserver);
    }

    @Override
    public void destroyView(MenuView view) {
        super.destroyView(view);
        repository.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only these three keys cause a redraw, and any other key, including null, is ignored.
        if ("KEY_ACCOUNT_INFO".equals(key)) {
            updateName();
        } else if ("KEY_PHOTO".equals(key)) {
            updatePhoto();
        } else if ("KEY_SECURITY_OBJECTS".equals(key)) {
            updateSecurityObjects();
        }
    }

    void onSortingScreenClick() {
        getViewState().openSortingScreen();
    }

    void onScoringClick() {
        getViewState().openScoringScreen();
    }

    protected void updateUser(User user) {
        if (user != null) {
            this.user = user;
            // Missing parts become empty strings, so the space always remains: first name "A" with
            // no last name shows "A ".
            String firstName = TextUtils.isEmpty(user.getFirstName()) ? "" : user.getFirstName();
            String lastName = TextUtils.isEmpty(user.getLastName()) ? "" : user.getLastName();
            getViewState().updateName(firstName + " " + lastName);
            if (user.getPhoto() != null) {
                getViewState().updatePhoto(user.getPhoto());
            }
        }
    }

    protected void updateName() {
        // Reads the stored AccountInfo, not the network. An exception here, such as from a null
        // AccountInfo, goes to the empty error handler and the shown name stays.
        execute(Single.fromCallable(() -> {
            AccountInfo accountInfo = repository.getAccountInfo();
            String firstName = TextUtils.isEmpty(accountInfo.firstName) ? "" : accountInfo.firstName;
            String lastName = TextUtils.isEmpty(accountInfo.secondName) ? "" : accountInfo.secondName;
            return firstName + " " + lastName;
        })
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(name -> getViewState().updateName(name),
                        e -> {
                        }));
    }

    protected void updatePhoto() {
        // Same pattern as updateName: a failed read leaves the shown photo unchanged.
        execute(Single.fromCallable(repository::getPhoto)
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(photo -> getViewState().updatePhoto(photo),
                        e -> {
                        }));
    }

    void updateSecurityObjects() {
        execute(
                Single.fromCallable(() -> {
                    List<CarAVM> newCars = new ArrayList<>();
                    for (SecurityObject securityObj : repository.getSecurityObjects()) {
                        newCars.add(new CarAVM(securityObj));
                    }
                    // Sorted by CarAVM's natural order, so pager positions follow that order and
                    // not the repository's.
                    Collections.sort(newCars);
                    return newCars;
                })
                        .compose(RxComposers.applySingleSchedulers())
                        .subscribe(
                                list -> {
                                    updateCars(list);
                                    // An empty list changes no title, so the previous title
                                    // remains.
                                    if (list.size() == 1) {
                                        getViewState().updateCarsTitle(R.string.your_car);
                                    } else if (list.size() >= 2) {
                                        getViewState().updateCarsTitle(R.string.your_cars);
                                    }
                                },
                        e -> getViewState().showError(e)));
    }

    private void updateCars(List<CarAVM> newCars) {
        cars = newCars;
        getViewState().updateCars(cars);
        if (newCars == null) {
            return;
        }
        // Falls back to page 0 when no car was visible or its VIN is gone. With VINs A, B, C and B
        // visible, position is 1.
        int position = 0;
        if (currentVisibleCar != null) {
            for (int i = 0; i < newCars.size(); i++) {
                if (newCars.get(i).getVin().equals(currentVisibleCar.getVin())) {
                    position = i;
                    break;
                }
            }
        }
        // Passes the remembered car with the index found above, so a null currentVisibleCar
        // arrives with position 0.
        getViewState().setCurrentVisibleCar(currentVisibleCar, position);
    }

    void loadStories() {
        // Each StoryResponse maps to one StoryAVM in the same order, and an API error goes to
        // showError.
        execute(api.getStoriesList()
                .compose(RxComposers.applySingleSchedulers())
                .map(storyResponses -> {
                    List<StoryAVM> stories = new ArrayList<>();
                    for (StoryResponse storyResponse : storyResponses) {
                        stories.add(new StoryAVM(storyResponse));
                    }
                    return stories;
                })
                .subscribe(storyAVMS -> getViewState().showStories(storyAVMS),
                        e -> getViewState().showError(e)));
    }

    /**
     * loadAccountInfo and loadSecurityObjects run on every attach. loadUiFunctions runs on the
     * first attach and after each registration attempt.
     */
    protected abstract void loadAccountInfo();

    protected abstract void loadPhoto();

    protected abstract void loadSecurityObjects();

    protected abstract void loadUiFunctions();

    void onShowEventsClick(String vin) {
    }

    void registerSecurityObject(String vin, String labelCode) {
        execute(api.registerSecurityObject(vin, labelCode)
                .compose(RxComposers.applySingleSchedulers())
                .doOnEvent((response, e) -> {
                    getViewState().registerSecurityObjProgressGone();
                    loadUiFunctions();
                })
                .map(registerSecurityObjectResponse -> registerSecurityObjectResponse.succeed)
                .subscribe(isReg -> {
                    getViewState().registerSecurityObjSuccess(vin);
                }, e -> {
                    getViewState().showRegisterSecurityObjectError(e);
                }));
    }

    void onSupportClick() {
    }

    void onPageSelected(int position) {
        // position must be a valid index into cars. The field and AutoCache get the same car, so
        // the next attach reopens on it.
        currentVisibleCar = cars.get(position);
        autoCache.setCar(cars.get(position));
    }

    void onCarClick(CarAVM currentVisibleCar) {
        getViewState().openMainScreen(currentVisibleCar);
    }
}
