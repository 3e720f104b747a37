/*
 * Builds the Navigation component NavDirections for the two actions leading away from the home
 * fragment, one to login and one to room. Each static factory returns a new directions object
 * whose action ID comes from R. Its argument Bundle is empty because neither action carries
 * arguments.
 */
package com.fenlavo.ui.fragment.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.fenlavo.R;

public class HomeFragmentDirections {
  public static Action_homeFragment_to_loginFragment action_homeFragment_to_loginFragment() {
    return new Action_homeFragment_to_loginFragment();
  }

  public static Action_homeFragment_to_roomFragment action_homeFragment_to_roomFragment() {
    return new Action_homeFragment_to_roomFragment();
  }

  public static class Action_homeFragment_to_loginFragment implements NavDirections {
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is made per call, so a caller may add to it without affecting other
      // navigations.
      Bundle __outArguments = new Bundle();
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_loginFragment;
    }
  }

  public static class Action_homeFragment_to_roomFragment implements NavDirections {
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_roomFragment;
    }
  }
}
