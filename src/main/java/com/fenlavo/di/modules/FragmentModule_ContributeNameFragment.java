/*
 * Adds NameFragment to fragment injection: a subcomponent extending AndroidInjector for
 * NameFragment, with its builder bound into the factory map under NameFragment.class.
 */
package com.fenlavo.di.modules;

import androidx.fragment.app.Fragment;

import com.fenlavo.ui.fragment.onboarding.name.NameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeNameFragment.NameFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeNameFragment {
  private FragmentModule_ContributeNameFragment() {}

  /**
   * The FragmentKey value is what an injection request for a NameFragment is matched against.
   */
  @Binds
  @IntoMap
  @FragmentKey(NameFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NameFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NameFragmentSubcomponent extends AndroidInjector<NameFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NameFragment> {
    }
  }
}
