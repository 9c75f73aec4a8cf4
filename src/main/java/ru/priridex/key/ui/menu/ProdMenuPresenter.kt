/*
 * Adds production menu behaviour on top of MenuPresenter: it builds the support FAQ categories and
 * loads security objects, UI functions, account info and the user photo. Each load composes a
 * Single with RxComposers.applySingleSchedulers. On success, security objects, UI functions and
 * account info are stored in AppRepository, and security objects and account info then trigger a
 * base update method. Failures go to viewState.showWarning, except for the photo, whose failures
 * are dropped. Every subscription is passed to the base execute, and onFirstViewAttach seeds
 * default settings once.
 */
package ru.priridex.key.ui.menu

import android.content.Context
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import moxy.InjectViewState
import ru.priridex.key.data.AppRepository
import ru.priridex.key.data.AutoCache
import ru.priridex.key.data.SettingsDataStore
import ru.priridex.key.data.UserRepo
import ru.priridex.key.data.keystore.CredentialsKeystore
import ru.priridex.key.helpers.CoroutineContextProvider
import ru.priridex.key.ui.menu.faq.faq_category.adapter.FaqCategoryAVM
import ru.priridex.key.utils.interactors.alarm_events.AlarmEventsInteractor
import ru.priridex.key.utils.rx.RxComposers
import ru.priridex.sdk.Api
import ru.priridex.sdk.models.AccountInfo
import ru.priridex.sdk.models.UiFunctions

@InjectViewState
class ProdMenuPresenter @Inject constructor(
    private val context: Context,
    api: Api,
    repository: AppRepository,
    credentialsKeystore: CredentialsKeystore,
    userRepo: UserRepo,
    settingsDataStore: SettingsDataStore,
    autoCache: AutoCache,
    private val alarmEventsInteractor: AlarmEventsInteractor,
    private val contextProvider: CoroutineContextProvider
) : MenuPresenter(
    api,
    repository,
    credentialsKeystore,
    userRepo,
    autoCache,
    settingsDataStore
) {

    /**
     * Rebuilds the list on every click: six categories, each a label plus an ArrayList of topic
     * strings. The first five hold 5, 3, 4, 3 and 3 topics. The finished list is handed to the
     * view to open the FAQ screen.
     */
    override fun onSupportClick() {
        val categories: ArrayList<FaqCategoryAVM> = ArrayList()
        categories.add(
            FaqCategoryAVM(
                "Геолокация", ArrayList(
                    listOf(
                        "Нахождение авто",
                        "История поездок",
                        "Обновление координат",
                        "гео-зоны",
                        "радиус работы сетей"
                    )
                )
            )
        )
        categories.add(
            FaqCategoryAVM(
                "Оповещения", ArrayList(
                    listOf(
                        "Некорректные оповещения", "Частота уведомлений", "Статусы оповещений"
                    )
                )
            )
        )
        categories.add(
            FaqCategoryAVM(
                "Автомобиль", ArrayList(
                    listOf(
                        "Статусы авто",
                        "команды",
                        "Информационная неточность",
                        "Нестабильность работы"
                    )
                )
            )
        )
        categories.add(
            FaqCategoryAVM(
                "Сигнализация", ArrayList(
                    listOf(
                        "Настройка положений",
                        "Настройка чувствительности",
                        "Настройка уведомлений"
                    )
                )
            )
        )
        categories.add(
            FaqCategoryAVM(
                "Компания", ArrayList(
                    listOf(
                        "Пример Телематика", "Права", "Статистика"
                    )
                )
            )
        )
        // The last category gets an empty but non-null topic list.
        categories.add(FaqCategoryAVM("Другое", ArrayList()))
        viewState.openFaqScreen(categories)
    }

    /**
     * Moxy calls this once, when the first view attaches. super runs first, so the base setup
     * finishes before the defaults are written through the stored context.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        SettingsDataStore.setDefaultValues(context)
    }

    override fun attachView(view: MenuView) {
        super.attachView(view)
    }

    private fun checkUnreadEventsCount() {
        val alarmsCountResp = alarmEventsInteractor.allAlarmsCount
        if (alarmsCountResp.alarmsCount > 0) {
            viewState.showAlarmEventsDialog(alarmsCountResp.alarmsCount, alarmsCountResp.vin)
        }
        // The unread count result and errors are ignored
        val disposable = alarmEventsInteractor.checkUnreadAlarmsCount()
            .compose(RxComposers.applySingleSchedulers())
            .subscribe({ }) {}
        execute(disposable)
    }

    /**
     * doOnSuccess sits before compose, so the list is in the repository before
     * updateSecurityObjects runs. On failure neither happens and the view only shows a warning.
     */
    override fun loadSecurityObjects() {
        val apiRequest = api.securityObjects
        val disposable = apiRequest.doOnSuccess { list ->
            repository.setSecurityObjects(
                list
            )
        }
            .compose(RxComposers.applySingleSchedulers())
            .subscribe({ updateSecurityObjects() }) { e: Throwable ->
                viewState.showWarning(
                    e
                )
            }
        execute(disposable)
    }

    /**
     * Unlike the security and account loads, no base update method follows a successful load here.
     */
    override fun loadUiFunctions() {
        val apiRequest: Single<UiFunctions> = api.uiFunctions
        val disposable = apiRequest.doOnSuccess { functions: UiFunctions ->
            repository.setUiFunctions(
                functions
            )
        }
            .compose(RxComposers.applySingleSchedulers())
            .subscribe({ functions: UiFunctions ->
                repository.setUiFunctions(
                    functions
                )
            }) { e: Throwable ->
                viewState.showWarning(
                    e
                )
            }
        execute(disposable)
    }

    override fun loadAccountInfo() {
        // The account info is stored in doOnSuccess, which runs before updateName in the success
        // callback.
        val disposable = api.accountInfo
            .compose(RxComposers.applySingleSchedulers())
            .doOnSuccess { accountInfo: AccountInfo ->
                repository.setAccountInfo(
                    accountInfo
                )
            }
            .subscribe({ updateName() }) { e: Throwable ->
                viewState.showWarning(
                    e
                )
            }
        execute(disposable)
    }

    override fun loadPhoto() {
        // loadUserPhoto runs on contextProvider.IO. A failure is ignored and updatePhoto is
        // skipped.
        val disposable = rxSingle(contextProvider.IO) { userRepo.loadUserPhoto() }
            .compose(RxComposers.applySingleSchedulers())
            .subscribe({ _ -> updatePhoto() }) { }
        execute(disposable)
    }

    /**
     * Forwards the VIN unchanged to the view.
     */
    override fun onShowEventsClick(vin: String) {
        viewState.openEventsScreen(vin)
    }
}
