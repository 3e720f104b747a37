/*
 * Injects the four dependencies of an existing UsernameFragmentViewModel. injectMembers draws one
 * value from each Provider and passes it to a static setter. UsernameFragmentViewModel_Factory
 * calls the same setters right after construction, so both routes assign the fields identically.
 */
package com.fenlavo.viewmodel.onboarding;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.bl.db.Repository;
import com.fenlavo.bl.network.ApiClient;
import com.fenlavo.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsernameFragmentViewModel_MembersInjector implements MembersInjector<UsernameFragmentViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public UsernameFragmentViewModel_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider, Provider<Preferences> preferencesProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    this.apiClientProvider = apiClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  /**
   * Same as the constructor; no Provider is called until injectMembers.
   */
  public static MembersInjector<UsernameFragmentViewModel> create(
      Provider<ApiClient> apiClientProvider, Provider<Repository> repositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<MixpanelAPI> mixpanelProvider) {
    return new UsernameFragmentViewModel_MembersInjector(apiClientProvider, repositoryProvider, preferencesProvider, mixpanelProvider);
  }

  /**
   * Providers are read in the order apiClient, repository, preferences, mixpanel. Repeating the
   * call reassigns every field with the Providers' current results.
   */
  @Override
  public void injectMembers(UsernameFragmentViewModel instance) {
    injectApiClient(instance, apiClientProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  /**
   * Direct field writes require the view model's fields to be non-private and visible to this
   * package.
   */
  public static void injectApiClient(UsernameFragmentViewModel instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectRepository(UsernameFragmentViewModel instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectPreferences(UsernameFragmentViewModel instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Passing null clears the mixpanel field, since nothing here checks the argument.
   */
  public static void injectMixpanel(UsernameFragmentViewModel instance, MixpanelAPI mixpanel) {
    instance.mixpanel = mixpanel;
  }
}
