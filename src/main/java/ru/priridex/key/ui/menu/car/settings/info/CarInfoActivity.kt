/*
 * Shows a car's information screen and lets the user rename the car. onCreate hands the VIN to the
 * presenter, picks the matching security object from the repository as `car`, and attaches a
 * CarInfoAdapter that the presenter later fills through setCarInfo. A rename click from the
 * adapter opens a dialog whose result goes to changeClientName. That method calls the API, updates
 * the repository's cached objects and `car`, then reports a message. Every subscription is held in
 * compositeDisposable, which is cleared in onDestroy.
 */
package ru.priridex.key.ui.menu.car.settings.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.priridex.key.R
import ru.priridex.key.data.AppRepository
import ru.priridex.key.databinding.ActivityCarInfoBinding
import ru.priridex.key.ui.base.BaseMvpActivity
import ru.priridex.key.ui.menu.car.CarAVM
import ru.priridex.key.ui.menu.car.settings.info.adapter.CarInfoAVM
import ru.priridex.key.ui.menu.car.settings.info.adapter.CarInfoAdapter
import ru.priridex.key.ui.menu.car.settings.info.adapter.CarInfoAdapterDelegate
import ru.priridex.key.ui.menu.car.settings.info.adapter.UnitInfoAVM
import ru.priridex.key.ui.sos.info.SosInfoActivity
import ru.priridex.key.ui.sos.status.SosStatusActivity
import ru.priridex.key.utils.KeyboardUtils
import ru.priridex.key.utils.rx.RxComposers
import ru.priridex.sdk.Api
import io.reactivex.Single

class CarInfoActivity : BaseMvpActivity(), CarInfoView, CarInfoAdapterDelegate.OnChangeNameClickListener {

    companion object {
        private const val EXTRA_VIN = "EXTRA_VIN"
        private const val UNIT_ID = "UNIT_ID"
        fun getIntent(context: Context): Intent {
            return Intent(context, CarInfoActivity::class.java)
        }

        /**
         * The VIN may be null; onCreate turns a missing VIN into an empty string for the
         * presenter.
         */
        fun getIntent(context: Context, vin: String?, unitId: String): Intent {
            val intent = getIntent(context)
            intent.putExtra(EXTRA_VIN, vin)
            intent.putExtra(UNIT_ID, unitId)
            return intent
        }
    }

    @Inject
    lateinit var repository: AppRepository
    private lateinit var _binding: ActivityCarInfoBinding
    private val binding: ActivityCarInfoBinding
        get() = _binding

    private var adapter: CarInfoAdapter? = null

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var daggerPresenter: CarInfoPresenter

    @InjectPresenter
    lateinit var presenter: CarInfoPresenter

    /**
     * This is set only when the repository holds an object whose vin equals the VIN extra, and the
     * rename dialog and changeClientName both read it, so renaming depends on that match being
     * found.
     */
    private lateinit var car: CarAVM
    /**
     * This stays empty when the UNIT_ID extra is absent.
     */
    private var unitId: String = ""
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityCarInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setClickListeners()

        window.run {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            statusBarColor = getColor(R.color.bg_main)
        }

        // The presenter receives the VIN, or an empty string when the extra is missing, and later
        // pushes data back through setCarInfo.
        presenter.init(intent.getStringExtra(EXTRA_VIN).orEmpty())
        intent.getStringExtra(UNIT_ID)?.let {
            unitId = it
        }
        val cars = repository.securityObjects
        // The loop does not stop at the first match, so if several objects share the VIN the last
        // one wins.
        for(item in cars){
            if(item.vin == intent.getStringExtra(EXTRA_VIN)){
                car = CarAVM(item)
            }
        }
        // Adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The activity is passed as the rename listener, so rename clicks reach onChangeNameClick.
        // Status clicks go straight to the presenter.
        adapter = CarInfoAdapter(
            this,
            presenter::onStatusClick,
            this
        )
        binding.recyclerView.adapter = adapter
    }

    @ProvidePresenter
    fun providePresenter(): CarInfoPresenter {
        // Moxy calls this through the presenters binder, so the presenter it keeps is the
        // Dagger-built instance with its dependencies injected.
        return daggerPresenter
    }

    override fun setCarInfo(carInfo: CarInfoAVM, unitsInfo: List<UnitInfoAVM>) {
        // The safe call drops data if it arrives before onCreate has created the adapter.
        adapter?.setInfo(carInfo, unitsInfo)
    }

    override fun openSosVerificationScreen(vin: String) {
        startActivity(SosInfoActivity.getIntent(this, vin))
    }

    override fun openSosStatusScreen(vin: String, isVerifying: Boolean) {
        startActivity(SosStatusActivity.getIntent(this, vin, isVerifying))
    }

    override fun openSosInfoScreen(vin: String) {
        // This opens the same screen as openSosVerificationScreen.
        startActivity(SosInfoActivity.getIntent(this, vin))
    }

    private fun setClickListeners() {
        with(binding) {
            ivBack.setOnClickListener { onBackPressed() }
        }
    }

    private fun createChangeNameDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_input, null)
        val tilName = view.findViewById<EditText>(R.id.et_name)
        // The field is prefilled with the current name, and the cursor is placed after its last
        // character.
        tilName.setText(car.clientName)
        tilName.setHint(R.string.car_name)
        tilName.setSelection(tilName.text.length)
        val alertDialog = AlertDialog.Builder(this, R.style.AppTheme_Dialog)
            .setTitle(car.brandModelName)
            .setMessage(R.string.input_car_name)
            .setView(view)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(
                android.R.string.ok
            ) { dialog, _ ->
                KeyboardUtils.hideKeyboard(this)
                dialog.dismiss()
                // The raw text is sent as typed, with no trimming and no check for an empty
                // string.
                changeClientName(tilName.text.toString())
            }
            .show()

        // This keeps the soft keyboard open while the dialog is shown.
        alertDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        tilName.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                alertDialog.dismiss()
                changeClientName(tilName.text.toString())
            }
            false
        }

    }

    /**
     * Progress is shown first and hidden on both success and error. The cached list and `car`
     * change only after the API call succeeds.
     */
    private fun changeClientName(clientName: String) {
        showProgress()

        compositeDisposable.add(
            api.changeSecurityObjectName(car.vin, clientName)
                .flatMap {
                    val cars = repository.securityObjects
                    for(item in cars){
                        // Cached objects are matched by guardUnitId against car.unitId, not by
                        // VIN, so every object with that unit id is renamed.
                        if(item.guardUnitId == car.unitId){
                            item.clientName = clientName
                        }
                    }
                    // The list is assigned back through the repository property instead of only
                    // being mutated in place.
                    repository.securityObjects = cars
                    Single.just(it)
                }
                .map { message ->
                    if (TextUtils.isEmpty(message)) {
                        // An empty server reply, for example "", is replaced by the localized
                        // client_name_changed text; any other reply is shown as is.
                        getString(R.string.client_name_changed)
                    } else {
                        message
                    }
                }
                .doOnSuccess { car.clientName = clientName }
                .compose(RxComposers.applySingleSchedulers())
                .subscribe({ message ->
                    hideProgress()
                    showMessage(message)
                }) { error ->
                    hideProgress()
                    showError(error)
                }
        )
    }

    override fun onDestroy() {
        // Clearing disposes a pending rename, so its callbacks do not reach the destroyed
        // activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onChangeNameClick() {
        createChangeNameDialog()
    }
}
