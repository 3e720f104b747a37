package com.fenlavo.viewmodel.permission;

import dagger.internal.Factory;

/**
 * MicrophoneFragmentViewModel has no injected dependencies, so one shared factory instance is enough.
 */
public final class MicrophoneFragmentViewModel_Factory implements Factory<MicrophoneFragmentViewModel> {
  private static final MicrophoneFragmentViewModel_Factory INSTANCE = new MicrophoneFragmentViewModel_Factory();

  @Override
  public MicrophoneFragmentViewModel get() {
    // Builds a new view model on every call.
    return provideInstance();
  }

  public static MicrophoneFragmentViewModel provideInstance() {
    return new MicrophoneFragmentViewModel();
  }

  public static MicrophoneFragmentViewModel_Factory create() {
    // Always returns the same shared factory, while get() still builds a new view model on every
    // call.
    return INSTANCE;
  }

  /**
   * Same as provideInstance: a new instance, with nothing to inject.
   */
  public static MicrophoneFragmentViewModel newMicrophoneFragmentViewModel() {
    return new MicrophoneFragmentViewModel();
  }
}
