package com.fenlavo.di.modules;

import com.fenlavo.SquadApp;
import com.fenlavo.bl.provider.ContactProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ProviderModule.providesContactManager; each get() asks the module again,
 * with no caching here.
 */
public final class ProviderModule_ProvidesContactManagerFactory implements Factory<ContactProvider> {
  private final ProviderModule module;

  private final Provider<SquadApp> appProvider;

  public ProviderModule_ProvidesContactManagerFactory(ProviderModule module, Provider<SquadApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ContactProvider get() {
    return provideInstance(module, appProvider);
  }

  public static ContactProvider provideInstance(ProviderModule module, Provider<SquadApp> appProvider) {
    // The app is asked for on every call rather than held by the factory, so whatever the provider
    // returns at that moment is used.
    return proxyProvidesContactManager(module, appProvider.get());
  }

  /**
   * create and the constructor build the same factory.
   */
  public static ProviderModule_ProvidesContactManagerFactory create(ProviderModule module, Provider<SquadApp> appProvider) {
    return new ProviderModule_ProvidesContactManagerFactory(module, appProvider);
  }

  public static ContactProvider proxyProvidesContactManager(ProviderModule instance, SquadApp app) {
    // If providesContactManager returns null, it fails here with this message instead of reaching
    // an injection site.
    return Preconditions.checkNotNull(instance.providesContactManager(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
