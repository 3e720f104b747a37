package com.fenlavo.di.modules;

import androidx.fragment.app.Fragment;

import com.fenlavo.ui.fragment.onboarding.phone.RegisterPhoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects RegisterPhoneFragment, keyed by its class in the fragment
 * injector map.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeRegisterPhoneFragment.RegisterPhoneFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeRegisterPhoneFragment {
  private FragmentModule_ContributeRegisterPhoneFragment() {}

  /**
   * Each fragment class may appear only once as a map key, or Dagger rejects the graph.
   */
  @Binds
  @IntoMap
  @FragmentKey(RegisterPhoneFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RegisterPhoneFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RegisterPhoneFragmentSubcomponent extends AndroidInjector<RegisterPhoneFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterPhoneFragment> {
    }
  }
}
