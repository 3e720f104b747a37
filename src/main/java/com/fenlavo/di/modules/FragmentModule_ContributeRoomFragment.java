package com.fenlavo.di.modules;

import androidx.fragment.app.Fragment;

import com.fenlavo.ui.fragment.call.RoomFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects RoomFragment, keyed by its class in the fragment
 * injector map.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeRoomFragment.RoomFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeRoomFragment {
  private FragmentModule_ContributeRoomFragment() {}

  /**
   * Each fragment class may appear only once as a map key, or Dagger rejects the graph.
   */
  @Binds
  @IntoMap
  @FragmentKey(RoomFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RoomFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RoomFragmentSubcomponent extends AndroidInjector<RoomFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RoomFragment> {
    }
  }
}
