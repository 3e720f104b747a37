/*
 * Declares a Dagger subcomponent that injects CallDialog and binds its builder into the multibound
 * map of fragment injector factories under the key CallDialog.class. Injecting a CallDialog then
 * finds that builder and creates a fresh subcomponent.
 */
package com.fenlavo.di.modules;

import androidx.fragment.app.Fragment;

import com.fenlavo.ui.dialog.call.CallDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogModule_ContributeCallDialogFragment.CallDialogSubcomponent.class)
public abstract class DialogModule_ContributeCallDialogFragment {
  private DialogModule_ContributeCallDialogFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CallDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CallDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface CallDialogSubcomponent extends AndroidInjector<CallDialog> {
    /**
     * The builder gets seedInstance and build from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CallDialog> {
    }
  }
}
