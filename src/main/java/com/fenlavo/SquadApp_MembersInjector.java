package com.fenlavo;

import android.app.Activity;
import android.app.Service;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills SquadApp's two dispatching injectors; both fields are assigned directly, so neither may be
 * private.
 */
public final class SquadApp_MembersInjector implements MembersInjector<SquadApp> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> dispatchServiceInjectorProvider;

  public SquadApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchServiceInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.dispatchServiceInjectorProvider = dispatchServiceInjectorProvider;
  }

  public static MembersInjector<SquadApp> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchServiceInjectorProvider) {
    return new SquadApp_MembersInjector(dispatchingAndroidInjectorProvider, dispatchServiceInjectorProvider);
  }

  @Override
  public void injectMembers(SquadApp instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectDispatchServiceInjector(instance, dispatchServiceInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(SquadApp instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectDispatchServiceInjector(SquadApp instance,
      DispatchingAndroidInjector<Service> dispatchServiceInjector) {
    instance.dispatchServiceInjector = dispatchServiceInjector;
  }
}
