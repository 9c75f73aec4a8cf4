/*
 * Declares the Room database over the user, parameter and tariff-monitoring tables and exposes one
 * Room-generated DAO per table; create builds the instance from the application.
 */
package ru.priridex.key.db

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ru.priridex.key.models.CurrentTariffMonitoring
import ru.priridex.key.models.Param
import ru.priridex.key.models.User

@Database(
    entities = [User::class, Param::class, CurrentTariffMonitoring::class],
    version = 2,
    exportSchema = true,
)
abstract class AppDatabase : RoomDatabase() {
    abstract val userDao: UserDao
    abstract val settingsDao: SettingsDao
    abstract val monitoringTariffDao: MonitoringTariffDao

    companion object {
        private const val DATABASE_NAME = "c1.db"
        /**
         * Any schema version change without a registered migration drops and recreates every
         * table, so stored data is lost.
         */
        fun create(app: Application): AppDatabase =
            Room.databaseBuilder(app, AppDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
    }
}
