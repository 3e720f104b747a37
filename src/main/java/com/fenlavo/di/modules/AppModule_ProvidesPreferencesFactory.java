/*
 * Hands out Preferences by calling the stored AppModule's providesPreferences on every get call;
 * create and the public constructor build the same factory.
 */
package com.fenlavo.di.modules;

import com.fenlavo.utils.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPreferencesFactory implements Factory<Preferences> {
  private final AppModule module;

  public AppModule_ProvidesPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Preferences get() {
    return provideInstance(module);
  }

  public static Preferences provideInstance(AppModule module) {
    return proxyProvidesPreferences(module);
  }

  public static AppModule_ProvidesPreferencesFactory create(AppModule module) {
    return new AppModule_ProvidesPreferencesFactory(module);
  }

  public static Preferences proxyProvidesPreferences(AppModule instance) {
    // A null from providesPreferences is rejected here rather than passed on to the class being
    // injected.
    return Preconditions.checkNotNull(instance.providesPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
