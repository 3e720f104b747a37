package com.fenlavo.ui.fragment.permission.contact

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.fenlavo.R
import com.fenlavo.ui.activity.main.MainActivity
import com.fenlavo.ui.dialog.contact.adapter.Contact
import com.fenlavo.ui.fragment.BaseFragment
import com.fenlavo.viewmodel.call.RoomFragmentViewModel
import com.fenlavo.viewmodel.permission.ContactFragmentViewModel

import javax.inject.Inject

/**
 * Onboarding step that uploads the contact list, then moves on to the microphone screen.
 */
class ContactFragment : BaseFragment<ContactFragmentViewModel>() {

    @Inject
    lateinit var mixpanel: MixpanelAPI

    override fun setLayout(): Int {
        return R.layout.frg_contacts
    }

    /**
     * Taken from the activity's scope, so the loaded contacts are shared with the other screens of
     * that activity.
     */
    private var roomViewModel: RoomFragmentViewModel? = null

    override fun setViewModel(): ContactFragmentViewModel? {
        return if (activity != null) {
            ViewModelProviders.of(this, viewModelFactory)
                .get(ContactFragmentViewModel::class.java)
        } else null
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mixpanel.track("login_contact_screen_presented")

        hideKeyboard()

        roomViewModel = activity?.let { currentActivity ->
            ViewModelProviders.of(currentActivity, viewModelFactory).get(RoomFragmentViewModel::class.java)
        }

        // Runs before any contacts are loaded; the false flag is passed as it stands.
        roomViewModel?.addDisposables(false)

        this.requireView().findViewById<SimpleDraweeView>(R.id.imgGifView)?.let { imgGifView ->
            val imageRequest = ImageRequestBuilder.newBuilderWithResourceId(R.raw.contact).build()
            imgGifView.controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageRequest.sourceUri)
                .setAutoPlayAnimations(true)
                .build()
        }

        this.requireView().findViewById<Button>(R.id.btnEnableContacts)?.let { btnEnableContacts ->
            btnEnableContacts.setOnClickListener { view ->
                if (ContextCompat.checkSelfPermission(view.context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    // Request code REQUEST_CONTACTS goes to the activity, which has to forward the
                    // result to permissionGranted or permissionRejected.
                    activity?.let { currentActivity ->
                        ActivityCompat.requestPermissions(
                            currentActivity,
                            arrayOf(Manifest.permission.READ_CONTACTS), MainActivity.REQUEST_CONTACTS)
                    }
                } else {
                    // Access was granted earlier, so load straight away. The button is turned off
                    // to stop a second upload while one is running; a failed send turns it back
                    // on.
                    roomViewModel?.loadContacts()
                    this@ContactFragment.requireView().findViewById<Button>(R.id.btnEnableContacts).isEnabled = false
                }
            }
        }

        this.requireView().findViewById<TextView>(R.id.lblSkip)?.let { lblSkip ->
            lblSkip.visibility = View.INVISIBLE
            lblSkip.setOnClickListener {
                NavHostFragment.findNavController(this@ContactFragment).let { navController ->
                    navController.currentDestination?.let { navDestination ->
                        if (navDestination.id == R.id.contactFragment) {
                            navController.navigate(ContactFragmentDirections.action_contactFragment_to_microphoneFragment())
                        }
                    }
                }
            }
        }

        // Null values are ignored. True means the upload succeeded. False means it failed, and the
        // user can retry or skip.
        viewModel?.isContactSend()?.observe(viewLifecycleOwner, Observer<Boolean> { contactSend ->
            contactSend?.let {
                if (contactSend) {
                    // Both values are cleared before leaving. Otherwise the stored true, or the
                    // stored contact list, would be delivered again to a later observer and
                    // trigger another send or another navigation.
                    viewModel?.clearValues()
                    roomViewModel?.clearLoadedContacts()
                    NavHostFragment.findNavController(this@ContactFragment).let { navController ->
                        navController.currentDestination?.let { navDestination ->
                            if (navDestination.id == R.id.contactFragment) {
                                navController.navigate(ContactFragmentDirections.action_contactFragment_to_microphoneFragment())
                            }
                        }
                    }
                    // Send Success
                } else {
                    // The button is turned back on after a failure so the user can try again.
                    this@ContactFragment.requireView().findViewById<Button>(R.id.btnEnableContacts)?.let {
                        it.isEnabled = true
                    }

                    this@ContactFragment.requireView().findViewById<TextView>(R.id.lblSkip)?.let {
                        it.visibility = View.VISIBLE
                    }
                }
            }
        })

        // Each list that is loaded is sent once. Clearing it after a successful send stops a
        // recreated view from sending it again.
        roomViewModel?.loadedContacts?.observe(viewLifecycleOwner, Observer<ArrayList<Contact>> { contacts ->
            contacts?.let { contactList ->
                viewModel?.sendContacts(contactList)
            }
        })
    }

    /**
     * Same effect as pressing the button when access is already granted. The click-time
     * findViewById call is not null-checked, so the view must exist.
     */
    fun permissionGranted() {
        mixpanel.track("contacts_permissions_granted")
        roomViewModel?.loadContacts()
        this@ContactFragment.requireView().findViewById<Button>(R.id.btnEnableContacts).isEnabled = false
    }

    /**
     * The user can still press the button to be asked again, or skip.
     */
    fun permissionRejected() {
        mixpanel.track("contacts_permissions_rejected")
        this@ContactFragment.requireView().findViewById<TextView>(R.id.lblSkip)?.let {
            it.visibility = View.VISIBLE
        }
    }
}
