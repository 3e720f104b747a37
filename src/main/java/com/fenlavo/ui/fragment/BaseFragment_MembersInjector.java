/*
 * Sets the ViewModelFactory field of any BaseFragment<V> from a provider. create and the
 * constructor store the provider, and injectMembers fetches the factory on each call. The public
 * static setter lets fragment subclass injectors, such as RoomFragment_MembersInjector, fill the
 * inherited field.
 */
package com.fenlavo.ui.fragment;

import com.fenlavo.viewmodel.BaseViewModel;
import com.fenlavo.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<V extends BaseViewModel> implements MembersInjector<BaseFragment<V>> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <V extends BaseViewModel> MembersInjector<BaseFragment<V>> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector<V>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<V> instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Generic over V so one setter serves fragments of every view-model type.
   */
  public static <V extends BaseViewModel> void injectViewModelFactory(BaseFragment<V> instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
