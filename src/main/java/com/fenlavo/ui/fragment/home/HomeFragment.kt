/*
 * Routes on arrival: once its views are initialised it asks the view model whether onboarding is
 * complete and navigates straight to the login screen or to the room screen.
 */
package com.fenlavo.ui.fragment.home

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment

import com.fenlavo.R
import com.fenlavo.ui.fragment.BaseFragment
import com.fenlavo.viewmodel.HomeFragmentViewModel

class HomeFragment : BaseFragment<HomeFragmentViewModel>() {
    override fun setViewModel(): HomeFragmentViewModel? {
        // Scoped to the activity rather than the fragment, so other fragments of that activity get
        // the same instance; returns null when not attached.
        return activity?.let { ViewModelProviders.of(it, viewModelFactory).get(HomeFragmentViewModel::class.java) }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        viewModel?.let {
            val isOnboardingComplete = it.isOnboardingComplete()
            val navController = NavHostFragment.findNavController(this)
            if(!isOnboardingComplete) {
                navController.navigate(HomeFragmentDirections.action_homeFragment_to_loginFragment())
            } else {
                navController.navigate(HomeFragmentDirections.action_homeFragment_to_roomFragment())
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.frg_home
    }

}
