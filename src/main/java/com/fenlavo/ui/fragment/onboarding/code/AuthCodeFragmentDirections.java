/*
 * Supplies the Navigation action that leads from the auth code screen to the name screen. The
 * action carries no arguments, so a caller passes the returned object straight to a NavController.
 */
package com.fenlavo.ui.fragment.onboarding.code;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.fenlavo.R;

public class AuthCodeFragmentDirections {
  public static Action_authCodeFragment_to_nameFragment action_authCodeFragment_to_nameFragment() {
    return new Action_authCodeFragment_to_nameFragment();
  }

  public static class Action_authCodeFragment_to_nameFragment implements NavDirections {
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new empty Bundle is built on every call, so changes a caller makes to it never reach a
      // later navigation.
      Bundle __result = new Bundle();
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_authCodeFragment_to_nameFragment;
    }
  }
}
