package com.fenlavo.di.modules;

import androidx.fragment.app.Fragment;

import com.fenlavo.ui.fragment.onboarding.photo.PhotoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects PhotoFragment, keyed by its class in the fragment
 * injector map.
 */
@dagger.Module(subcomponents = FragmentModule_ContributePhotoFragment.PhotoFragmentSubcomponent.class)
public abstract class FragmentModule_ContributePhotoFragment {
  private FragmentModule_ContributePhotoFragment() {}

  /**
   * Each fragment class may appear only once as a map key, or Dagger rejects the graph.
   */
  @Binds
  @IntoMap
  @FragmentKey(PhotoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PhotoFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PhotoFragmentSubcomponent extends AndroidInjector<PhotoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotoFragment> {
    }
  }
}
