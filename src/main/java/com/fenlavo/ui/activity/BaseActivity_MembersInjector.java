/*
 * Fills the injectable fields of a BaseActivity from Dagger providers. The constructor or create
 * stores one Provider per field, and injectMembers asks each provider for a value at injection
 * time and hands it to a static setter that writes the field directly. The setters are public and
 * static so that injectors for subclasses, such as MainActivity_MembersInjector, can reuse them
 * for the inherited fields. Because fields are assigned directly from this class, they cannot be
 * private in BaseActivity.
 */
package com.fenlavo.ui.activity;

import androidx.fragment.app.Fragment;

import com.fenlavo.viewmodel.BaseViewModel;
import com.fenlavo.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<V extends BaseViewModel> implements MembersInjector<BaseActivity<V>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Generic so one injector type serves any BaseActivity<V>; V exists only for type checking and
   * is erased at runtime.
   */
  public static <V extends BaseViewModel> MembersInjector<BaseActivity<V>> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseActivity_MembersInjector<V>(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity<V> instance) {
    // get() is called on every injection, so whether two activities share one value depends on how
    // each provider is scoped.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <V extends BaseViewModel> void injectDispatchingAndroidInjector(
      BaseActivity<V> instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static <V extends BaseViewModel> void injectViewModelFactory(BaseActivity<V> instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
