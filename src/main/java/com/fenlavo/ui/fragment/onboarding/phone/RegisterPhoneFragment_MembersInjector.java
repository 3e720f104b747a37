/*
 * Dagger injector for a phone registration fragment, setting two injected fields. The view model
 * factory goes through the base fragment's injector, and the Mixpanel client is written into the
 * fragment's own field. Dagger constructs the injector once with both providers, and each
 * injectMembers call draws one value from each provider.
 */
package com.fenlavo.ui.fragment.onboarding.phone;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.ui.fragment.BaseFragment_MembersInjector;
import com.fenlavo.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPhoneFragment_MembersInjector implements MembersInjector<RegisterPhoneFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public RegisterPhoneFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<RegisterPhoneFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    return new RegisterPhoneFragment_MembersInjector(viewModelFactoryProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(RegisterPhoneFragment instance) {
    // The inherited field is filled first, then this fragment's own field. Neither value is cached
    // here, so each injection may produce new instances unless the providers are scoped.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  public static void injectMixpanel(RegisterPhoneFragment instance, MixpanelAPI mixpanel) {
    // Direct field write, which needs the fragment's mixpanel field to be accessible from this
    // package.
    instance.mixpanel = mixpanel;
  }
}
