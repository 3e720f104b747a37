package com.fenlavo.viewmodel.permission;

import android.telephony.TelephonyManager;

import com.fenlavo.SquadApp;
import com.fenlavo.bl.db.Repository;
import com.fenlavo.bl.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ContactFragmentViewModel with no constructor arguments and then assigns its four fields
 * from the stored providers.
 */
public final class ContactFragmentViewModel_Factory implements Factory<ContactFragmentViewModel> {
  /**
   * Each provider is read once per built instance, in provideInstance.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<SquadApp> appProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  public ContactFragmentViewModel_Factory(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider, Provider<SquadApp> appProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public ContactFragmentViewModel get() {
    // Every call builds a new view model with freshly read dependencies.
    return provideInstance(apiClientProvider, repositoryProvider, appProvider, telephonyManagerProvider);
  }

  public static ContactFragmentViewModel provideInstance(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider, Provider<SquadApp> appProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    // The no-argument constructor leaves the four fields unset until the steps below assign them.
    ContactFragmentViewModel instance = new ContactFragmentViewModel();
    ContactFragmentViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    ContactFragmentViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    // Fields are assigned in the order apiClient, repository, telephonyManager, app, not the order
    // of the parameters.
    ContactFragmentViewModel_MembersInjector.injectTelephonyManager(instance, telephonyManagerProvider.get());
    ContactFragmentViewModel_MembersInjector.injectApp(instance, appProvider.get());
    return instance;
  }

  public static ContactFragmentViewModel_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<Repository> repositoryProvider, Provider<SquadApp> appProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    // Only stores the providers; nothing is read until get().
    return new ContactFragmentViewModel_Factory(apiClientProvider, repositoryProvider, appProvider, telephonyManagerProvider);
  }

  /**
   * Returns a bare instance whose four fields are left unset.
   */
  public static ContactFragmentViewModel newContactFragmentViewModel() {
    return new ContactFragmentViewModel();
  }
}
