package com.fenlavo.di

import com.fenlavo.SquadApp
import com.fenlavo.di.modules.AppModule
import com.fenlavo.di.modules.DatabaseModule
import com.fenlavo.di.modules.MixpanelModule
import com.fenlavo.di.modules.NetworkModule
import com.fenlavo.di.modules.ProviderModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, NetworkModule::class, ProviderModule::class, DatabaseModule::class, MixpanelModule::class])
interface SquadComponent {
    fun inject(app: SquadApp)
}
