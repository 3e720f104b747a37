/*
 * Supplies the navigation action from the microphone screen to the camera screen as a
 * NavDirections object with an empty argument bundle.
 */
package com.fenlavo.ui.fragment.permission.microphone;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.fenlavo.R;

public class MicrophoneFragmentDirections {
  public static Action_microphoneFragment_to_cameraFragment action_microphoneFragment_to_cameraFragment(
      ) {
    return new Action_microphoneFragment_to_cameraFragment();
  }

  public static class Action_microphoneFragment_to_cameraFragment implements NavDirections {
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // The NavController looks this id up from the current destination, so navigation fails if
      // that destination has no such action.
      return R.id.action_microphoneFragment_to_cameraFragment;
    }
  }
}
