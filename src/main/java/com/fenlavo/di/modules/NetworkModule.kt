package com.fenlavo.di.modules

import android.content.Context
import com.fenlavo.R
import com.fenlavo.bl.network.ApiClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun providesOkHttpCache(context: Context): Cache = Cache(context.cacheDir, CACHE_SIZE)

    @Provides
    @Singleton
    fun providesOkHttpClient(cache: Cache): OkHttpClient = OkHttpClient.Builder().cache(cache).build()

    @Provides
    @Singleton
    fun providesGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create()

    @Provides
    @Singleton
    fun providesRxJavaCallAdapterFactory(): RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    /**
     * The base URL is the api_endpoint string resource.
     */
    @Provides
    @Singleton
    fun providesRetrofit(gsonConverterFactory: GsonConverterFactory,
                         rxJavaCallAdapterFactory: RxJava2CallAdapterFactory,
                         okHttpClient: OkHttpClient,
                         context: Context): Retrofit =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.api_endpoint))
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .client(okHttpClient)
            .build()

    @Provides
    @Singleton
    fun provideApiClient(context: Context, okHttpClient: OkHttpClient, retrofit: Retrofit): ApiClient =
        ApiClient(context, okHttpClient, retrofit)

    companion object {
        private const val CACHE_SIZE = 10L * 1024 * 1024
    }
}
