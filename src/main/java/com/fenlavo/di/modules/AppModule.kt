package com.fenlavo.di.modules

import android.content.Context
import com.fenlavo.SquadApp
import com.fenlavo.utils.Preferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val app: SquadApp) {

    @Provides
    @Singleton
    fun providesApplication(): SquadApp = app

    @Provides
    @Singleton
    fun providesContext(): Context = app

    @Provides
    @Singleton
    fun providesPreferences(): Preferences = Preferences(app)
}
