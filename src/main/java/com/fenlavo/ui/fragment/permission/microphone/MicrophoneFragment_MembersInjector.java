/*
 * Fills a MicrophoneFragment's injected fields. injectMembers takes one value from the view model
 * factory provider and passes it to the base fragment's injector, then takes one from the
 * MixpanelAPI provider and stores it in the fragment's mixpanel field. The static methods let the
 * same work run without an injector instance.
 */
package com.fenlavo.ui.fragment.permission.microphone;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.ui.fragment.BaseFragment_MembersInjector;
import com.fenlavo.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicrophoneFragment_MembersInjector implements MembersInjector<MicrophoneFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public MicrophoneFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<MicrophoneFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<MixpanelAPI> mixpanelProvider) {
    return new MicrophoneFragment_MembersInjector(viewModelFactoryProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(MicrophoneFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // If the first provider throws, this line never runs and mixpanel keeps its earlier value.
    injectMixpanel(instance, mixpanelProvider.get());
  }

  public static void injectMixpanel(MicrophoneFragment instance, MixpanelAPI mixpanel) {
    instance.mixpanel = mixpanel;
  }
}
