/*
 * Sets the dependencies of an existing PhotoFragmentViewModel. injectMembers pulls one value from
 * each Provider and hands it to a static setter that assigns the view model's field directly.
 * PhotoFragmentViewModel_Factory also calls these static setters, so both paths write the same
 * three fields.
 */
package com.fenlavo.viewmodel.onboarding;

import com.fenlavo.bl.db.Repository;
import com.fenlavo.bl.network.ApiClient;
import com.fenlavo.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoFragmentViewModel_MembersInjector implements MembersInjector<PhotoFragmentViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Repository> repositoryProvider;

  public PhotoFragmentViewModel_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<Preferences> preferencesProvider, Provider<Repository> repositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PhotoFragmentViewModel> create(Provider<ApiClient> apiClientProvider,
      Provider<Preferences> preferencesProvider, Provider<Repository> repositoryProvider) {
    return new PhotoFragmentViewModel_MembersInjector(apiClientProvider, preferencesProvider, repositoryProvider);
  }

  /**
   * Providers are read in field order: apiClient, preferences, then repository. Calling this twice
   * replaces the earlier values with whatever the Providers return next.
   */
  @Override
  public void injectMembers(PhotoFragmentViewModel instance) {
    injectApiClient(instance, apiClientProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Direct assignment means the target field cannot be private; it must stay visible to this
   * package.
   */
  public static void injectApiClient(PhotoFragmentViewModel instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectPreferences(PhotoFragmentViewModel instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectRepository(PhotoFragmentViewModel instance, Repository repository) {
    instance.repository = repository;
  }
}
