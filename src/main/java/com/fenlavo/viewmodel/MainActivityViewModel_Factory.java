/*
 * Builds MainActivityViewModel objects: get calls provideInstance with the stored provider, which
 * creates a view model and assigns its preferences field through
 * MainActivityViewModel_MembersInjector before returning it. newMainActivityViewModel skips that
 * step and returns a view model whose preferences field this class leaves untouched.
 */
package com.fenlavo.viewmodel;

import com.fenlavo.utils.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<Preferences> preferencesProvider;

  public MainActivityViewModel_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MainActivityViewModel get() {
    return provideInstance(preferencesProvider);
  }

  public static MainActivityViewModel provideInstance(
      Provider<Preferences> preferencesProvider) {
    MainActivityViewModel instance = new MainActivityViewModel();
    // preferencesProvider.get() runs once per new instance; if it throws, no view model is
    // returned.
    MainActivityViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static MainActivityViewModel_Factory create(Provider<Preferences> preferencesProvider) {
    return new MainActivityViewModel_Factory(preferencesProvider);
  }

  public static MainActivityViewModel newMainActivityViewModel() {
    return new MainActivityViewModel();
  }
}
