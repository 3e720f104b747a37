/*
 * Dagger injector that fills the two injected fields of an auth code fragment. The view model
 * factory is set through the base fragment's injector, and the Mixpanel client is written straight
 * to the fragment's own field. Dagger builds the injector once with both providers, and
 * injectMembers pulls a value from each provider per call.
 */
package com.fenlavo.ui.fragment.onboarding.code;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.ui.fragment.BaseFragment_MembersInjector;
import com.fenlavo.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthCodeFragment_MembersInjector implements MembersInjector<AuthCodeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public AuthCodeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<AuthCodeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    return new AuthCodeFragment_MembersInjector(viewModelFactoryProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(AuthCodeFragment instance) {
    // The base-class field is filled before the subclass field. Each get() runs once per
    // injectMembers call, so the provider's scope decides whether fragments share one instance.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  public static void injectMixpanel(AuthCodeFragment instance, MixpanelAPI mixpanel) {
    // This plain field write compiles only while the fragment's mixpanel field is not private,
    // since the injector reaches it from the same package.
    instance.mixpanel = mixpanel;
  }
}
