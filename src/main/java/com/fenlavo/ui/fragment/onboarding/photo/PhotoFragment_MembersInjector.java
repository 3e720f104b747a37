/*
 * Dagger injector that fills a photo fragment's two injected fields. The view model factory is set
 * through the base fragment's injector, and the Mixpanel client is assigned to the fragment's own
 * field. The injector holds one provider for each field and calls both providers every time
 * injectMembers runs.
 */
package com.fenlavo.ui.fragment.onboarding.photo;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.fenlavo.ui.fragment.BaseFragment_MembersInjector;
import com.fenlavo.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoFragment_MembersInjector implements MembersInjector<PhotoFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public PhotoFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<PhotoFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    return new PhotoFragment_MembersInjector(viewModelFactoryProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(PhotoFragment instance) {
    // The base field is set before the subclass field. Each provider is consulted once per call,
    // so whether instances are shared depends on each provider's scope.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  public static void injectMixpanel(PhotoFragment instance, MixpanelAPI mixpanel) {
    // A plain field write, compiling only while the fragment's mixpanel field is visible to this
    // package.
    instance.mixpanel = mixpanel;
  }
}
