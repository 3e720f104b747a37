/*
 * Fills in the two injected fields of a UsernameFragment: the view model factory, handled by the
 * base fragment's injector, and the mixpanel field, set here. create builds the injector from two
 * providers, and injectMembers pulls one value from each and assigns them in that order.
 */
package com.fenlavo.ui.fragment.onboarding.user;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.ui.fragment.BaseFragment_MembersInjector;
import com.fenlavo.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsernameFragment_MembersInjector implements MembersInjector<UsernameFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public UsernameFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<UsernameFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<MixpanelAPI> mixpanelProvider) {
    return new UsernameFragment_MembersInjector(viewModelFactoryProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(UsernameFragment instance) {
    // The base-class field is set before the subclass field, and this order holds on every
    // injectMembers call.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  public static void injectMixpanel(UsernameFragment instance, MixpanelAPI mixpanel) {
    instance.mixpanel = mixpanel;
  }
}
