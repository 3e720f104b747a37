/*
 * Reads, replaces and clears the user table, returning the read as an RxJava Maybe.
 */
package com.fenlavo.bl.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fenlavo.bl.db.entity.User
import io.reactivex.Maybe

@Dao
abstract class UserDao {

    /**
     * The Maybe completes empty when the table has no rows, and emits only one User when there are
     * several.
     */
    @Query("SELECT * FROM `user`")
    @Transaction
    abstract fun getUser(): Maybe<User>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUser(user: User)

    @Query("DELETE FROM `user`")
    abstract fun nukeTable()
}
