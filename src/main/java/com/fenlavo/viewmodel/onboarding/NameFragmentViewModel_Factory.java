/*
 * Creates NameFragmentViewModel objects for Dagger from two providers. get() hands them to
 * provideInstance, which constructs the view model and sets its api client and repository through
 * NameFragmentViewModel_MembersInjector's static setters.
 */
package com.fenlavo.viewmodel.onboarding;

import com.fenlavo.bl.db.Repository;
import com.fenlavo.bl.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameFragmentViewModel_Factory implements Factory<NameFragmentViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Repository> repositoryProvider;

  public NameFragmentViewModel_Factory(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NameFragmentViewModel get() {
    return provideInstance(apiClientProvider, repositoryProvider);
  }

  /**
   * The api client is resolved before the repository. An exception from either provider stops
   * construction before anything is returned.
   */
  public static NameFragmentViewModel provideInstance(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider) {
    NameFragmentViewModel instance = new NameFragmentViewModel();
    NameFragmentViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    NameFragmentViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call.
   */
  public static NameFragmentViewModel_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider) {
    return new NameFragmentViewModel_Factory(apiClientProvider, repositoryProvider);
  }

  /**
   * Returns a view model whose api client and repository remain null.
   */
  public static NameFragmentViewModel newNameFragmentViewModel() {
    return new NameFragmentViewModel();
  }
}
