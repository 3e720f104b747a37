/*
 * Exposes the Navigation action from the name screen to the username screen. The action carries no
 * arguments, and the navigation graph reads only its action id to find the target.
 */
package com.fenlavo.ui.fragment.onboarding.name;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.fenlavo.R;

public class NameFragmentDirections {
  public static Action_nameFragment_to_usernameFragment action_nameFragment_to_usernameFragment() {
    return new Action_nameFragment_to_usernameFragment();
  }

  public static class Action_nameFragment_to_usernameFragment implements NavDirections {
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each call builds its own empty Bundle, so the username screen receives no values through
      // this action.
      Bundle __result = new Bundle();
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nameFragment_to_usernameFragment;
    }
  }
}
