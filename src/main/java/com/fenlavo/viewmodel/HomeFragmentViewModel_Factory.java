/*
 * Builds HomeFragmentViewModel objects: get delegates to provideInstance, which constructs a new
 * view model with its no-argument constructor and then sets its preferences field through the
 * members injector. create wraps a provider in a factory, while newHomeFragmentViewModel only
 * constructs, with no field injection.
 */
package com.fenlavo.viewmodel;

import com.fenlavo.utils.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentViewModel_Factory implements Factory<HomeFragmentViewModel> {
  private final Provider<Preferences> preferencesProvider;

  public HomeFragmentViewModel_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HomeFragmentViewModel get() {
    return provideInstance(preferencesProvider);
  }

  public static HomeFragmentViewModel provideInstance(
      Provider<Preferences> preferencesProvider) {
    // A new view model is constructed on every get, so this factory never returns the same view
    // model twice.
    HomeFragmentViewModel instance = new HomeFragmentViewModel();
    HomeFragmentViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static HomeFragmentViewModel_Factory create(Provider<Preferences> preferencesProvider) {
    return new HomeFragmentViewModel_Factory(preferencesProvider);
  }

  public static HomeFragmentViewModel newHomeFragmentViewModel() {
    return new HomeFragmentViewModel();
  }
}
