/*
 * Injects a CameraFragment: injectMembers reads one value from each provider given to create or
 * the constructor. It hands the view model factory to the base fragment's injector and writes the
 * MixpanelAPI object into the fragment's mixpanel field.
 */
package com.fenlavo.ui.fragment.permission.camera;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.ui.fragment.BaseFragment_MembersInjector;
import com.fenlavo.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public CameraFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<CameraFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<MixpanelAPI> mixpanelProvider) {
    return new CameraFragment_MembersInjector(viewModelFactoryProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the base-class injection; the provider is queried again on each injectMembers
    // call rather than cached here.
    injectMixpanel(instance, mixpanelProvider.get());
  }

  public static void injectMixpanel(CameraFragment instance, MixpanelAPI mixpanel) {
    // Direct field write, so mixpanel cannot be private in CameraFragment; a null argument is
    // stored as it is.
    instance.mixpanel = mixpanel;
  }
}
