/*
 * Keeps the stored user as a single row: insertSingle clears the table before inserting, so the
 * limit 1 reads return that row.
 */
package ru.priridex.key.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import ru.priridex.key.models.User

@Dao
interface UserDao {

    @Query("SELECT * FROM User limit 1")
    suspend fun select(): User?

    @Query("SELECT * FROM User limit 1")
    fun selectLive(): LiveData<User>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: User)

    @Update
    suspend fun update(item: User)

    /**
     * The transaction keeps the clear and the insert atomic, so a failed insert leaves the
     * previous user in place.
     */
    @Transaction
    suspend fun insertSingle(item: User) {
        deleteAllUser()
        insert(item)
    }

    @Query("DELETE FROM User")
    suspend fun deleteAllUser()
}
