/*
 * Lets ContactFragment be injected: it gets its own subcomponent, whose builder is placed in the
 * fragment injector factory map under ContactFragment.class.
 */
package com.fenlavo.di.modules;

import androidx.fragment.app.Fragment;

import com.fenlavo.ui.fragment.permission.contact.ContactFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeContactFragment {
  private FragmentModule_ContributeContactFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ContactFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ContactFragmentSubcomponent.Builder builder);

  /**
   * With no modules of its own, this subcomponent resolves the fragment's dependencies from the
   * enclosing component.
   */
  @Subcomponent
  public interface ContactFragmentSubcomponent extends AndroidInjector<ContactFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContactFragment> {
    }
  }
}
