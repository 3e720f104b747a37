/*
 * Injects a ScreenShareDialog by fetching a ViewModelFactory from its provider and assigning it
 * through BaseDialog_MembersInjector's setter. No setter is declared here because the only
 * injected field is the one that setter writes on BaseDialog.
 */
package com.fenlavo.ui.dialog.screenshare;

import com.fenlavo.ui.dialog.BaseDialog_MembersInjector;
import com.fenlavo.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenShareDialog_MembersInjector implements MembersInjector<ScreenShareDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ScreenShareDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScreenShareDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ScreenShareDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScreenShareDialog instance) {
    BaseDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
