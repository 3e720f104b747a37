/*
 * Writes a Preferences object into a HomeFragmentViewModel's preferences field, either through
 * injectMembers with the provider passed to create, or directly through the static
 * injectPreferences, which the view model factory calls after construction.
 */
package com.fenlavo.viewmodel;

import com.fenlavo.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentViewModel_MembersInjector implements MembersInjector<HomeFragmentViewModel> {
  private final Provider<Preferences> preferencesProvider;

  public HomeFragmentViewModel_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<HomeFragmentViewModel> create(
      Provider<Preferences> preferencesProvider) {
    return new HomeFragmentViewModel_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(HomeFragmentViewModel instance) {
    // One provider lookup per call; the value is not kept in this injector.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(HomeFragmentViewModel instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
