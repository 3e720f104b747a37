/*
 * Provides injection for MicrophoneFragment by declaring a subcomponent typed to it and binding
 * the subcomponent's builder into the fragment injector factory map under
 * MicrophoneFragment.class.
 */
package com.fenlavo.di.modules;

import androidx.fragment.app.Fragment;

import com.fenlavo.ui.fragment.permission.microphone.MicrophoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeMicrophoneFragment.MicrophoneFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeMicrophoneFragment {
  private FragmentModule_ContributeMicrophoneFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MicrophoneFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MicrophoneFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MicrophoneFragmentSubcomponent extends AndroidInjector<MicrophoneFragment> {
    /**
     * Abstract with an empty body; seedInstance and build come from AndroidInjector.Builder and
     * receive the fragment being injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MicrophoneFragment> {
    }
  }
}
