/*
 * Injects a RoomFragment's three fields. The ViewModelFactory it inherits from BaseFragment goes
 * through BaseFragment_MembersInjector's setter, while the Mixpanel client and the Preferences are
 * written by the setters here. injectMembers calls each provider's get once per injection, in a
 * fixed order: the base field first, then mixpanel, then preferences.
 */
package com.fenlavo.ui.fragment.call;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.ui.fragment.BaseFragment_MembersInjector;
import com.fenlavo.utils.Preferences;
import com.fenlavo.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomFragment_MembersInjector implements MembersInjector<RoomFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  private final Provider<Preferences> preferencesProvider;

  public RoomFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MixpanelAPI> mixpanelProvider, Provider<Preferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<RoomFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<MixpanelAPI> mixpanelProvider,
      Provider<Preferences> preferencesProvider) {
    return new RoomFragment_MembersInjector(viewModelFactoryProvider, mixpanelProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(RoomFragment instance) {
    // Goes through the base setter instead of the base injector, so this class holds its own
    // provider for the inherited field.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectMixpanel(RoomFragment instance, MixpanelAPI mixpanel) {
    instance.mixpanel = mixpanel;
  }

  /**
   * Assigns directly, so RoomFragment.preferences cannot be private.
   */
  public static void injectPreferences(RoomFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
