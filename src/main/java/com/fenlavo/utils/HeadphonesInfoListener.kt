/*
 * Callback through which headset plug changes are reported as integer states.
 */
package com.fenlavo.utils

interface HeadphonesInfoListener {
    fun onHeadsetStateChange(state: Int)
}
