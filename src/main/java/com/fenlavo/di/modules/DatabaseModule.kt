package com.fenlavo.di.modules

import android.content.Context
import androidx.room.Room
import com.fenlavo.bl.db.Database
import com.fenlavo.bl.db.Repository
import com.fenlavo.bl.db.dao.UserDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {

    private var database: Database? = null

    /**
     * The Room database is built once and then shared.
     */
    @Provides
    @Singleton
    fun providesDatabase(context: Context): Database =
        database ?: Room.databaseBuilder(context, Database::class.java, DATABASE_NAME).build()
            .also { database = it }

    @Provides
    @Singleton
    fun providesUserDao(db: Database): UserDao = db.userDao()

    @Provides
    @Singleton
    fun provideRepository(context: Context): Repository = Repository(providesUserDao(providesDatabase(context)))

    companion object {
        const val DATABASE_NAME = "squad.db"
    }
}
