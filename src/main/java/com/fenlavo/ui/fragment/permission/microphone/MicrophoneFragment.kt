package com.fenlavo.ui.fragment.permission.microphone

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
import com.fenlavo.R
import com.fenlavo.ui.activity.main.MainActivity
import com.fenlavo.ui.fragment.BaseFragment
import com.fenlavo.viewmodel.permission.MicrophoneFragmentViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject

/**
 * Onboarding step asking for microphone access; leads on to the camera step, after access or a
 * skip.
 */
class MicrophoneFragment : BaseFragment<MicrophoneFragmentViewModel>() {

    @Inject
    lateinit var mixpanel: MixpanelAPI

    override fun setLayout(): Int = R.layout.frg_microphone

    override fun setViewModel(): MicrophoneFragmentViewModel? =
        activity?.let { ViewModelProviders.of(this, viewModelFactory).get(MicrophoneFragmentViewModel::class.java) }

    override fun initViews(savedInstanceState: Bundle?) {
        mixpanel.track("login_microphone_screen_presented")

        requireView().findViewById<SimpleDraweeView>(R.id.imgGifView)?.let { imgGifView ->
            val imageRequest = ImageRequestBuilder.newBuilderWithResourceId(R.raw.microphone).build()
            imgGifView.controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageRequest.sourceUri)
                .setAutoPlayAnimations(true)
                .build()
        }

        // If access is already granted, go on at once without asking.
        requireView().findViewById<Button>(R.id.btnEnableMicrophone)?.setOnClickListener { button ->
            if (ContextCompat.checkSelfPermission(button.context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                // The activity hands the answer back through permissionGranted or permissionRejected.
                activity?.let {
                    ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.RECORD_AUDIO), MainActivity.REQUEST_MICROPHONE)
                }
            } else {
                toCameraStep()
            }
        }

        // Skip shows only after a refusal.
        requireView().findViewById<TextView>(R.id.lblSkip)?.let { lblSkip ->
            lblSkip.visibility = View.INVISIBLE
            // Skipping leads to the same camera step as a grant.
            lblSkip.setOnClickListener { toCameraStep() }
        }
    }

    private fun toCameraStep() {
        val navController = NavHostFragment.findNavController(this)
        // Guards against navigating twice, for example when a grant and a tap both arrive. From
        // the camera step this action does not exist and navigate would throw.
        if (navController.currentDestination?.id == R.id.microphoneFragment) {
            navController.navigate(MicrophoneFragmentDirections.action_microphoneFragment_to_cameraFragment())
        }
    }

    /**
     * MainActivity calls this only while this fragment is the shown destination.
     */
    fun permissionGranted() {
        toCameraStep()
    }

    /**
     * A refusal keeps the user here and offers Skip, and tapping the button again asks again.
     */
    fun permissionRejected() {
        requireView().findViewById<TextView>(R.id.lblSkip)?.visibility = View.VISIBLE
    }
}
