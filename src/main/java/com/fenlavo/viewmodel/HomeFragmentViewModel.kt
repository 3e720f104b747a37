package com.fenlavo.viewmodel

import com.fenlavo.utils.Preferences
import javax.inject.Inject

/**
 * Preferences is field-injected, so it must be injected before isOnboardingComplete is called.
 */
class HomeFragmentViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var preferences: Preferences

    override fun onViewCreated() {
    }

    /**
     * Reading this before injection throws UninitializedPropertyAccessException.
     */
    fun isOnboardingComplete(): Boolean = preferences.isOnboardingComplete
}
