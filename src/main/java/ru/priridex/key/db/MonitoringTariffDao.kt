/*
 * Reads and rewrites tariff-monitoring rows grouped by vin: screens observe them through LiveData,
 * refreshes swap a vin's whole group at once, and counters are updated per row or table-wide.
 */
package ru.priridex.key.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ru.priridex.key.models.CurrentTariffMonitoring

@Dao
interface MonitoringTariffDao {

    /**
     * Room re-emits this list whenever the table changes, including writes made through the other
     * methods here.
     */
    @Query("SELECT * FROM CurrentTariffMonitoring Where vin = :vin")
    fun getCurrentMonitoringTariff(vin: String): LiveData<List<CurrentTariffMonitoring>>

    @Query("SELECT * FROM CurrentTariffMonitoring Where vin = :vin")
    suspend fun getCurrentTariff(vin: String): List<CurrentTariffMonitoring>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addListMonitoringTariffList(monitoringList: List<CurrentTariffMonitoring>)

    @Query("DELETE FROM CurrentTariffMonitoring WHERE vin = :vin")
    fun deleteByVin(vin: String)

    /**
     * Runs the delete and the insert in one transaction, so either both commit or neither does.
     */
    @Transaction
    fun replaceGroupByVin(monitoringList: List<CurrentTariffMonitoring>, vin: String) {
        deleteByVin(vin)
        addListMonitoringTariffList(monitoringList)
    }

    @Query("UPDATE CurrentTariffMonitoring SET countCombinedEventsEnable = :count WHERE id = :id")
    suspend fun updateCount(id: Int, count: Int)

    /**
     * With no WHERE clause this sets the count on every row, across all vins.
     */
    @Query("UPDATE CurrentTariffMonitoring SET countCombinedEventsEnable = :count")
    suspend fun updateCountNoId(count: Int)

    @Query("DELETE FROM CurrentTariffMonitoring")
    suspend fun deleteAllTariff()

    @Query("DELETE  FROM CurrentTariffMonitoring")
    fun deleteAll()
}
