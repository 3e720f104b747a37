/*
 * Injects a CallDialog, whose only injected field is the ViewModelFactory inherited from
 * BaseDialog. injectMembers takes the factory from its provider and writes it through
 * BaseDialog_MembersInjector's setter instead of declaring a setter of its own.
 */
package com.fenlavo.ui.dialog.call;

import com.fenlavo.ui.dialog.BaseDialog_MembersInjector;
import com.fenlavo.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallDialog_MembersInjector implements MembersInjector<CallDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CallDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CallDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CallDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CallDialog instance) {
    BaseDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
