package com.fenlavo.viewmodel.permission;

import dagger.internal.Factory;

/**
 * CameraFragmentViewModel has no injected dependencies, so one shared factory instance is enough.
 */
public final class CameraFragmentViewModel_Factory implements Factory<CameraFragmentViewModel> {
  /**
   * A single shared instance per class loader, since there is nothing to hold.
   */
  private static final CameraFragmentViewModel_Factory INSTANCE = new CameraFragmentViewModel_Factory();

  @Override
  public CameraFragmentViewModel get() {
    return provideInstance();
  }

  public static CameraFragmentViewModel provideInstance() {
    // Builds a new view model on every call.
    return new CameraFragmentViewModel();
  }

  public static CameraFragmentViewModel_Factory create() {
    // Always returns the same shared factory, while get() still builds a new view model on every
    // call.
    return INSTANCE;
  }

  /**
   * Same as provideInstance: a new instance, with nothing to inject.
   */
  public static CameraFragmentViewModel newCameraFragmentViewModel() {
    return new CameraFragmentViewModel();
  }
}
