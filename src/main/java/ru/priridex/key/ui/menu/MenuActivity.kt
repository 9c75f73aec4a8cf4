/*
 * Shows the user's security objects (cars) as ViewPager2 pages, with a stories strip, a bottom
 * sheet for adding a car and a delayed tariff dialog. securityList from AppRepository sets the
 * order of the pages, and each pager position indexes it directly. Selecting a page asks carVMNew
 * for options and balance. Arriving options trigger getFunctions, whose result reaches the
 * ui-functions observer and then saveVendorStatus. saveVendorStatus stores the car's flags and
 * decides whether to show the tariff button and dialog. The Moxy presenter, demo or production
 * depending on Session, calls back through the MenuView methods such as updateCars.
 */
package ru.priridex.key.ui.menu

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import javax.inject.Inject

import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.api.responses.OptionsObject
import ru.priridex.key.data.AppRepository
import ru.priridex.key.data.GuardRepository
import ru.priridex.key.data.Session
import ru.priridex.key.databinding.ActivityMenuBinding
import ru.priridex.key.domain.MenuRepository
import ru.priridex.key.helpers.SharedPreferenceHelper
import ru.priridex.key.models.Message
import ru.priridex.key.services.DataController
import ru.priridex.key.services.MessageChannel
import ru.priridex.key.ui.auth.login.LoginActivity
import ru.priridex.key.ui.base.BaseMvpActivity
import ru.priridex.key.ui.car.CarActivity
import ru.priridex.key.ui.dialogs.DialogHelper
import ru.priridex.key.ui.events.EventsActivity
import ru.priridex.key.ui.menu.car.CarAVM
import ru.priridex.key.ui.menu.car.CarVMNew
import ru.priridex.key.ui.menu.car.CarsAdapter
import ru.priridex.key.ui.menu.car.MissingCarsFragment
import ru.priridex.key.ui.menu.car.OnCarClickListener
import ru.priridex.key.ui.menu.faq.faq_category.adapter.FaqCategoryAVM
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringActivity
import ru.priridex.key.ui.menu.histories.StoriesAdapter
import ru.priridex.key.ui.menu.histories.story.StoryActivity
import ru.priridex.key.ui.menu.histories.story.adapter.StoryAVM
import ru.priridex.key.ui.menu.services.OtherServicesActivity
import ru.priridex.key.ui.menu.settings.SettingsActivity
import ru.priridex.key.ui.menu.settings.cars_order.CarsOrderActivity
import ru.priridex.key.ui.pdfviewer.PdfViewerActivity
import ru.priridex.key.ui.rate_app.Storage
import ru.priridex.key.ui.start.StartVM
import ru.priridex.key.utils.ImagesUtils
import ru.priridex.key.utils.VinUtils
import ru.priridex.key.utils.customViews.VinMaskedEditText
import ru.priridex.key.utils.ui.itemdecorations.DynamicOffsetsItemDecoration
import ru.priridex.sdk.models.SecurityObject
import ru.priridex.sdk.models.UiFunctions

