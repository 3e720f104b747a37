/*
 * Declares the subcomponent that injects CameraFragment and binds its builder into the fragment
 * injector map, keyed by CameraFragment.class, as that fragment's AndroidInjector factory.
 */
package com.fenlavo.di.modules;

import androidx.fragment.app.Fragment;

import com.fenlavo.ui.fragment.permission.camera.CameraFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeCameraFragment.CameraFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCameraFragment {
  /**
   * The module is never instantiated; only its annotations and abstract binding are read.
   */
  private FragmentModule_ContributeCameraFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CameraFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CameraFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CameraFragmentSubcomponent extends AndroidInjector<CameraFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CameraFragment> {
    }
  }
}
