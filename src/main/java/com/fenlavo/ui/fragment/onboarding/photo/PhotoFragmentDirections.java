/*
 * Provides the two Navigation actions that lead out of the photo screen, one to the room screen
 * and one to the add-friend screen. The calling fragment picks one factory method and hands the
 * result to a NavController. Neither action carries arguments, so only the action ids differ.
 */
package com.fenlavo.ui.fragment.onboarding.photo;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.fenlavo.R;

public class PhotoFragmentDirections {
  public static Action_photoFragment_to_roomFragment action_photoFragment_to_roomFragment() {
    return new Action_photoFragment_to_roomFragment();
  }

  public static Action_photoFragment_to_addFriendFragment action_photoFragment_to_addFriendFragment(
      ) {
    return new Action_photoFragment_to_addFriendFragment();
  }

  public static class Action_photoFragment_to_roomFragment implements NavDirections {
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh empty Bundle on each call; the room screen gets no values through this route.
      Bundle __result = new Bundle();
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_photoFragment_to_roomFragment;
    }
  }

  public static class Action_photoFragment_to_addFriendFragment implements NavDirections {
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Also empty. Only the action id below tells this route apart from the room action above.
      Bundle __result = new Bundle();
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_photoFragment_to_addFriendFragment;
    }
  }
}
