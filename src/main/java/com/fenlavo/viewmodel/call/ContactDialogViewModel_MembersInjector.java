/*
 * Fills the five dependency fields of an existing ContactDialogViewModel that was created
 * somewhere other than the factory. injectMembers pulls one value from each stored provider and
 * hands it to the matching static setter. ContactDialogViewModel_Factory calls these same setters,
 * so both paths assign fields the same way. Each setter writes the field directly from this class,
 * so those fields on the view model cannot be private.
 */
package com.fenlavo.viewmodel.call;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.bl.db.Repository;
import com.fenlavo.bl.network.ApiClient;
import com.fenlavo.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDialogViewModel_MembersInjector implements MembersInjector<ContactDialogViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public ContactDialogViewModel_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider, Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider, Provider<MixpanelAPI> mixpanelProvider) {
    this.apiClientProvider = apiClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  /**
   * Returns a new injector on each call, and nothing is cached.
   */
  public static MembersInjector<ContactDialogViewModel> create(
      Provider<ApiClient> apiClientProvider, Provider<Repository> repositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<Context> contextProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    return new ContactDialogViewModel_MembersInjector(apiClientProvider, repositoryProvider, preferencesProvider, contextProvider, mixpanelProvider);
  }

  /**
   * Calling this again on the same instance overwrites every field with whatever the providers
   * return at that moment.
   */
  @Override
  public void injectMembers(ContactDialogViewModel instance) {
    // The five calls follow field declaration order. Each assignment is independent, so reordering
    // them only changes which provider is queried first.
    injectApiClient(instance, apiClientProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectContext(instance, contextProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  /**
   * No checks are made, so a null argument leaves the field null.
   */
  public static void injectApiClient(ContactDialogViewModel instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectRepository(ContactDialogViewModel instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectPreferences(ContactDialogViewModel instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectContext(ContactDialogViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectMixpanel(ContactDialogViewModel instance, MixpanelAPI mixpanel) {
    instance.mixpanel = mixpanel;
  }
}
