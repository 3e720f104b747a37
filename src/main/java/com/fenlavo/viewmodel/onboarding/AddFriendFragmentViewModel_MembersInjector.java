/*
 * Sets the four dependency fields of an AddFriendFragmentViewModel that already exists.
 * injectMembers resolves each stored provider once and routes the value through a static setter.
 * AddFriendFragmentViewModel_Factory calls those same setters, so both routes behave identically.
 * The setters write the fields directly, so those fields must stay visible from this package.
 */
package com.fenlavo.viewmodel.onboarding;

import android.content.Context;

import com.fenlavo.bl.db.Repository;
import com.fenlavo.bl.network.ApiClient;
import com.fenlavo.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendFragmentViewModel_MembersInjector implements MembersInjector<AddFriendFragmentViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  public AddFriendFragmentViewModel_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider, Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider) {
    this.apiClientProvider = apiClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new injector each time; no provider is resolved here.
   */
  public static MembersInjector<AddFriendFragmentViewModel> create(
      Provider<ApiClient> apiClientProvider, Provider<Repository> repositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<Context> contextProvider) {
    return new AddFriendFragmentViewModel_MembersInjector(apiClientProvider, repositoryProvider, preferencesProvider, contextProvider);
  }

  /**
   * Repeat calls overwrite all four fields with the providers' current results.
   */
  @Override
  public void injectMembers(AddFriendFragmentViewModel instance) {
    injectApiClient(instance, apiClientProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Plain assignment with no validation, so a null argument is stored as is.
   */
  public static void injectApiClient(AddFriendFragmentViewModel instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectRepository(AddFriendFragmentViewModel instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectPreferences(AddFriendFragmentViewModel instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Stores whatever Context it receives. The injector does not distinguish one kind of context
   * from another.
   */
  public static void injectContext(AddFriendFragmentViewModel instance, Context context) {
    instance.context = context;
  }
}
