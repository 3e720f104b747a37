/*
 * Gives the Navigation action from the add-friend screen to the room screen. No arguments travel
 * with it; the action id alone chooses the destination in the navigation graph.
 */
package com.fenlavo.ui.fragment.onboarding.friend;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.fenlavo.R;

public class AddFriendFragmentDirections {
  public static Action_addFriendFragment_to_roomFragment action_addFriendFragment_to_roomFragment(
      ) {
    return new Action_addFriendFragment_to_roomFragment();
  }

  public static class Action_addFriendFragment_to_roomFragment implements NavDirections {
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The Bundle stays empty and is made anew on every call, so nothing put in one result
      // reaches the next.
      Bundle __result = new Bundle();
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_addFriendFragment_to_roomFragment;
    }
  }
}
