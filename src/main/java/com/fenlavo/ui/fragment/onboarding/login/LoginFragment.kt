/*
 * Shows the login and sign-up screen. Both buttons lead to phone registration, a Fresco view plays
 * an animated image from a raw resource, and two labels open the terms and privacy pages outside
 * the app. BaseFragment takes the layout, view model and view setup from the three overrides, and
 * initViews needs the inflated layout because it uses requireView.
 */
package com.fenlavo.ui.fragment.onboarding.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.fenlavo.R
import com.fenlavo.ui.fragment.BaseFragment
import com.fenlavo.viewmodel.onboarding.LoginFragmentViewModel
import javax.inject.Inject

class LoginFragment : BaseFragment<LoginFragmentViewModel>() {

    @Inject
    lateinit var mixpanel: MixpanelAPI

    override fun setLayout(): Int {
        return R.layout.frg_login
    }

    override fun setViewModel(): LoginFragmentViewModel? {

        mixpanel.track("login_signup_screen_presented")

        // The view model is scoped to the host activity, so fragments of that activity share one
        // instance. With no activity attached this returns null, though the screen event has
        // already been tracked.
        return activity?.run {
            ViewModelProviders.of(this, viewModelFactory).get(LoginFragmentViewModel::class.java)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {

        requireView().findViewById<Button?>(R.id.btnLogin)?.apply {
            setOnClickListener {
                NavHostFragment.findNavController(this@LoginFragment)
                    .navigate(LoginFragmentDirections.action_loginFragment_to_registerPhoneFragment())
            }
        }

        requireView().findViewById<Button?>(R.id.btnSignUp)?.apply {
            setOnClickListener {
                NavHostFragment.findNavController(this@LoginFragment)
                    .navigate(LoginFragmentDirections.action_loginFragment_to_registerPhoneFragment())
            }
        }

        val simpleDraweeView = requireView().findViewById<SimpleDraweeView>(R.id.imgLoginGifView)
        // The request is built only to turn the raw resource id into a Uri for the controller to
        // load, and auto-play starts the animation as soon as it has loaded.
        val imageRequest = ImageRequestBuilder.newBuilderWithResourceId(R.raw.login).build()
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(imageRequest.sourceUri)
            .setAutoPlayAnimations(true)
            .build()
        simpleDraweeView.controller = controller

        requireView().findViewById<TextView?>(R.id.lblTerms)?.apply {
            setOnClickListener{
                startWebUrl("https://app.example/termsofservice.html")
            }
        }

        // Opens the privacy policy in the browser.
         requireView().findViewById<TextView?>(R.id.lblPrivacy)?.apply {
            setOnClickListener{
                startWebUrl("https://app.example/privacypolicy.html")
            }
        }
    }

    private fun startWebUrl(url:String){
        // ACTION_VIEW lets the system pick an app for the address, and startActivity throws
        // ActivityNotFoundException if no app can handle it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

}