class MenuActivity : BaseMvpActivity(), MenuView, OnStoryClickListener,
    MissingCarsFragment.MissingCarFragment {
    /**
     * Request code passed with the notification permission request.
     */
    private val PERMISSION_REQUEST_CODE = 112

    /**
     * Written to and read from the instance state under EXTRA_CAR.
     */
    private var car: CarAVM? = null
    /**
     * Latest list from updateCars; openScoringScreen takes its first entry.
     */
    private var carAVMList: List<CarAVM>? = null
    /**
     * Kept so a story click can hand the whole list to StoryActivity.
     */
    private var stories: List<StoryAVM>? = null

    private var _binding: ActivityMenuBinding? = null
    /**
     * Throws IllegalStateException if read before onCreate inflates the layout or after _binding
     * is cleared.
     */
    private val binding: ActivityMenuBinding get() = checkNotNull(_binding)

    /**
     * Either this or prodDaggerPresenter becomes the Moxy presenter, chosen in providePresenter by
     * Session.isDemo().
     */
    @Inject
    @JvmField
    var demoDaggerPresenter: DemoMenuPresenter? = null

    @Inject
    @JvmField
    var prodDaggerPresenter: ProdMenuPresenter? = null

    /**
     * Assigned by the Moxy binder, so it stays null until binding, and calls go through ?. for
     * that reason.
     */
    @InjectPresenter
    @JvmField
    var presenter: MenuPresenter? = null

    @Inject
    lateinit var menuRepository: MenuRepository

    @Inject
    lateinit var carVMNew: CarVMNew

    @Inject
    @JvmField
    var repository: AppRepository? = null

    @Inject
    @JvmField
    var guardRepository: GuardRepository? = null

    private lateinit var viewModel: StartVM

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Stops the label-code watcher from reacting to its own setText while it strips invalid
     * characters.
     */
    private var checkInputText = true

    private var carsAdapter: CarsAdapter? = null
    private var storiesAdapter: StoriesAdapter? = null

    private var mCars: List<CarAVM>? = null

    /**
     * Set by registerSecurityObjSuccess and consumed once by the next updateCars, which then
     * clears it.
     */
    private var newCardAdded = false
    private var newCardAddedVin = ""

    /**
     * Position i of the pager is expected to be entry i of this list. It is loaded in onCreate and
     * reloaded in updateCars.
     */
    private var securityList: List<SecurityObject> = emptyList()
    private var uiFunctions = UiFunctions()

    /**
     * Latest monitoring options. saveVendorStatus acts only when their vin matches the current
     * page's car.
     */
    private var options: OptionsObject? = null

    private var bottomSheetDialog: BottomSheetDialog? = null

    private var dialog: TariffDialogFragment? = null

    /**
     * True once a tariff dialog has been scheduled. It is cleared in onStop and on every page
     * change after the first.
     */
    private var onceShowed = false
    /**
     * Pending delayed show of the tariff dialog. It is cancelled before rescheduling and on page
     * changes.
     */
    private var dialogJob: Job? = null

    @Inject
    lateinit var carVmFactory: ViewModelProvider.Factory

    // the first page selection does not reset the tariff dialog state
    private var firstInit = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setClickListeners, because the binding getter throws until _binding is
        // set.
        _binding = ActivityMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setClickListeners()
        carVMNew.registerPush()

        viewModel = ViewModelProvider(this, vmFactory).get(StartVM::class.java)

        // Versions above S_V2 are API 33 and later, where POST_NOTIFICATIONS is a runtime
        // permission.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            val shouldProvideRationale = shouldShowRequestPermissionRationale(
                Manifest.permission.POST_NOTIFICATIONS
            )
            // The rationale flag is also false before the first request, so a first launch asks
            // directly.
            if (!shouldProvideRationale) {
                getNotificationPermission()
            }
        }

        // Snapshot of the stored objects. updateCars replaces it after the list changes.
        securityList = repository!!.securityObjects
        uiFunctions = repository!!.uiFunctions

        storiesAdapter = StoriesAdapter(this, this)
        binding.recyclerView.also {
            it.adapter = storiesAdapter
            it.setHasFixedSize(true)
        }
        binding.recyclerView.addItemDecoration(DynamicOffsetsItemDecoration())

        // ViewPager2 keeps up to six pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 6

        // Starts with no pages; updateCars fills it. Car clicks go to the presenter.
        carsAdapter = CarsAdapter(
            supportFragmentManager,
            lifecycle,
            mutableListOf(),
            OnCarClickListener { avm -> presenter?.onCarClick(avm) }).also {
            binding.viewPager.adapter = it
        }
        // The list passed here only decides whether the progress indicator is hidden. The callback
        // itself reads the securityList field.
        addPagerListener(securityList)

        val checkList = securityList.size

        // With saved state but an empty list, the loop runs zero times and the visibilities stay
        // as inflated.
        if (savedInstanceState != null || checkList != 0) {
            for (i in 0 until checkList) {
                val fragment: Fragment = MissingCarsFragment()
                supportFragmentManager.beginTransaction().remove(fragment).commit()
                binding.apply {
                    viewPager.visibility = View.VISIBLE
                    flProgress.visibility = View.VISIBLE
                    tvYourCars.visibility = View.VISIBLE
                    fragmentContainerView.visibility = View.GONE
                }
            }
        } else {
            // Empty list and not demo: the missing-cars fragment fills the container instead of
            // the pager.
            if (!Session.isDemo()) {
                binding.fragmentContainerView.visibility = View.VISIBLE
                val fragment: Fragment = MissingCarsFragment()
                supportFragmentManager.beginTransaction().add(R.id.fragment_container_view, fragment)
                    .commit()
            }
        }


        // t!! throws if the view model posts null.
        viewModel.rateStatus.observe(this) { t ->
            Storage.saveString(
                this,
                "RATE_STATUS",
                t!!
            )
        }

        // The client flag is stored both in Storage and, together with the current page index,
        // through SharedPreferenceHelper.
        carVMNew.balance.observe(this) { balance ->
            Storage.saveBoolean(Application.context, "OWNER_SIM", balance.client)
            SharedPreferenceHelper(Application.context).saveOwnerStatus(
                balance.client,
                binding.viewPager.currentItem
            )
        }

        // Triggers the load whose result the observer above saves.
        viewModel.loadRateStatus()

        // On a fresh start currentItem is 0, so this fetches the balance of the first car.
        if (securityList.isNotEmpty()) {
            val vin = securityList[binding.viewPager.currentItem].vin
            val guardUnitId = securityList[binding.viewPager.currentItem].guardUnitId
            carVMNew.getBalance(vin, guardUnitId)
        }

        binding.btnChoseTariff.setOnClickListener {
            // Indexes guardRepository's object info with the same pager position as securityList,
            // so both lists must share order and length.
            val contains = guardRepository!!.getObjectInfo()!![binding.viewPager.currentItem].uiSettings.contains(
                "Subscription"
            )
            val showAutoBonus = guardRepository!!.getObjectInfo()!![binding.viewPager.currentItem].uiSettings.contains(
                "ResponsiveSecurity"
            )
            val guardUnitId = securityList[binding.viewPager.currentItem].guardUnitId
            val vin = securityList[binding.viewPager.currentItem].vin
            startActivity(
                GuardMonitoringActivity.getIntent(
                    this@MenuActivity,
                    guardUnitId,
                    vin,
                    contains,
                    showAutoBonus
                )
            )
        }

        // Starts the chain options → getFunctions → ui functions → saveVendorStatus for the first
        // car.
        if (!Session.isDemo() && securityList.isNotEmpty()) {
            val vin = securityList[binding.viewPager.currentItem].vin
            carVMNew.getOptions(vin)
        }

        // Each options arrival requests UI functions, whose observer then runs saveVendorStatus
        // with these options.
        carVMNew.mGetMonitoringOptions.observe(this) {
            options = it
            carVMNew.getFunctions()
        }

        // Another screen changing options makes this refetch them for the car on the current page.
        MessageChannel.observe(this) { (type): Message ->
            if (type == Message.Type.OPTIONS_CHANGED) {
                val vin = securityList[binding.viewPager.currentItem].vin
                carVMNew.getOptions(vin)
            }
        }
    }

    /**
     * Registers the ui-functions observer and refetches options, so returning to the screen
     * re-evaluates the tariff button and dialog.
     */
    override fun onResume() {
        super.onResume()
        if (!Session.isDemo()) {
            observeUiFunctions()
            if (securityList.isNotEmpty()) {
                val vin = securityList[binding.viewPager.currentItem].vin
                carVMNew.getOptions(vin)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Allows the tariff dialog to be scheduled again after the screen comes back.
        onceShowed = false
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun getNotificationPermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Each emission replaces uiFunctions and reruns saveVendorStatus for the current page.
     */
    private fun observeUiFunctions() {
        carVMNew.mGetUiFunctions.observe(
            this
        ) { uiFunctions ->
            this.uiFunctions = uiFunctions
            saveVendorStatus()
        }
    }

    /**
     * Stores the current car's vendor code, SIM and alarm flags and page index, and decides the
     * tariff button and dialog. It also updates the progress indicator, balance_enable and
     * UNIT_ID.
     */
    private fun saveVendorStatus() {
        val currentItem = binding.viewPager.currentItem
        // Both the object list and the UI settings must be non-empty before per-car flags are
        // written.
        val bol = securityList.isNotEmpty() && uiFunctions.securityObjectUiSettings.isNotEmpty()
        if (bol && securityList[currentItem].units!!.isNotEmpty()) {
            // The product code of the first unit is saved as the vendor status.
            val code = securityList[currentItem].units!![0].product.code
            val isContainsSim =
                securityList[currentItem].uiSettings!!.contains("HidingSIM")
            val isContainsAlarm =
                securityList[currentItem].uiSettings!!.contains("AlarmSystem")
            val guardUnitId = securityList[currentItem].guardUnitId!!
            val vin = securityList[currentItem].vin
            SharedPreferenceHelper(applicationContext).saveCurrentPageIndex(
                guardUnitId,
                currentItem
            )
            SharedPreferenceHelper(applicationContext).saveVendorStatus(code)
            SharedPreferenceHelper(applicationContext).saveSimStatus(isContainsSim)
            SharedPreferenceHelper(applicationContext).saveAlarmStatus(isContainsAlarm)

            val unitId = securityList[currentItem].units!![0].unitId
            if (!unitId.isNullOrEmpty() && !Session.isDemo()) {
                val isAlreadyShown = Storage.getBoolean(this@MenuActivity, "isAlreadyShown") as Boolean
                val contains =
                    guardRepository!!.getObjectInfo()!![currentItem].uiSettings.contains("Subscription")
                val showAutoBonus = guardRepository!!.getObjectInfo()!![currentItem].uiSettings.contains(
                    "ResponsiveSecurity"
                )

                // Options are fetched asynchronously and may still belong to the previous car.
                // This return leaves the whole method, so the progress and storage updates at its
                // end are skipped too.
                if (options?.vin != vin) return
                val optionsSubscription = options?.subscription

                var type = getDialogType(optionsSubscription, contains, isAlreadyShown)

                // The button shows when the subscription is false or unknown (null) and the object
                // has the "Subscription" setting.
                if (optionsSubscription != true && contains) {
                    binding.btnChoseTariff.visibility = View.VISIBLE
                } else {
                    binding.btnChoseTariff.visibility = View.GONE
                }

                val carName =
                    securityList[currentItem].brandName + " " + securityList[currentItem].modelName
                val guardUnitId = securityList[currentItem].units!![0].unitId
                val vin = securityList[currentItem].vin

                // Rebuilt on every call with an empty callback. The pending job shows whichever
                // instance is current when the delay ends.
                dialog =
                    TariffDialogFragment(carName, guardUnitId, vin, type, contains, showAutoBonus) {
                    }

                // First time: isAlreadyShown false gives greetingsDialog. Later, with the
                // subscription not active, getDialogType returns endSubscriptionDialog, so the
                // dialog can appear again.
                if ((!isAlreadyShown || type == "endSubscriptionDialog") && contains) {
                    if (!onceShowed) {
                        if (!menuRepository.isDialogShown()) {
                            dialogJob?.cancel()
                            // Runs only while resumed and waits 1.5 s. The isAdded check keeps an
                            // already attached instance from being shown a second time.
                            dialogJob = lifecycleScope.launchWhenResumed {
                                delay(1500)
                                if (dialog != null && !dialog!!.isAdded) {
                                    dialog!!.show(supportFragmentManager, "")
                                    menuRepository.showDialog()
                                    onceShowed = true
                                }
                            }
                        }
                        // Set to true whenever this branch runs with onceShowed false, even if
                        // menuRepository blocked the show.
                        Storage.saveBoolean(this@MenuActivity, "isAlreadyShown", true)
                    }
                }
            }
        }

        binding.progressLayout.setProgress(binding.viewPager.currentItem)
        // balance_enable is false for an empty list and otherwise reflects the "Balance" setting
        // of the current car.
        if (!Session.isDemo()) Storage.saveBoolean(
            this@MenuActivity, "balance_enable",
            if (securityList.isNotEmpty()) securityList[currentItem].uiSettings.contains(
                "Balance"
            ) else false
        )

        // An empty list stores an empty UNIT_ID. A null guardUnitId on a present object makes the
        // !! below throw.
        val guardUnitId =
            if (securityList.isNotEmpty()) securityList[currentItem].guardUnitId else ""
        if (!Session.isDemo()) Storage.saveString(
            this@MenuActivity,
            "UNIT_ID",
            guardUnitId!!
        )
    }

    /**
     * Example: options null, setting present and already shown gives endSubscriptionDialog.
     * Options subscription true always gives greetingsDialog.
     */
    private fun getDialogType(
        optionsSubscription: Boolean?,
        subscription: Boolean,
        isAlreadyShown: Boolean,
    ): String {
        return if (optionsSubscription != true && subscription && isAlreadyShown) {
            "endSubscriptionDialog"
        } else {
            "greetingsDialog"
        }
    }

    private fun addPagerListener(securityObjects: List<SecurityObject>) {
        // A single car needs no page indicator.
        if (securityObjects.size < 2) binding.progressLayout.visibility = View.INVISIBLE
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Later selections drop the dialog scheduled for the car being left.
                if(firstInit.not()) {
                    onceShowed = false
                    dialogJob?.cancel()
                }
                if (firstInit) firstInit = false
                if (!Session.isDemo()) {
                    // Starts the options chain that leads to saveVendorStatus for the new page.
                    val vin = securityList[binding.viewPager.currentItem].vin
                    carVMNew.getOptions(vin)
                }
                binding.progressLayout.setProgress(position)
                presenter?.onPageSelected(position)
                if (!Session.isDemo()) {
                    val vin = securityList[position].vin
                    val guardUnitId = securityList[position].guardUnitId
                    carVMNew.getBalance(vin, guardUnitId)
                    // These options may still be the previous car's, so this block only hides the
                    // button; saveVendorStatus decides whether to show it.
                    val optionsSubscription = options?.subscription
                    if (!securityList[position].uiSettings.contains("Subscription") || optionsSubscription == true) {
                        binding.btnChoseTariff.visibility = View.GONE
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Restored by onRestoreInstanceState under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(
            EXTRA_CAR,
            car
        )
    }

    override fun openMainScreen(car: CarAVM?) {
        CarActivity.start(this, car?.unitId, car?.vin)
    }

    /**
     * Called by the Moxy binder; the !! throws if the chosen presenter was not injected.
     */
    @ProvidePresenter
    fun providePresenter(): MenuPresenter {
        return (if (Session.isDemo()) demoDaggerPresenter
        else prodDaggerPresenter)!!
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        car = savedInstanceState.getParcelable(EXTRA_CAR)
    }

    private fun setClickListeners() {
        binding.imageButtonAutoOrder.setOnClickListener {
            presenter?.onSortingScreenClick()
        }
        binding.imageButtonAddCar.setOnClickListener {
            // In demo mode a toast replaces the add-car sheet.
            if (!Session.isDemo()) showAddCarBottomSheetDialog()
            else Toast.makeText(
                this@MenuActivity,
                "Этот функционал не доступен в Демо режиме",
                Toast.LENGTH_SHORT
            ).show()
        }
        binding.btnAutoBonuses.setOnClickListener { presenter?.onScoringClick() }
    }

    /**
     * Builds a fresh sheet on each call and replaces the field, which the presenter callbacks
     * below read.
     */
    private fun showAddCarBottomSheetDialog() {
        bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        bottomSheetDialog!!.setContentView(R.layout.bottom_dialog_add_car)

        bottomSheetDialog!!.setCancelable(false)
        bottomSheetDialog!!.setCanceledOnTouchOutside(false)

        val btnCancel = bottomSheetDialog!!.findViewById<TextView>(R.id.btnCancel)
        val textViewError = bottomSheetDialog!!.findViewById<TextView>(R.id.textViewError)
        val btnCarAdd = bottomSheetDialog!!.findViewById<Button>(R.id.btnCarAdd)
        val progressFrame = bottomSheetDialog!!.findViewById<FrameLayout>(R.id.progressFrame)
        val etVin = bottomSheetDialog!!.findViewById<VinMaskedEditText>(R.id.etVin)
        val editLabelCode = bottomSheetDialog!!.findViewById<EditText>(R.id.editLabelCode)

        bottomSheetDialog!!.setOnShowListener {
            // Opens fully expanded so the inputs are not hidden behind the collapsed peek height.
            bottomSheetDialog!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Without both the VIN and label fields, nothing is wired and the sheet is never shown.
        if (etVin != null)
            if (editLabelCode != null) {
                setFilters(etVin.editText)
                setFilters(editLabelCode)
                // A full VIN first enables the button, then checkButtonEnabled disables it again
                // if the label is empty. Any VIN change clears the error text.
                etVin.setOnFullVinListener { isFull ->
                    if (btnCarAdd != null) {
                        if (isFull) {
                            btnCarAdd.isEnabled = true
                            val textIsFull = etVin.textIsFull
                            checkButtonEnabled(textIsFull, editLabelCode.text, btnCarAdd)
                        } else if (btnCarAdd.isEnabled)
                            btnCarAdd.isEnabled = false
                    }
                    if (textViewError != null)
                        if (textViewError.text != "") {
                            textViewError.text = ""
                        }
                }

                editLabelCode.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {

                    }

                    override fun onTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun afterTextChanged(editable: Editable) {
                        // setText re-enters this watcher. Clearing checkInputText first stops that
                        // call from validating again, and the cursor moves back to the end.
                        if (checkInputText) {
                            if (!VinUtils.correctSymbols(editable, false)) {
                                checkInputText = false
                                val cleared = VinUtils.removeWrongCharacters(editable, false)
                                editLabelCode.setText(cleared)
                                editLabelCode.setSelection(editLabelCode.text.length)
                                checkInputText = true
                                shakeView(editLabelCode)
                            } else {
                                val textIsFull = etVin.textIsFull
                                // Throws if the layout has no add button.
                                checkButtonEnabled(textIsFull, editLabelCode.text, btnCarAdd!!)
                            }
                        }
                    }
                })

                if (btnCancel != null) {
                    btnCancel.setOnClickListener {
                        bottomSheetDialog!!.cancel()
                    }
                }
                if (btnCarAdd != null) {
                    // Trimming drops leading and trailing characters up to space, which covers
                    // control characters too. The list reload is requested right after
                    // registration.
                    btnCarAdd.setOnClickListener {
                        bottomSheetDialog!!.setCancelable(false)
                        if (progressFrame != null)
                            progressFrame.visibility = View.VISIBLE
                        presenter?.registerSecurityObject(
                            etVin.editText.text.toString().trim { it <= ' ' },
                            editLabelCode.text.toString().trim { it <= ' ' })
                        presenter?.loadSecurityObjects()
                    }
                }
                bottomSheetDialog!!.show()
            }
    }

    /**
     * Keeps the existing filters and appends AllCaps in a new last slot.
     */
    private fun setFilters(etVin: EditText) {
        val currentFilters = etVin.filters
        val newFilters = currentFilters.copyOf(currentFilters.size + 1)
        newFilters[newFilters.size - 1] = InputFilter.AllCaps()
        etVin.filters = newFilters

    }

    fun shakeView(view: View) {
        val shake: Animation = AnimationUtils.loadAnimation(applicationContext, R.anim.shake)
        view.startAnimation(shake)
    }

    private fun checkButtonEnabled(textIsFull: Boolean, text: Editable, btnCarAdd: Button) {
        // Example: full VIN but empty label leaves the button disabled.
        btnCarAdd.isEnabled = textIsFull && text.toString().isNotEmpty()
    }

    /**
     * The button stays disabled until the VIN listener enables it again. throwable!! throws on
     * null.
     */
    override fun showRegisterSecurityObjectError(throwable: Throwable?) {
        val textViewError = bottomSheetDialog?.findViewById<TextView>(R.id.textViewError)
        if (textViewError != null) {
            textViewError.text = DialogHelper.resolveErrorMessage(this, throwable!!)
        }
        val btnCarAdd = bottomSheetDialog?.findViewById<Button>(R.id.btnCarAdd)
        if (btnCarAdd != null) {
            btnCarAdd.isEnabled = false
        }
    }

    /**
     * Throws if no sheet was ever opened. The sheet becomes cancelable again only when the
     * progress frame exists.
     */
    override fun registerSecurityObjProgressGone() {
        val progressFrame = bottomSheetDialog!!.findViewById<FrameLayout>(R.id.progressFrame)
        if (progressFrame != null) {
            progressFrame.visibility = View.GONE
            bottomSheetDialog!!.setCancelable(true)
        }
    }

    /**
     * The pager slides 1500 px right over 300 ms, then is made transparent and reset. updateCars
     * fades it back in once the new list arrives.
     */
    override fun registerSecurityObjSuccess(vin: String?) {
        if (bottomSheetDialog != null) {
            newCardAdded = true
            newCardAddedVin = vin as String
            bottomSheetDialog!!.dismiss()
            presenter?.loadSecurityObjects()

            binding.flProgress.animate().alpha(0.0f).setDuration(300).start()
            binding.viewPager.animate().translationX(1500f).setDuration(300)
                .withEndAction {
                    binding.viewPager.alpha = 0.0f
                    binding.viewPager.translationX = 0f
                    binding.carsProgress.visibility = View.VISIBLE
                }
                .start()
        }
    }

    override fun updateName(name: String?) {
        binding.tvName.text = name

    }

    override fun updatePhoto(photo: String?) {
        if (!Session.isDemo()) ImagesUtils.loadProfilePhoto(
            binding.ivAvatar,
            photo
        ) else ImagesUtils.loadProfilePhotoFromAssets(
            binding.ivAvatar
        )
    }

    /**
     * A null list is ignored. Otherwise the objects are reloaded, so pages and securityList stay
     * aligned.
     */
    override fun updateCars(cars: List<CarAVM>?) {
        if (cars != null) {
            binding.fragmentContainerView.visibility = View.GONE
            // The pages follow the stored list, which a car added since onCreate has changed.
            securityList = repository!!.securityObjects
            DataController.getControllerInstance().cars = cars
            carAVMList = cars
            carsAdapter?.setCars(cars)
            binding.progressLayout.init(cars.size)
            if (cars.size > 1) {
                binding.progressLayout.init(cars.size)
                binding.progressLayout.visibility = View.VISIBLE

            } else binding.progressLayout.visibility = View.INVISIBLE
            binding.carsProgress.visibility = View.GONE
            if (newCardAdded) {
                var isOld = false
                // The loop stops before the last car. Example: cars A, B, C with a new VIN of C
                // leaves isOld false, so saveVendorStatus is skipped.
                for (i in 0 until cars.size - 1) {
                    if (cars[i].vin == newCardAddedVin) isOld = true
                }
                if (isOld) saveVendorStatus()
                binding.flProgress.animate().alpha(1.0f).setDuration(200).start()
                binding.viewPager.animate().alpha(1.0f).setDuration(200).start()
                newCardAdded = false
            }
            binding.progressLayout.setProgress(binding.viewPager.currentItem)
            mCars = cars
        }
    }

    override fun updateCarsTitle(resourceId: Int) {
        binding.tvYourCars.setText(resourceId)
    }

    override fun setCurrentVisibleCar(car: CarAVM?, position: Int) {
        // The passed car is ignored; only the position moves the pager and indicator.
        binding.viewPager.setCurrentItem(position)
        binding.progressLayout.setProgress(position)
    }

    override fun openAboutScreen() {
    }

    override fun openFaqScreen(categories: ArrayList<FaqCategoryAVM>?) {
    }

    override fun openSettingsScreen() {
    }

    override fun exitToLoginScreen() {
        startActivity(LoginActivity.getIntent(this))
        // Finishing removes this screen, so Back does not return from login to the menu.
        finish()
    }

    override fun openServicesScreen() {
        startActivity(OtherServicesActivity.getIntent(this))
    }

    override fun onClickButton() {
        // ACTION_DIAL only fills in the dialer and places no call, so no call permission is
        // needed.
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:88000000000")
        startActivity(callIntent)
    }

    override fun onAddClickButton() {
        showAddCarBottomSheetDialog()
    }

    override fun openHelpScreen() {
        PdfViewerActivity.start(this, PdfViewerActivity.Type.HELP)
    }

    override fun openScoringScreen() {
        val intent = Intent(this, SettingsActivity::class.java)

        // Without cars the settings screen starts with no VIN or unit id extras.
        if (carAVMList != null && carAVMList!!.isNotEmpty()) {
            intent.putExtra("VIN", carAVMList!![0].vin)
            intent.putExtra("UNIT_ID", carAVMList!![0].unitId)
        }
        startActivity(intent)
    }

    override fun showStories(stories: List<StoryAVM>?) {
        this.stories = stories
        storiesAdapter?.setStories(stories)
    }

    override fun onStoryClick(story: StoryAVM?, position: Int) {
        // An empty list is passed when no stories have loaded yet.
        startActivity(StoryActivity.getIntent(this, stories.orEmpty(), position))
    }

    override fun showAlarmEventsDialog(alarmsCount: Int, vin: String?) {
        val view = layoutInflater.inflate(R.layout.popup_unread_alarms, null)
        val tvInfo = view.findViewById<TextView>(R.id.tv_info)
        val btnOpenAlarms = view.findViewById<Button>(R.id.btn_show_events)
        val btnClose = view.findViewById<Button>(R.id.btn_close)

        val alertDialog = AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
            .setView(view)
            .create()
        // The dialog can only be closed with its two buttons.
        alertDialog.setCancelable(false)

        tvInfo.text = resources.getQuantityString(R.plurals.alarms, alarmsCount, alarmsCount)
        btnOpenAlarms.setOnClickListener {
            alertDialog.dismiss()
            presenter?.onShowEventsClick(vin)
        }
        btnClose.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

    override fun openEventsScreen(vin: String?) {
        // The unit id comes from the presenter's visible car, not from the vin argument.
        val unitId = presenter?.currentVisibleCar?.unitId
        startActivity(EventsActivity.getIntent(this, vin, unitId, 1))
    }

    override fun openSortingScreen() {
        startActivity(CarsOrderActivity.getIntent(this))
    }

    companion object {
        private const val EXTRA_CAR = "EXTRA_CAR"
        @JvmStatic
        fun getIntent(context: Context): Intent {
            // Starts the menu with a null car extra.
            return getIntent(context, null)
        }

        @JvmStatic
        fun getIntent(context: Context, car: CarAVM?): Intent {
            return Intent(context, MenuActivity::class.java)
                .putExtra(EXTRA_CAR, car)
        }
    }
}
