/*
 * Room database holding one table built from User, at schema version 1, with no exported schema
 * file.
 */
package com.fenlavo.bl.db

import androidx.room.RoomDatabase
import com.fenlavo.bl.db.dao.UserDao
import com.fenlavo.bl.db.entity.User

@androidx.room.Database(
    entities = [User::class],
    version = 1,
    exportSchema = false
)
abstract class Database : RoomDatabase() {

    abstract fun userDao(): UserDao
}
