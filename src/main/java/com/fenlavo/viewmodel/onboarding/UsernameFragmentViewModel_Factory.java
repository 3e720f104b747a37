/*
 * Produces UsernameFragmentViewModel objects. get() forwards its four Providers to
 * provideInstance, which calls the no-argument constructor and then sets apiClient, repository,
 * preferences and mixpanel via UsernameFragmentViewModel_MembersInjector's static setters. Each
 * view model is new, and each Provider is asked for a value on every build.
 */
package com.fenlavo.viewmodel.onboarding;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.bl.db.Repository;
import com.fenlavo.bl.network.ApiClient;
import com.fenlavo.utils.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsernameFragmentViewModel_Factory implements Factory<UsernameFragmentViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Provides the MixpanelAPI handle stored in the view model's mixpanel field.
   */
  private final Provider<MixpanelAPI> mixpanelProvider;

  public UsernameFragmentViewModel_Factory(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider, Provider<Preferences> preferencesProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    this.apiClientProvider = apiClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  @Override
  public UsernameFragmentViewModel get() {
    return provideInstance(apiClientProvider, repositoryProvider, preferencesProvider, mixpanelProvider);
  }

  public static UsernameFragmentViewModel provideInstance(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider, Provider<Preferences> preferencesProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    // The constructor runs before injection, so any code in it sees all four dependency fields as
    // null.
    UsernameFragmentViewModel instance = new UsernameFragmentViewModel();
    // Order follows the parameter list. If a Provider throws, provideInstance exits and the
    // half-filled view model is discarded.
    UsernameFragmentViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    UsernameFragmentViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    UsernameFragmentViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    UsernameFragmentViewModel_MembersInjector.injectMixpanel(instance, mixpanelProvider.get());
    return instance;
  }

  /**
   * Gives the same result as the public constructor; the Providers are only stored, and none is
   * called until get().
   */
  public static UsernameFragmentViewModel_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider, Provider<Preferences> preferencesProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    return new UsernameFragmentViewModel_Factory(apiClientProvider, repositoryProvider, preferencesProvider, mixpanelProvider);
  }

  /**
   * No dependencies are set; the caller must inject all four fields before the view model is used.
   */
  public static UsernameFragmentViewModel newUsernameFragmentViewModel() {
    return new UsernameFragmentViewModel();
  }
}
