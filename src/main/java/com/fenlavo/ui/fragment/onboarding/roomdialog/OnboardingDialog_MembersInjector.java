/*
 * Sets the preferences field of an OnboardingDialog from a Provider, either through injectMembers
 * on an injector built by create or directly through the static injectPreferences.
 */
package com.fenlavo.ui.fragment.onboarding.roomdialog;

import com.fenlavo.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingDialog_MembersInjector implements MembersInjector<OnboardingDialog> {
  private final Provider<Preferences> preferencesProvider;

  public OnboardingDialog_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<OnboardingDialog> create(
      Provider<Preferences> preferencesProvider) {
    return new OnboardingDialog_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(OnboardingDialog instance) {
    // Asks the provider for a value on every call, so injecting twice may assign different
    // objects, depending on how the provider is bound.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(OnboardingDialog instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
