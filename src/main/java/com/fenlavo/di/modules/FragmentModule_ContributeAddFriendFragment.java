/*
 * Wires AddFriendFragment into fragment injection: a dedicated subcomponent injects it, and its
 * builder is bound into the injector factory map under AddFriendFragment.class.
 */
package com.fenlavo.di.modules;

import androidx.fragment.app.Fragment;

import com.fenlavo.ui.fragment.onboarding.friend.AddFriendFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeAddFriendFragment.AddFriendFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeAddFriendFragment {
  private FragmentModule_ContributeAddFriendFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AddFriendFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddFriendFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AddFriendFragmentSubcomponent extends AndroidInjector<AddFriendFragment> {
    /**
     * Extending AndroidInjector.Builder gives the builder seedInstance and build, through which
     * the fragment instance enters the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddFriendFragment> {
    }
  }
}
