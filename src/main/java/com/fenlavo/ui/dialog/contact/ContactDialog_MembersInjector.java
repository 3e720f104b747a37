/*
 * Injects a ContactDialog's ViewModelFactory field from a provider. Unlike the call, country and
 * screen-share dialog injectors, it writes the field through its own static setter and does not
 * reference BaseDialog_MembersInjector. injectMembers fetches the factory from the provider on
 * each call.
 */
package com.fenlavo.ui.dialog.contact;

import com.fenlavo.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDialog_MembersInjector implements MembersInjector<ContactDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ContactDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ContactDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ContactDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
