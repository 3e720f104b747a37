/*
 * View model for the microphone permission screen; its view-created hook does nothing.
 */
package com.fenlavo.viewmodel.permission

import com.fenlavo.viewmodel.BaseViewModel

import javax.inject.Inject

class MicrophoneFragmentViewModel @Inject constructor() : BaseViewModel() {
    override fun onViewCreated() {

    }
}
