package com.fenlavo.di.modules

import android.content.Context
import android.telephony.TelephonyManager
import com.fenlavo.SquadApp
import com.fenlavo.bl.provider.ContactProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ProviderModule {

    @Provides
    @Singleton
    fun providesTelephonyManager(context: Context): TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    @Provides
    @Singleton
    fun providesContactManager(app: SquadApp): ContactProvider = ContactProvider(app)
}
