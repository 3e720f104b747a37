package com.fenlavo.di.modules

import android.content.Context
import com.fenlavo.R
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class MixpanelModule {

    @Provides
    @Singleton
    fun providesMixpanel(context: Context): MixpanelAPI =
        MixpanelAPI.getInstance(context, context.getString(R.string.mixpanel_token))
}
