/*
 * Makes CountryDialog injectable by registering its own subcomponent and mapping
 * CountryDialog.class to that subcomponent's builder, which serves as the AndroidInjector factory
 * when a CountryDialog is injected.
 */
package com.fenlavo.di.modules;

import androidx.fragment.app.Fragment;

import com.fenlavo.ui.dialog.country.CountryDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogModule_ContributeCountryDialogFragment.CountryDialogSubcomponent.class)
public abstract class DialogModule_ContributeCountryDialogFragment {
  private DialogModule_ContributeCountryDialogFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CountryDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CountryDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface CountryDialogSubcomponent extends AndroidInjector<CountryDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CountryDialog> {
    }
  }
}
