/*
 * Registers an injector for OnboardingDialog: a subcomponent typed to that dialog, plus a map
 * entry under OnboardingDialog.class whose value is the subcomponent's builder, used as the
 * factory when injection is requested.
 */
package com.fenlavo.di.modules;

import androidx.fragment.app.Fragment;

import com.fenlavo.ui.fragment.onboarding.roomdialog.OnboardingDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogModule_ContributeOnboardingDialogFragment.OnboardingDialogSubcomponent.class)
public abstract class DialogModule_ContributeOnboardingDialogFragment {
  private DialogModule_ContributeOnboardingDialogFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(OnboardingDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OnboardingDialogSubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules of its own, so it can only draw on bindings of the component
   * that installs this module.
   */
  @Subcomponent
  public interface OnboardingDialogSubcomponent extends AndroidInjector<OnboardingDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnboardingDialog> {
    }
  }
}
