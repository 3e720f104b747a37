/*
 * Fills the five dependency fields of an existing AuthCodeFragmentViewModel. injectMembers takes
 * one value from each stored provider, preferences first and context last, and passes it to the
 * matching static setter. AuthCodeFragmentViewModel_Factory uses the same setters after its own
 * construction step. Since the setters assign fields directly from this class, the view model's
 * fields must stay accessible within the package.
 */
package com.fenlavo.viewmodel.onboarding;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.bl.db.Repository;
import com.fenlavo.bl.network.ApiClient;
import com.fenlavo.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthCodeFragmentViewModel_MembersInjector implements MembersInjector<AuthCodeFragmentViewModel> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  private final Provider<Context> contextProvider;

  public AuthCodeFragmentViewModel_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<ApiClient> apiClientProvider, Provider<Repository> repositoryProvider,
      Provider<MixpanelAPI> mixpanelProvider, Provider<Context> contextProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiClientProvider = apiClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new injector on each call, with the providers held unresolved.
   */
  public static MembersInjector<AuthCodeFragmentViewModel> create(
      Provider<Preferences> preferencesProvider, Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider, Provider<MixpanelAPI> mixpanelProvider,
      Provider<Context> contextProvider) {
    return new AuthCodeFragmentViewModel_MembersInjector(preferencesProvider, apiClientProvider, repositoryProvider, mixpanelProvider, contextProvider);
  }

  /**
   * A second call overwrites every field with fresh provider results; it does not skip fields
   * already set.
   */
  @Override
  public void injectMembers(AuthCodeFragmentViewModel instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Each setter is a bare assignment, so null values are stored without complaint.
   */
  public static void injectPreferences(AuthCodeFragmentViewModel instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectApiClient(AuthCodeFragmentViewModel instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectRepository(AuthCodeFragmentViewModel instance, Repository repository) {
    instance.repository = repository;
  }

  /**
   * Stores the MixpanelAPI object as given; this class neither creates nor configures it.
   */
  public static void injectMixpanel(AuthCodeFragmentViewModel instance, MixpanelAPI mixpanel) {
    instance.mixpanel = mixpanel;
  }

  public static void injectContext(AuthCodeFragmentViewModel instance, Context context) {
    instance.context = context;
  }
}
