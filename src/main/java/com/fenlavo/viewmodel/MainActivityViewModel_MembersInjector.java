/*
 * Sets the preferences field of a MainActivityViewModel from a Provider: injectMembers fetches a
 * value and passes it to the static injectPreferences, which the matching factory also calls
 * directly on each new view model.
 */
package com.fenlavo.viewmodel;

import com.fenlavo.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityViewModel_MembersInjector implements MembersInjector<MainActivityViewModel> {
  private final Provider<Preferences> preferencesProvider;

  public MainActivityViewModel_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MainActivityViewModel> create(
      Provider<Preferences> preferencesProvider) {
    return new MainActivityViewModel_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MainActivityViewModel instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(MainActivityViewModel instance, Preferences preferences) {
    // Plain assignment, so repeated injection replaces the earlier Preferences object.
    instance.preferences = preferences;
  }
}
