/*
 * Dagger injector for an add-friend fragment, filling two injected fields. The view model factory
 * goes in through the base fragment's injector, and the Mixpanel client is assigned directly to
 * the fragment's field. Dagger creates the injector once with both providers and calls
 * injectMembers for each fragment it fills.
 */
package com.fenlavo.ui.fragment.onboarding.friend;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.ui.fragment.BaseFragment_MembersInjector;
import com.fenlavo.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendFragment_MembersInjector implements MembersInjector<AddFriendFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public AddFriendFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<AddFriendFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    return new AddFriendFragment_MembersInjector(viewModelFactoryProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(AddFriendFragment instance) {
    // The inherited factory is set first and the Mixpanel client second. Each provider is asked
    // for a value on every call, so whether two fragments get the same object rests with that
    // provider.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  public static void injectMixpanel(AddFriendFragment instance, MixpanelAPI mixpanel) {
    // A direct field write, so the fragment's mixpanel field must stay visible to this package for
    // the code to compile.
    instance.mixpanel = mixpanel;
  }
}
