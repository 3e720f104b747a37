/*
 * Supplies the navigation action that leads from the username screen to the contact screen, as a
 * NavDirections object carrying no arguments.
 */
package com.fenlavo.ui.fragment.onboarding.user;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.fenlavo.R;

public class UsernameFragmentDirections {
  public static Action_usernameFragment_to_contactFragment action_usernameFragment_to_contactFragment(
      ) {
    return new Action_usernameFragment_to_contactFragment();
  }

  public static class Action_usernameFragment_to_contactFragment implements NavDirections {
    @Override
    public Bundle getArguments() {
      // A new empty Bundle is made on each call, so a caller that adds entries to it does not
      // change later navigations.
      Bundle __outArguments = new Bundle();
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_usernameFragment_to_contactFragment;
    }
  }
}
