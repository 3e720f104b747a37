package com.fenlavo.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for NetworkModule.providesRetrofit; each get() asks the module again,
 * with no caching here.
 */
public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesRetrofitFactory(NetworkModule module, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJavaCallAdapterFactoryProvider = rxJavaCallAdapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, gsonConverterFactoryProvider, rxJavaCallAdapterFactoryProvider, okHttpClientProvider, contextProvider);
  }

  public static Retrofit provideInstance(NetworkModule module, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    return proxyProvidesRetrofit(module, gsonConverterFactoryProvider.get(), rxJavaCallAdapterFactoryProvider.get(), okHttpClientProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(NetworkModule module, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(module, gsonConverterFactoryProvider, rxJavaCallAdapterFactoryProvider, okHttpClientProvider, contextProvider);
  }

  public static Retrofit proxyProvidesRetrofit(NetworkModule instance, GsonConverterFactory gsonConverterFactory, RxJava2CallAdapterFactory rxJavaCallAdapterFactory, OkHttpClient okHttpClient, Context context) {
    return Preconditions.checkNotNull(instance.providesRetrofit(gsonConverterFactory, rxJavaCallAdapterFactory, okHttpClient, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
