package com.fenlavo.bl.db

import com.fenlavo.bl.db.dao.UserDao
import com.fenlavo.bl.db.entity.User
import io.reactivex.Maybe
import javax.inject.Singleton

/**
 * Source of truth for all data within the application.
 * It provides methods to work with the local data (Room).
 */
@Singleton
class Repository(private val userDao: UserDao) {

    /**
     * Emits nothing when the user table is empty rather than an error.
     */
    fun getUser(): Maybe<User> = userDao.getUser()

    fun insertUser(user: User) {
        userDao.insertUser(user)
    }

    /**
     * Deletes every stored user row.
     */
    fun clearAll() {
        userDao.nukeTable()
    }
}
