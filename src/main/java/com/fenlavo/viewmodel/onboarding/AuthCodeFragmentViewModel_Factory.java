/*
 * Creates AuthCodeFragmentViewModel objects for Dagger. The five providers arrive in the order
 * preferences, api client, repository, Mixpanel, context, and the constructor, provideInstance and
 * create all use that order. get() hands them to provideInstance, which constructs the view model
 * and fills each field through AuthCodeFragmentViewModel_MembersInjector's static setters. The
 * factory keeps only the providers, so each get() builds an independent view model.
 */
package com.fenlavo.viewmodel.onboarding;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.bl.db.Repository;
import com.fenlavo.bl.network.ApiClient;
import com.fenlavo.utils.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCodeFragmentViewModel_Factory implements Factory<AuthCodeFragmentViewModel> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  private final Provider<Context> contextProvider;

  /**
   * Every parameter is a Provider of a different type, so passing one in the wrong position fails
   * to compile rather than wiring the wrong dependency.
   */
  public AuthCodeFragmentViewModel_Factory(Provider<Preferences> preferencesProvider,
      Provider<ApiClient> apiClientProvider, Provider<Repository> repositoryProvider,
      Provider<MixpanelAPI> mixpanelProvider, Provider<Context> contextProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiClientProvider = apiClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthCodeFragmentViewModel get() {
    return provideInstance(preferencesProvider, apiClientProvider, repositoryProvider, mixpanelProvider, contextProvider);
  }

  /**
   * Preferences is resolved first and context last. If any provider throws, the partly built
   * instance is discarded.
   */
  public static AuthCodeFragmentViewModel provideInstance(Provider<Preferences> preferencesProvider,
      Provider<ApiClient> apiClientProvider, Provider<Repository> repositoryProvider,
      Provider<MixpanelAPI> mixpanelProvider, Provider<Context> contextProvider) {
    AuthCodeFragmentViewModel instance = new AuthCodeFragmentViewModel();
    AuthCodeFragmentViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    AuthCodeFragmentViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    AuthCodeFragmentViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    AuthCodeFragmentViewModel_MembersInjector.injectMixpanel(instance, mixpanelProvider.get());
    AuthCodeFragmentViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Builds a new factory per call; nothing is resolved until get().
   */
  public static AuthCodeFragmentViewModel_Factory create(
      Provider<Preferences> preferencesProvider, Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider, Provider<MixpanelAPI> mixpanelProvider,
      Provider<Context> contextProvider) {
    return new AuthCodeFragmentViewModel_Factory(preferencesProvider, apiClientProvider, repositoryProvider, mixpanelProvider, contextProvider);
  }

  /**
   * Constructs the view model without setting any of its five fields.
   */
  public static AuthCodeFragmentViewModel newAuthCodeFragmentViewModel() {
    return new AuthCodeFragmentViewModel();
  }
}
