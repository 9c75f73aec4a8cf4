/*
 * Looks up and stores Param rows by their key column, either once through suspend calls or
 * continuously through LiveData.
 */
package ru.priridex.key.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ru.priridex.key.models.Param

@Dao
interface SettingsDao {

    /**
     * Emits null while no row has this key, and emits again when one is inserted.
     */
    @Query("SELECT * FROM Param Where `key` = :key")
    fun findLive(key: String): LiveData<Param?>

    @Query("SELECT * FROM Param Where `key` = :key")
    suspend fun find(key: String): Param?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: Param)

    @Update
    suspend fun update(item: Param)

    @Delete
    suspend fun delete(cart: Param)
}
