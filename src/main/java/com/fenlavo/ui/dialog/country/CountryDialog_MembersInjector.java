/*
 * Injects a CountryDialog, whose single injected field is the ViewModelFactory set by
 * BaseDialog_MembersInjector's static setter. injectMembers reads the factory from its provider
 * once per call and passes it on.
 */
package com.fenlavo.ui.dialog.country;

import com.fenlavo.ui.dialog.BaseDialog_MembersInjector;
import com.fenlavo.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryDialog_MembersInjector implements MembersInjector<CountryDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CountryDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CountryDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CountryDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CountryDialog instance) {
    BaseDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
