package com.fenlavo.viewmodel

import com.fenlavo.utils.Preferences
import javax.inject.Inject

/**
 * Preferences is field-injected after construction, not passed to the constructor.
 */
class MainActivityViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var preferences: Preferences

    override fun onViewCreated() {
    }
}
