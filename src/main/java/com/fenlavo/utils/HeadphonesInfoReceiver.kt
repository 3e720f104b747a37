/*
 * Broadcast receiver that forwards headset plug broadcasts to the given listener as connected or
 * disconnected states. Intents with any other action are ignored.
 */
package com.fenlavo.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

class HeadphonesInfoReceiver(val listener : HeadphonesInfoListener): BroadcastReceiver() {

    companion object {
        const val STATE_DICONNECTED = 0
        const val STATE_CONNECTED = 1
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (AudioManager.ACTION_HEADSET_PLUG == intent.action) {
            // A missing extra reads as -1, and it is reported as disconnected like any other
            // unknown state, so the listener only ever sees 0 or 1.
            val state: Int = intent.getIntExtra("state", -1)
            when (state) {
                STATE_DICONNECTED -> listener.onHeadsetStateChange(STATE_DICONNECTED)
                STATE_CONNECTED -> listener.onHeadsetStateChange(STATE_CONNECTED)
                else -> listener.onHeadsetStateChange(STATE_DICONNECTED)
            }
        }
    }
}
