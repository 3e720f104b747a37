/*
 * Sets the ViewModelFactory field of a BaseDialog from a Dagger provider. injectMembers fetches
 * the factory when called and passes it to the static setter, which dialog subclass injectors also
 * call for their inherited field.
 */
package com.fenlavo.ui.dialog;

import com.fenlavo.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialog_MembersInjector implements MembersInjector<BaseDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BaseDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseDialog instance) {
    // A new provider lookup happens on each injection call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BaseDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
