/*
 * Creates LoginFragmentViewModel objects for Dagger. The view model needs no injected
 * dependencies, so create() always returns one shared factory and every get() simply calls the
 * no-argument constructor.
 */
package com.fenlavo.viewmodel.onboarding;

import dagger.internal.Factory;

public final class LoginFragmentViewModel_Factory implements Factory<LoginFragmentViewModel> {
  private static final LoginFragmentViewModel_Factory INSTANCE = new LoginFragmentViewModel_Factory();

  @Override
  public LoginFragmentViewModel get() {
    return provideInstance();
  }

  public static LoginFragmentViewModel provideInstance() {
    return new LoginFragmentViewModel();
  }

  public static LoginFragmentViewModel_Factory create() {
    return INSTANCE;
  }

  public static LoginFragmentViewModel newLoginFragmentViewModel() {
    return new LoginFragmentViewModel();
  }
}
