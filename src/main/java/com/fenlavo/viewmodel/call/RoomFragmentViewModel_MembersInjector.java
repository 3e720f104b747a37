/*
 * Assigns the five dependency fields on an already constructed RoomFragmentViewModel.
 * injectMembers reads one value from each stored provider and passes it to the matching static
 * setter. RoomFragmentViewModel_Factory reuses these same setters after constructing a view model
 * itself. Because the setters write fields directly from outside the class, those fields on
 * RoomFragmentViewModel cannot be private.
 */
package com.fenlavo.viewmodel.call;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.bl.db.Repository;
import com.fenlavo.bl.network.ApiClient;
import com.fenlavo.bl.provider.ContactProvider;
import com.fenlavo.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomFragmentViewModel_MembersInjector implements MembersInjector<RoomFragmentViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies the ContactProvider that injectContactProvider stores in the view model's
   * contactProvider field.
   */
  private final Provider<ContactProvider> contactProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public RoomFragmentViewModel_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<Preferences> preferencesProvider, Provider<Repository> repositoryProvider,
      Provider<ContactProvider> contactProvider, Provider<MixpanelAPI> mixpanelProvider) {
    this.apiClientProvider = apiClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.contactProvider = contactProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  /**
   * Returns a new injector per call. The providers are held, not resolved, until injectMembers
   * runs.
   */
  public static MembersInjector<RoomFragmentViewModel> create(
      Provider<ApiClient> apiClientProvider, Provider<Preferences> preferencesProvider,
      Provider<Repository> repositoryProvider, Provider<ContactProvider> contactProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    return new RoomFragmentViewModel_MembersInjector(apiClientProvider, preferencesProvider, repositoryProvider, contactProvider, mixpanelProvider);
  }

  /**
   * Running this twice replaces all five fields with fresh results from the providers. It never
   * checks what was there before.
   */
  @Override
  public void injectMembers(RoomFragmentViewModel instance) {
    injectApiClient(instance, apiClientProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectContactProvider(instance, contactProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  /**
   * No null check is made, so a provider returning null leaves the field null.
   */
  public static void injectApiClient(RoomFragmentViewModel instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectPreferences(RoomFragmentViewModel instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectRepository(RoomFragmentViewModel instance, Repository repository) {
    instance.repository = repository;
  }

  /**
   * The parameter and the field share the name contactProvider, but here they hold the resolved
   * ContactProvider, not a Provider.
   */
  public static void injectContactProvider(RoomFragmentViewModel instance,
      ContactProvider contactProvider) {
    instance.contactProvider = contactProvider;
  }

  public static void injectMixpanel(RoomFragmentViewModel instance, MixpanelAPI mixpanel) {
    instance.mixpanel = mixpanel;
  }
}
