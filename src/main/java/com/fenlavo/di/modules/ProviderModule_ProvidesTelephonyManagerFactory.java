package com.fenlavo.di.modules;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ProviderModule.providesTelephonyManager; each get() asks the module again,
 * with no caching here.
 */
public final class ProviderModule_ProvidesTelephonyManagerFactory implements Factory<TelephonyManager> {
  private final ProviderModule module;

  private final Provider<Context> contextProvider;

  public ProviderModule_ProvidesTelephonyManagerFactory(ProviderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    return provideInstance(module, contextProvider);
  }

  public static TelephonyManager provideInstance(ProviderModule module, Provider<Context> contextProvider) {
    // The Context is asked for on every call. Which Context arrives is decided where the provider
    // is bound, not here.
    return proxyProvidesTelephonyManager(module, contextProvider.get());
  }

  public static ProviderModule_ProvidesTelephonyManagerFactory create(ProviderModule module, Provider<Context> contextProvider) {
    return new ProviderModule_ProvidesTelephonyManagerFactory(module, contextProvider);
  }

  public static TelephonyManager proxyProvidesTelephonyManager(ProviderModule instance, Context context) {
    // The module's non-null cast throws first if the system service is missing. This check
    // enforces the non-null contract of the binding.
    return Preconditions.checkNotNull(instance.providesTelephonyManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
