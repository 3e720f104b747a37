/*
 * Creates RoomFragmentViewModel objects for Dagger. The constructor keeps five providers, and
 * get() forwards them to the static provideInstance. provideInstance calls the no-argument
 * constructor, then sets the api client, preferences, repository, contact provider and Mixpanel
 * fields via RoomFragmentViewModel_MembersInjector's static setters. No state beyond the providers
 * is held, so repeated get() calls each return a distinct view model.
 */
package com.fenlavo.viewmodel.call;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.bl.db.Repository;
import com.fenlavo.bl.network.ApiClient;
import com.fenlavo.bl.provider.ContactProvider;
import com.fenlavo.utils.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomFragmentViewModel_Factory implements Factory<RoomFragmentViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Repository> repositoryProvider;

  /**
   * Holds a Provider<ContactProvider>. Unlike the other fields, its name lacks the Provider
   * suffix, so contactProvider.get() returns the ContactProvider itself.
   */
  private final Provider<ContactProvider> contactProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public RoomFragmentViewModel_Factory(Provider<ApiClient> apiClientProvider,
      Provider<Preferences> preferencesProvider, Provider<Repository> repositoryProvider,
      Provider<ContactProvider> contactProvider, Provider<MixpanelAPI> mixpanelProvider) {
    this.apiClientProvider = apiClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.contactProvider = contactProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  @Override
  public RoomFragmentViewModel get() {
    return provideInstance(apiClientProvider, preferencesProvider, repositoryProvider, contactProvider, mixpanelProvider);
  }

  /**
   * Each provider is queried once per call, top to bottom. If any get() throws, the partly filled
   * instance is dropped and never reaches the caller.
   */
  public static RoomFragmentViewModel provideInstance(Provider<ApiClient> apiClientProvider,
      Provider<Preferences> preferencesProvider, Provider<Repository> repositoryProvider,
      Provider<ContactProvider> contactProvider, Provider<MixpanelAPI> mixpanelProvider) {
    RoomFragmentViewModel instance = new RoomFragmentViewModel();
    RoomFragmentViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    RoomFragmentViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    RoomFragmentViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    RoomFragmentViewModel_MembersInjector.injectContactProvider(instance, contactProvider.get());
    RoomFragmentViewModel_MembersInjector.injectMixpanel(instance, mixpanelProvider.get());
    return instance;
  }

  /**
   * Produces a fresh factory on each call; the providers are stored, not resolved.
   */
  public static RoomFragmentViewModel_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<Preferences> preferencesProvider, Provider<Repository> repositoryProvider,
      Provider<ContactProvider> contactProvider, Provider<MixpanelAPI> mixpanelProvider) {
    return new RoomFragmentViewModel_Factory(apiClientProvider, preferencesProvider, repositoryProvider, contactProvider, mixpanelProvider);
  }

  /**
   * Bypasses injection, so all five fields stay null.
   */
  public static RoomFragmentViewModel newRoomFragmentViewModel() {
    return new RoomFragmentViewModel();
  }
}
