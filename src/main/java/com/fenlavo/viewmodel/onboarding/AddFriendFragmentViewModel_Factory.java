/*
 * Creates AddFriendFragmentViewModel objects for Dagger from four providers. get() passes them to
 * provideInstance, which constructs the view model with no arguments. It then sets the api client,
 * repository, preferences and context through AddFriendFragmentViewModel_MembersInjector's static
 * setters. Unlike ContactDialogViewModel_Factory, no Mixpanel instance is supplied here.
 */
package com.fenlavo.viewmodel.onboarding;

import android.content.Context;

import com.fenlavo.bl.db.Repository;
import com.fenlavo.bl.network.ApiClient;
import com.fenlavo.utils.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFriendFragmentViewModel_Factory implements Factory<AddFriendFragmentViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * The Context provider decides which context is handed out; this class only forwards it.
   */
  private final Provider<Context> contextProvider;

  public AddFriendFragmentViewModel_Factory(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider, Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider) {
    this.apiClientProvider = apiClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddFriendFragmentViewModel get() {
    return provideInstance(apiClientProvider, repositoryProvider, preferencesProvider, contextProvider);
  }

  /**
   * Makes one get() per provider per call, in field order. An exception from any provider
   * propagates and no instance is returned.
   */
  public static AddFriendFragmentViewModel provideInstance(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider, Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider) {
    AddFriendFragmentViewModel instance = new AddFriendFragmentViewModel();
    AddFriendFragmentViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    AddFriendFragmentViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    AddFriendFragmentViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    AddFriendFragmentViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Each call makes a new factory around the given providers.
   */
  public static AddFriendFragmentViewModel_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider, Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider) {
    return new AddFriendFragmentViewModel_Factory(apiClientProvider, repositoryProvider, preferencesProvider, contextProvider);
  }

  /**
   * Leaves the api client, repository, preferences and context unset (null).
   */
  public static AddFriendFragmentViewModel newAddFriendFragmentViewModel() {
    return new AddFriendFragmentViewModel();
  }
}
