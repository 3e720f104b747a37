/*
 * Builds ContactDialogViewModel objects for Dagger. The constructor stores five providers, and
 * each get() call passes them to provideInstance. provideInstance creates a view model with its
 * no-argument constructor, then fills its api client, repository, preferences, context and
 * Mixpanel fields through ContactDialogViewModel_MembersInjector's static setters. The factory
 * holds no state beyond the providers, so one factory can serve many get() calls, each returning a
 * separate view model.
 */
package com.fenlavo.viewmodel.call;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.bl.db.Repository;
import com.fenlavo.bl.network.ApiClient;
import com.fenlavo.utils.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDialogViewModel_Factory implements Factory<ContactDialogViewModel> {
  /**
   * Providers are kept unresolved and nothing is fetched until get() runs, so building the factory
   * never touches the dependencies.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public ContactDialogViewModel_Factory(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider, Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider, Provider<MixpanelAPI> mixpanelProvider) {
    this.apiClientProvider = apiClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  @Override
  public ContactDialogViewModel get() {
    return provideInstance(apiClientProvider, repositoryProvider, preferencesProvider, contextProvider, mixpanelProvider);
  }

  /**
   * Static, so a caller that already holds the providers can build an instance without a factory
   * object. Each provider is asked once, in declaration order. If any get() throws, the
   * half-filled instance is never returned.
   */
  public static ContactDialogViewModel provideInstance(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider, Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider, Provider<MixpanelAPI> mixpanelProvider) {
    ContactDialogViewModel instance = new ContactDialogViewModel();
    ContactDialogViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    ContactDialogViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    ContactDialogViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    ContactDialogViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    ContactDialogViewModel_MembersInjector.injectMixpanel(instance, mixpanelProvider.get());
    return instance;
  }

  public static ContactDialogViewModel_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider, Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider, Provider<MixpanelAPI> mixpanelProvider) {
    return new ContactDialogViewModel_Factory(apiClientProvider, repositoryProvider, preferencesProvider, contextProvider, mixpanelProvider);
  }

  /**
   * Skips injection entirely, so all five fields keep their default null values.
   */
  public static ContactDialogViewModel newContactDialogViewModel() {
    return new ContactDialogViewModel();
  }
}
