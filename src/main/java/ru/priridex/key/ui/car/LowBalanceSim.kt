/*
 * Emits a low SIM balance warning into a LiveData scope, at most once per day. It reads the SIM1
 * balance and number from the sensors. If the number is blank, it asks the unit's balances from
 * the API and takes the lowest one. A balance of 5.0 or less triggers the warning, and the stored
 * day of year keeps it from repeating. Demo sessions and any error caught here produce no
 * emission.
 */
package ru.priridex.key.ui.car

import androidx.lifecycle.LiveDataScope
import java.util.Calendar
import kotlin.comparisons.compareBy
import kotlin.comparisons.nullsLast
import kotlinx.coroutines.Dispatchers
import ru.priridex.key.Application
import ru.priridex.key.api.core.safeApiCall
import ru.priridex.key.common.SensorKey
import ru.priridex.key.data.Session
import ru.priridex.key.models.Param
import ru.priridex.key.models.Sensors
import ru.priridex.key.ui.menu.car.model.SimData
import ru.priridex.sdk.responses.Balance

internal suspend fun lowBalanceSim(
    sensors: Sensors,
    vm: CarVM,
    scope: LiveDataScope<SimData>
) {

    if (Session.isDemo()) {
        return
    }

    try {
        var bal = sensors[SensorKey.SIM1_BALANCE] as? Double
        var ph = sensors[SensorKey.SIM1_NUMBER] as? String
        safeApiCall(Dispatchers.IO) {
            // The phone is already known from the sensors, no need to request balances
            if (!ph.isNullOrBlank()) {
                return@safeApiCall
            }
            val so = vm.info.value!!

            val balances = vm.api.unit.getBalances(so.vin.toString(), so.guardUnitId)

            // Sorts ascending by the balance parsed as Double, with null or unparseable balances
            // last, so index 0 is the lowest numeric balance. For example, "12.0", "abc" and "3.4"
            // put 3.4 first, and its balance and phone replace the sensor values.
            balances[0].balance
                .sortedWith(nullsLast(compareBy<Balance, Double?>(nullsLast()) { it.balance?.toDoubleOrNull() }))[0]
                ?.let {
                    bal = it.balance?.toDoubleOrNull()
                    ph = it.phone
                }

        }
        // The threshold is inclusive: 5.0 warns and 5.01 does not. A null balance skips the
        // warning entirely.
        bal?.also { b ->
            if (b <= 5.0) {
                // pop up warn
                val cDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                val dao = Application.db.settingsDao
                // A missing setting gives 0, which never equals a day of year (1..366), so the
                // first low balance always warns.
                val lastWarn = dao.find("LAST_DAY_BALANCE")?.value?.toInt() ?: 0
                if (cDay == lastWarn) {
                    return
                }
                // The day is saved before emitting, so a second call on the same day returns at
                // the check above.
                dao.insert(Param("LAST_DAY_BALANCE", cDay))
                scope.emit(SimData(ph!!, b))
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
