/*
 * Injects a MainActivity. The two fields it inherits from BaseActivity are set through
 * BaseActivity_MembersInjector's static setters, and only the Mixpanel client field is written by
 * this class. injectMembers pulls a value from each of its three providers per call and assigns
 * them in a fixed order, base fields first.
 */
package com.fenlavo.ui.activity.main;

import androidx.fragment.app.Fragment;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.ui.activity.BaseActivity_MembersInjector;
import com.fenlavo.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<MixpanelAPI> mixpanelProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<MixpanelAPI> mixpanelProvider) {
    return new MainActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Calls the base setters one by one rather than the base injector, so this class needs its own
    // provider for each inherited field.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  /**
   * Public and static so the field can be set without an instance of this injector; the direct
   * assignment means MainActivity.mixpanel cannot be private.
   */
  public static void injectMixpanel(MainActivity instance, MixpanelAPI mixpanel) {
    instance.mixpanel = mixpanel;
  }
}
