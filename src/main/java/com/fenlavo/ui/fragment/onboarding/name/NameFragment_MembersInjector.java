/*
 * Dagger injector that fills a name fragment's two injected fields. The view model factory is
 * passed to the base fragment's injector, and the Mixpanel client is stored in the fragment's own
 * field. The injector is built once from two providers, and injectMembers asks both of them for a
 * value on each call.
 */
package com.fenlavo.ui.fragment.onboarding.name;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.ui.fragment.BaseFragment_MembersInjector;
import com.fenlavo.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameFragment_MembersInjector implements MembersInjector<NameFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public NameFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<NameFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    return new NameFragment_MembersInjector(viewModelFactoryProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(NameFragment instance) {
    // The base fragment's factory is set before the subclass's client. Because get() runs on every
    // call, a fragment re-injected later may receive new objects unless the providers are scoped.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  public static void injectMixpanel(NameFragment instance, MixpanelAPI mixpanel) {
    // A plain assignment that only compiles while the fragment's mixpanel field is reachable from
    // this package.
    instance.mixpanel = mixpanel;
  }
}
