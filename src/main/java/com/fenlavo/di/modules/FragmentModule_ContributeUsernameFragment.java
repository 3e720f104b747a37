package com.fenlavo.di.modules;

import androidx.fragment.app.Fragment;

import com.fenlavo.ui.fragment.onboarding.user.UsernameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects UsernameFragment, keyed by its class in the fragment
 * injector map.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeUsernameFragment.UsernameFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeUsernameFragment {
  private FragmentModule_ContributeUsernameFragment() {}

  /**
   * Each fragment class may appear only once as a map key, or Dagger rejects the graph.
   */
  @Binds
  @IntoMap
  @FragmentKey(UsernameFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UsernameFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface UsernameFragmentSubcomponent extends AndroidInjector<UsernameFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UsernameFragment> {
    }
  }
}
