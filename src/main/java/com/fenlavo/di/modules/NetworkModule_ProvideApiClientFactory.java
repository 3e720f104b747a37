package com.fenlavo.di.modules;

import android.content.Context;

import com.fenlavo.bl.network.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory for NetworkModule.provideApiClient; each get() asks the module again,
 * with no caching here.
 */
public final class NetworkModule_ProvideApiClientFactory implements Factory<ApiClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiClientFactory(NetworkModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiClient get() {
    return provideInstance(module, contextProvider, okHttpClientProvider, retrofitProvider);
  }

  public static ApiClient provideInstance(NetworkModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiClient(module, contextProvider.get(), okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiClientFactory create(NetworkModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiClientFactory(module, contextProvider, okHttpClientProvider, retrofitProvider);
  }

  public static ApiClient proxyProvideApiClient(NetworkModule instance, Context context, OkHttpClient okHttpClient, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiClient(context, okHttpClient, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
