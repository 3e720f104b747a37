/*
 * Provides the Navigation action from the login screen to the phone registration screen. No
 * arguments are attached to it, so the action id alone tells the NavController which graph
 * transition to follow.
 */
package com.fenlavo.ui.fragment.onboarding.login;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.fenlavo.R;

public class LoginFragmentDirections {
  public static Action_loginFragment_to_registerPhoneFragment action_loginFragment_to_registerPhoneFragment(
      ) {
    return new Action_loginFragment_to_registerPhoneFragment();
  }

  public static class Action_loginFragment_to_registerPhoneFragment implements NavDirections {
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new empty Bundle comes back from every call; the destination receives no values from
      // this action.
      Bundle __result = new Bundle();
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_loginFragment_to_registerPhoneFragment;
    }
  }
}
