/*
 * Moxy presenter for SimBalanceView that only keeps the VIN passed to init; its first attach adds
 * nothing to the base class.
 */
package ru.priridex.key.ui.menu.car.settings.balance

import android.content.Context

import javax.inject.Inject

import moxy.InjectViewState

import ru.priridex.key.api.Api
import ru.priridex.key.data.AppRepository
import ru.priridex.key.ui.base.BaseMvpPresenter

@InjectViewState
class SimBalancePresenter @Inject constructor(
    private val context: Context,
    private val api: Api,
    private val repository: AppRepository,
) : BaseMvpPresenter<SimBalanceView>() {

    /**
     * Stays null until init is called.
     */
    private var vin: String? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    fun init(vin: String) {
        this.vin = vin
    }
}
