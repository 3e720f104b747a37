/*
 * Contributes an injector for ContactDialog: the subcomponent below injects it, and @Binds with
 * @IntoMap puts that subcomponent's builder into the fragment factory map under
 * ContactDialog.class.
 */
package com.fenlavo.di.modules;

import androidx.fragment.app.Fragment;

import com.fenlavo.ui.dialog.contact.ContactDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogModule_ContributeContactDialogFragment.ContactDialogSubcomponent.class)
public abstract class DialogModule_ContributeContactDialogFragment {
  /**
   * The constructor is private and the class abstract: the module is read only through its
   * annotations and its abstract binding.
   */
  private DialogModule_ContributeContactDialogFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ContactDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ContactDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface ContactDialogSubcomponent extends AndroidInjector<ContactDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContactDialog> {
    }
  }
}
