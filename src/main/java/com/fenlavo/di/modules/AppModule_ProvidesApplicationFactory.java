/*
 * Supplies the application object as a Dagger Factory: get and provideInstance both call
 * AppModule.providesApplication on the stored module, with no caching of their own.
 */
package com.fenlavo.di.modules;

import com.fenlavo.SquadApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplicationFactory implements Factory<SquadApp> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SquadApp get() {
    return provideInstance(module);
  }

  public static SquadApp provideInstance(AppModule module) {
    return proxyProvidesApplication(module);
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  public static SquadApp proxyProvidesApplication(AppModule instance) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returns
    // null.
    return Preconditions.checkNotNull(instance.providesApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
