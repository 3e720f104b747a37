/*
 * Dagger injector that sets the two injected fields of a login fragment. The view model factory is
 * routed through the base fragment's injector, while the Mixpanel client is assigned here. Dagger
 * builds the injector once with both providers, and each injectMembers call draws fresh values
 * from them.
 */
package com.fenlavo.ui.fragment.onboarding.login;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.ui.fragment.BaseFragment_MembersInjector;
import com.fenlavo.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public LoginFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Order is base field, then subclass field. Both get() calls happen on every injection, so
    // sharing across fragments depends entirely on each provider's scope.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  public static void injectMixpanel(LoginFragment instance, MixpanelAPI mixpanel) {
    // Assigns the field directly, which needs the fragment's mixpanel field to be accessible from
    // this package.
    instance.mixpanel = mixpanel;
  }
}
