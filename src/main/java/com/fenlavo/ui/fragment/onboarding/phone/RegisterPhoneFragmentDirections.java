/*
 * Supplies the Navigation action from the phone registration screen to the auth code screen. No
 * arguments travel with it, so the auth code screen gets no phone number or other data from this
 * action.
 */
package com.fenlavo.ui.fragment.onboarding.phone;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.fenlavo.R;

public class RegisterPhoneFragmentDirections {
  public static Action_registerPhoneFragment_to_authCodeFragment action_registerPhoneFragment_to_authCodeFragment(
      ) {
    return new Action_registerPhoneFragment_to_authCodeFragment();
  }

  public static class Action_registerPhoneFragment_to_authCodeFragment implements NavDirections {
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new empty Bundle is made on every call; adding arguments to the graph action would also
      // need changes here.
      Bundle __result = new Bundle();
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_registerPhoneFragment_to_authCodeFragment;
    }
  }
}
