/*
 * Supplies the navigation action from the contact screen to the microphone screen as a
 * NavDirections object that passes no arguments.
 */
package com.fenlavo.ui.fragment.permission.contact;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.fenlavo.R;

public class ContactFragmentDirections {
  public static Action_contactFragment_to_microphoneFragment action_contactFragment_to_microphoneFragment(
      ) {
    // Each call returns a new action object; it holds no state, so any two instances behave the
    // same.
    return new Action_contactFragment_to_microphoneFragment();
  }

  public static class Action_contactFragment_to_microphoneFragment implements NavDirections {
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_contactFragment_to_microphoneFragment;
    }
  }
}
