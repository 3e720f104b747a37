/*
 * Sets up injection for ScreenShareDialog by declaring a subcomponent for it and binding that
 * subcomponent's builder into the fragment injector map, keyed by ScreenShareDialog.class.
 */
package com.fenlavo.di.modules;

import androidx.fragment.app.Fragment;

import com.fenlavo.ui.dialog.screenshare.ScreenShareDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogModule_ContributeScreenShareDialogFragment.ScreenShareDialogSubcomponent.class)
public abstract class DialogModule_ContributeScreenShareDialogFragment {
  private DialogModule_ContributeScreenShareDialogFragment() {}

  /**
   * The support FragmentKey takes androidx Fragment classes, matching the Fragment type in the
   * factory's wildcard.
   */
  @Binds
  @IntoMap
  @FragmentKey(ScreenShareDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ScreenShareDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface ScreenShareDialogSubcomponent extends AndroidInjector<ScreenShareDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScreenShareDialog> {
    }
  }
}
