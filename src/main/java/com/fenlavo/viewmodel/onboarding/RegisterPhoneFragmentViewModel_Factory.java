/*
 * Creates RegisterPhoneFragmentViewModel objects on request. get() passes the five held Providers
 * to provideInstance, which builds the view model with its no-argument constructor and then sets
 * apiClient, telephonyManager, preferences, repository and context through
 * RegisterPhoneFragmentViewModel_MembersInjector's static setters. Each get() produces a distinct
 * view model and asks every Provider for a value again. create and the public constructor build
 * the same factory, and newRegisterPhoneFragmentViewModel skips injection entirely.
 */
package com.fenlavo.viewmodel.onboarding;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.fenlavo.bl.db.Repository;
import com.fenlavo.bl.network.ApiClient;
import com.fenlavo.utils.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPhoneFragmentViewModel_Factory implements Factory<RegisterPhoneFragmentViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies the Context stored in the view model's context field; which Context that is depends
   * on the binding that feeds this Provider.
   */
  private final Provider<Context> contextProvider;

  public RegisterPhoneFragmentViewModel_Factory(Provider<ApiClient> apiClientProvider,
      Provider<TelephonyManager> telephonyManagerProvider, Provider<Preferences> preferencesProvider,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.apiClientProvider = apiClientProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegisterPhoneFragmentViewModel get() {
    return provideInstance(apiClientProvider, telephonyManagerProvider, preferencesProvider, repositoryProvider, contextProvider);
  }

  public static RegisterPhoneFragmentViewModel provideInstance(Provider<ApiClient> apiClientProvider,
      Provider<TelephonyManager> telephonyManagerProvider, Provider<Preferences> preferencesProvider,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    // Fields are still null at this point, so the constructor must not touch the injected
    // dependencies.
    RegisterPhoneFragmentViewModel instance = new RegisterPhoneFragmentViewModel();
    // Providers are queried in parameter order. If one throws, the partly filled instance is
    // dropped and the exception leaves provideInstance.
    RegisterPhoneFragmentViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    RegisterPhoneFragmentViewModel_MembersInjector.injectTelephonyManager(instance, telephonyManagerProvider.get());
    RegisterPhoneFragmentViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    RegisterPhoneFragmentViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    RegisterPhoneFragmentViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static RegisterPhoneFragmentViewModel_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<TelephonyManager> telephonyManagerProvider, Provider<Preferences> preferencesProvider,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new RegisterPhoneFragmentViewModel_Factory(apiClientProvider, telephonyManagerProvider, preferencesProvider, repositoryProvider, contextProvider);
  }

  /**
   * Returns an instance with all five injected fields still null.
   */
  public static RegisterPhoneFragmentViewModel newRegisterPhoneFragmentViewModel() {
    return new RegisterPhoneFragmentViewModel();
  }
}
