/*
 * Supplies the navigation action from the camera screen to the photo screen as a NavDirections
 * object with no arguments.
 */
package com.fenlavo.ui.fragment.permission.camera;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.fenlavo.R;

public class CameraFragmentDirections {
  public static Action_cameraFragment_to_photoFragment action_cameraFragment_to_photoFragment() {
    return new Action_cameraFragment_to_photoFragment();
  }

  public static class Action_cameraFragment_to_photoFragment implements NavDirections {
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // The resource id of the action, which the NavController looks up from the current
      // destination to find where to go.
      return R.id.action_cameraFragment_to_photoFragment;
    }
  }
}
