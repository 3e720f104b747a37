/*
 * Contributes the injector used for AuthCodeFragment, mapping AuthCodeFragment.class to the
 * builder of a subcomponent that extends AndroidInjector for that fragment.
 */
package com.fenlavo.di.modules;

import androidx.fragment.app.Fragment;

import com.fenlavo.ui.fragment.onboarding.code.AuthCodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeAuthCodeFragment.AuthCodeFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeAuthCodeFragment {
  private FragmentModule_ContributeAuthCodeFragment() {}

  /**
   * This entry is how the fragment injector map finds a factory for AuthCodeFragment.class; each
   * lookup builds a fresh subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(AuthCodeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AuthCodeFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AuthCodeFragmentSubcomponent extends AndroidInjector<AuthCodeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthCodeFragment> {
    }
  }
}
