/*
 * Login step view model that holds no state and sets nothing up.
 */
package com.fenlavo.viewmodel.onboarding

import com.fenlavo.viewmodel.BaseViewModel

import javax.inject.Inject

class LoginFragmentViewModel @Inject constructor() : BaseViewModel() {

    override fun onViewCreated() {

    }
}
