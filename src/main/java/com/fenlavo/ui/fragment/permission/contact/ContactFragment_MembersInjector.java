/*
 * Sets up a ContactFragment's injected fields from two providers: the view model factory goes
 * through the base fragment's injector, and the MixpanelAPI object is assigned to the mixpanel
 * field. The static injectMixpanel can be called on its own to set only that field without any
 * provider.
 */
package com.fenlavo.ui.fragment.permission.contact;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.ui.fragment.BaseFragment_MembersInjector;
import com.fenlavo.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public ContactFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<MixpanelAPI> mixpanelProvider) {
    return new ContactFragment_MembersInjector(viewModelFactoryProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // Each provider's get() is called once per injectMembers call, with the base field set first.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  public static void injectMixpanel(ContactFragment instance, MixpanelAPI mixpanel) {
    // Overwrites any value already in the field.
    instance.mixpanel = mixpanel;
  }
}
