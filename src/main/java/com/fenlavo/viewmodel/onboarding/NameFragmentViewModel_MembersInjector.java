/*
 * Sets the api client and repository fields on an existing NameFragmentViewModel, resolving each
 * provider once per injectMembers call. The static setters are shared with
 * NameFragmentViewModel_Factory and write the fields directly.
 */
package com.fenlavo.viewmodel.onboarding;

import com.fenlavo.bl.db.Repository;
import com.fenlavo.bl.network.ApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameFragmentViewModel_MembersInjector implements MembersInjector<NameFragmentViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Repository> repositoryProvider;

  public NameFragmentViewModel_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new injector on each call.
   */
  public static MembersInjector<NameFragmentViewModel> create(
      Provider<ApiClient> apiClientProvider, Provider<Repository> repositoryProvider) {
    return new NameFragmentViewModel_MembersInjector(apiClientProvider, repositoryProvider);
  }

  /**
   * Calling this again replaces both fields with the providers' current results.
   */
  @Override
  public void injectMembers(NameFragmentViewModel instance) {
    injectApiClient(instance, apiClientProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Bare assignment, so a null argument is stored unchanged.
   */
  public static void injectApiClient(NameFragmentViewModel instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectRepository(NameFragmentViewModel instance, Repository repository) {
    instance.repository = repository;
  }
}
