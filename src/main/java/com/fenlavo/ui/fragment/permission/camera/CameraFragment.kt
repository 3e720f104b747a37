package com.fenlavo.ui.fragment.permission.camera

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.fenlavo.R
import com.fenlavo.ui.activity.main.MainActivity
import com.fenlavo.ui.fragment.BaseFragment
import com.fenlavo.viewmodel.permission.CameraFragmentViewModel

import javax.inject.Inject

/**
 * Onboarding step asking for camera access; always leads on to the photo screen, whether access is
 * granted or skipped.
 */
class CameraFragment : BaseFragment<CameraFragmentViewModel>() {

    @Inject
    lateinit var mixpanel: MixpanelAPI

    override fun setLayout(): Int {
        return R.layout.frg_camera
    }

    override fun setViewModel(): CameraFragmentViewModel? {
        return if (activity != null) {
            ViewModelProviders.of(this, viewModelFactory)
                .get(CameraFragmentViewModel::class.java)
        } else null
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mixpanel.track("login_camera_screen_presented")

        // The lookup is allowed to be null so a layout without the animation view still works.
        this.requireView().findViewById<SimpleDraweeView>(R.id.imgGifView)?.let { imgGifView ->
            val imageRequest = ImageRequestBuilder.newBuilderWithResourceId(R.raw.camera).build()
            imgGifView.controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageRequest.sourceUri)
                .setAutoPlayAnimations(true)
                .build()
        }

        this.requireView().findViewById<Button>(R.id.btnEnableCamera)?.let { btnEnableCamera ->
            btnEnableCamera.setOnClickListener { _ ->
                if (ContextCompat.checkSelfPermission(
                        btnEnableCamera.context, 
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // The result arrives at the activity with code REQUEST_CAMERA, so the hosting
                    // activity has to call permissionGranted or permissionRejected itself.
                    activity?.let { currentActivity ->
                        ActivityCompat.requestPermissions(
                            currentActivity, 
                            arrayOf(Manifest.permission.CAMERA), MainActivity.REQUEST_CAMERA
                        )
                    }
                } else {
                    // Checking the current destination stops a double tap from running the action
                    // twice, which would throw once the graph has already left this screen.
                    NavHostFragment.findNavController(this@CameraFragment).let { navController ->
                        navController.currentDestination?.let { navDestination ->
                            if (navDestination.id == R.id.cameraFragment) {
                                navController.navigate(CameraFragmentDirections.action_cameraFragment_to_photoFragment())
                            }
                        }
                    }
                }
            }
        }

        // Skip stays hidden until the user refuses, so they are asked for access first.
        this.requireView().findViewById<TextView>(R.id.lblSkip)?.let { lblSkip ->
            lblSkip.visibility = View.INVISIBLE
            lblSkip.setOnClickListener {
                NavHostFragment.findNavController(this@CameraFragment).let { navController ->
                    navController.currentDestination?.let { navDestination ->
                        if (navDestination.id == R.id.cameraFragment) {
                            navController.navigate(CameraFragmentDirections.action_cameraFragment_to_photoFragment())
                        }
                    }
                }
            }
        }
    }

    /**
     * No destination check here, so this must only be called while this fragment is the current
     * destination.
     */
    fun permissionGranted() {
        NavHostFragment.findNavController(this@CameraFragment).let { navController ->
            navController.navigate(CameraFragmentDirections.action_cameraFragment_to_photoFragment())
        }
    }

    /**
     * After a refusal, skip is the only way forward.
     */
    fun permissionRejected() {
        requireView().findViewById<TextView>(R.id.lblSkip)?.let { lblSkip ->
            lblSkip.visibility = View.VISIBLE
        }
    }
}
