/*
 * Builds PhotoFragmentViewModel objects for Dagger. get() hands the three held Providers to
 * provideInstance, which runs the no-argument constructor and then sets apiClient, preferences and
 * repository through the static setters of PhotoFragmentViewModel_MembersInjector. The Providers
 * are asked for a value again on every get(), so whether two view models share a dependency
 * depends on the binding behind each Provider.
 */
package com.fenlavo.viewmodel.onboarding;

import com.fenlavo.bl.db.Repository;
import com.fenlavo.bl.network.ApiClient;
import com.fenlavo.utils.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoFragmentViewModel_Factory implements Factory<PhotoFragmentViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Repository> repositoryProvider;

  public PhotoFragmentViewModel_Factory(Provider<ApiClient> apiClientProvider,
      Provider<Preferences> preferencesProvider, Provider<Repository> repositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call returns a new view model; nothing is cached here.
   */
  @Override
  public PhotoFragmentViewModel get() {
    return provideInstance(apiClientProvider, preferencesProvider, repositoryProvider);
  }

  public static PhotoFragmentViewModel provideInstance(Provider<ApiClient> apiClientProvider,
      Provider<Preferences> preferencesProvider, Provider<Repository> repositoryProvider) {
    // The constructor runs before any field is set, so it cannot rely on the injected
    // dependencies.
    PhotoFragmentViewModel instance = new PhotoFragmentViewModel();
    PhotoFragmentViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    PhotoFragmentViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    PhotoFragmentViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static PhotoFragmentViewModel_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<Preferences> preferencesProvider, Provider<Repository> repositoryProvider) {
    return new PhotoFragmentViewModel_Factory(apiClientProvider, preferencesProvider, repositoryProvider);
  }

  /**
   * Returns a bare instance whose three injected fields keep their default null, so the caller
   * must inject them before use.
   */
  public static PhotoFragmentViewModel newPhotoFragmentViewModel() {
    return new PhotoFragmentViewModel();
  }
}
