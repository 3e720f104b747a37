package com.fenlavo.ui.activity.main

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.fenlavo.R
import com.fenlavo.ui.activity.BaseActivity
import com.fenlavo.ui.dialog.call.CallDialog
import com.fenlavo.ui.fragment.onboarding.photo.PhotoFragment
import com.fenlavo.ui.fragment.permission.camera.CameraFragment
import com.fenlavo.ui.fragment.permission.contact.ContactFragment
import com.fenlavo.ui.fragment.permission.microphone.MicrophoneFragment
import com.fenlavo.viewmodel.MainActivityViewModel
import com.fenlavo.viewmodel.call.RoomFragmentViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject

/**
 * Hosts the navigation graph and hands permission and activity results to the screen that asked.
 */
class MainActivity : BaseActivity<MainActivityViewModel>(MainActivityViewModel::class.java) {

    @Inject
    lateinit var mixpanel: MixpanelAPI

    override fun setLayout(): Int = R.layout.act_main

    override fun initViews(savedInstanceState: Bundle?) {
        // Handles a launch whose intent already carries an incoming call.
        showIncomingCall(intent)
    }

    /**
     * A call that arrives while this activity already exists comes here instead of initViews.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showIncomingCall(intent)
    }

    /**
     * An incoming call, handed on by the messaging service, asks the user to accept or decline.
     */
    private fun showIncomingCall(intent: Intent?) {
        // An intent without a room id is an ordinary launch and shows no dialog. The caller name
        // and photo may be null.
        val roomId = intent?.getStringExtra(CallDialog.ROOM_ID) ?: return
        CallDialog.getFragment(intent.getStringExtra(CallDialog.CALLER_NAME), intent.getStringExtra(CallDialog.PHOTO_URL), roomId)
            .show(supportFragmentManager, "call")
    }

    /**
     * The destination the navigation host shows now.
     */
    private fun currentFragment(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result (the request was interrupted) counts as refused, and every requested
        // permission must be granted.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        // The answer goes only to the destination shown now. If the user has moved on, it is
        // dropped.
        val fragment = currentFragment()
        when (requestCode) {
            REQUEST_CONTACTS -> (fragment as? ContactFragment)?.run {
                if (granted) permissionGranted() else permissionRejected()
            }
            REQUEST_MICROPHONE -> (fragment as? MicrophoneFragment)?.run {
                if (granted) permissionGranted() else permissionRejected()
            }
            // The camera code is shared by the camera step and the photo step, so the shown
            // fragment decides which callbacks run.
            REQUEST_CAMERA -> when (fragment) {
                is CameraFragment -> if (granted) fragment.permissionGranted() else fragment.permissionRejected()
                is PhotoFragment -> if (granted) fragment.cameraGranted() else fragment.cameraRejected()
            }
            REQUEST_STORAGE -> (fragment as? PhotoFragment)?.run {
                if (granted) storageGranted() else storageRejected()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and captures are ignored, and the photo screen hears only of success.
        if (resultCode != Activity.RESULT_OK) return
        val photoFragment = currentFragment() as? PhotoFragment ?: return
        when (requestCode) {
            // data may be null, in which case imageSelected gets a null Uri.
            PICK_IMAGE -> photoFragment.imageSelected(data?.data)
            CAPTURE_IMAGE -> photoFragment.imageCaptured()
        }
    }

    /**
     * Joins the room of an accepted call; the room screen connects to the room name it is given.
     */
    fun acceptCall(roomId: String) {
        // This view model is scoped to this activity, and RoomFragment gets the same instance, so
        // setting the name there makes it fetch a token and connect.
        ViewModelProviders.of(this, viewModelFactory).get(RoomFragmentViewModel::class.java)
            .roomName().value = roomId
    }

    /**
     * A declined call needs nothing beyond the dialog closing itself.
     */
    fun rejectCall() {
    }

    companion object {
        /**
         * Permission codes and activity-result codes arrive through separate callbacks. Each must
         * stay distinct within its own set and match the screen that asks.
         */
        const val REQUEST_CONTACTS = 201
        const val REQUEST_MICROPHONE = 202
        const val REQUEST_CAMERA = 203
        const val REQUEST_STORAGE = 204
        const val PICK_IMAGE = 101
        const val CAPTURE_IMAGE = 102
    }
}
