package com.fenlavo.viewmodel.permission;

import android.telephony.TelephonyManager;

import com.fenlavo.SquadApp;
import com.fenlavo.bl.db.Repository;
import com.fenlavo.bl.network.ApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns ContactFragmentViewModel's fields in their declaration order, without null checks.
 */
public final class ContactFragmentViewModel_MembersInjector implements MembersInjector<ContactFragmentViewModel> {
  /**
   * The providers are stored in the same order as the injection steps.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<SquadApp> appProvider;

  public ContactFragmentViewModel_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider, Provider<TelephonyManager> telephonyManagerProvider,
      Provider<SquadApp> appProvider) {
    this.apiClientProvider = apiClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<ContactFragmentViewModel> create(
      Provider<ApiClient> apiClientProvider, Provider<Repository> repositoryProvider,
      Provider<TelephonyManager> telephonyManagerProvider, Provider<SquadApp> appProvider) {
    return new ContactFragmentViewModel_MembersInjector(apiClientProvider, repositoryProvider, telephonyManagerProvider, appProvider);
  }

  @Override
  public void injectMembers(ContactFragmentViewModel instance) {
    // Every call reads each provider again, so a second injection can replace all four fields.
    injectApiClient(instance, apiClientProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectTelephonyManager(instance, telephonyManagerProvider.get());
    injectApp(instance, appProvider.get());
  }

  public static void injectApiClient(ContactFragmentViewModel instance, ApiClient apiClient) {
    // A null value is stored as is.
    instance.apiClient = apiClient;
  }

  public static void injectRepository(ContactFragmentViewModel instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectTelephonyManager(ContactFragmentViewModel instance,
      TelephonyManager telephonyManager) {
    instance.telephonyManager = telephonyManager;
  }

  public static void injectApp(ContactFragmentViewModel instance, SquadApp app) {
    instance.app = app;
  }
}
