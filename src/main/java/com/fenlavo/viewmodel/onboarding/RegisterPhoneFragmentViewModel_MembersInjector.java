/*
 * Fills the five dependency fields of an already constructed RegisterPhoneFragmentViewModel.
 * injectMembers reads one value from each held Provider and routes it through a static setter.
 * These setters are public so that RegisterPhoneFragmentViewModel_Factory can reuse them when it
 * builds a view model. The injector keeps no reference to the instances it fills, so one injector
 * can serve many view models.
 */
package com.fenlavo.viewmodel.onboarding;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.fenlavo.bl.db.Repository;
import com.fenlavo.bl.network.ApiClient;
import com.fenlavo.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPhoneFragmentViewModel_MembersInjector implements MembersInjector<RegisterPhoneFragmentViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public RegisterPhoneFragmentViewModel_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<TelephonyManager> telephonyManagerProvider, Provider<Preferences> preferencesProvider,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.apiClientProvider = apiClientProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Equivalent to the public constructor: both keep the five Providers without calling them.
   */
  public static MembersInjector<RegisterPhoneFragmentViewModel> create(
      Provider<ApiClient> apiClientProvider, Provider<TelephonyManager> telephonyManagerProvider,
      Provider<Preferences> preferencesProvider, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new RegisterPhoneFragmentViewModel_MembersInjector(apiClientProvider, telephonyManagerProvider, preferencesProvider, repositoryProvider, contextProvider);
  }

  /**
   * Every call asks each Provider again, so injecting the same instance twice may overwrite fields
   * with different objects when a Provider returns new ones.
   */
  @Override
  public void injectMembers(RegisterPhoneFragmentViewModel instance) {
    // Order is apiClient, telephonyManager, preferences, repository, context. A Provider that
    // throws leaves the fields after it unset.
    injectApiClient(instance, apiClientProvider.get());
    injectTelephonyManager(instance, telephonyManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be non-private and visible to this package.
   */
  public static void injectApiClient(RegisterPhoneFragmentViewModel instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectTelephonyManager(RegisterPhoneFragmentViewModel instance,
      TelephonyManager telephonyManager) {
    instance.telephonyManager = telephonyManager;
  }

  public static void injectPreferences(RegisterPhoneFragmentViewModel instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectRepository(RegisterPhoneFragmentViewModel instance,
      Repository repository) {
    instance.repository = repository;
  }

  public static void injectContext(RegisterPhoneFragmentViewModel instance, Context context) {
    instance.context = context;
  }
}
