/*
 * Typed access to the app's private SharedPreferences file. It holds the onboarding flags, country
 * code, phone number, tokens, call codec and bitrate settings, and a tooltip flag. The private
 * store and get helpers do the writes and reads for most keys.
 */
package com.fenlavo.utils

import android.content.Context
import android.content.SharedPreferences
import com.fenlavo.SquadApp

class Preferences(squadApp: SquadApp) {
    private val sharedPref = squadApp.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)

    private fun storeString(key: String, string: String) {
        // apply() updates memory at once and writes to disk in the background, so a crash right
        // after may lose the write.
        sharedPref.edit().putString(key, string).apply()
    }

    private fun getString(key: String, default: String? = null): String? =
        sharedPref.getString(key, default)

    private fun storeBoolean(key: String, boolean: Boolean) {
        sharedPref.edit().putBoolean(key, boolean).apply()
    }

    private fun getBoolean(key: String, default: Boolean = false): Boolean =
        sharedPref.getBoolean(key, default)

    private fun storeInt(key: String, value: Int = -1) {
        sharedPref.edit().putInt(key, value).apply()
    }

    /**
     * Returns -1 when the key is absent unless the caller passes another default.
     */
    private fun getInt(key: String, value: Int = -1): Int =
        sharedPref.getInt(key, value)

    fun clearAll() {
        // Removes every key in this file, including the token, phone number and onboarding flags.
        sharedPref.edit().clear().apply()
    }

    var isOnboardingComplete: Boolean
        get() = getBoolean(ONBOARDING_COMPLETE)
        set(value) {
            storeBoolean(ONBOARDING_COMPLETE, value)
        }

    fun getCountryCode(): String? = getString(COUNTRY_CODE)

    fun setCountryCode(code: String) {
        storeString(COUNTRY_CODE, code)
    }

    fun getPhoneNumber(): String? = getString(PHONE_NUMBER)

    fun setPhoneNumber(number: String) {
        storeString(PHONE_NUMBER, number)
    }

    fun getToken(): String? = getString(TOKEN)

    fun setToken(token: String) {
        storeString(TOKEN, token)
    }

    fun getFcmToken(): String? = getString(SQUAD_KEY_FIREBASE_CLOUD_MESSAGING_TOKEN)

    /**
     * The non-null default comes back when the key is absent, which is what the !! relies on.
     */
    fun getAudioCodecPreferences(defaultValue: String) = getString("audio_codec", defaultValue)!!

    fun getVideoCodecPreferences(defaultValue: String) = getString("video_codec", defaultValue)!!

    fun getVp8Simulcast(defaultValue: Boolean) = getBoolean("vp8_simulcast", defaultValue)

    fun getSenderMaxAudioBitRate(defaultValue: String) = getString("sender_max_audio_bitrate", defaultValue)!!

    fun getSenderMaxVideoBitRate(defaultValue: String) = getString("sender_max_video_bitrate", defaultValue)!!

    /**
     * Defaults to true, so the tooltip counts as showable until setBroadcastTooltipShown stores
     * false.
     */
    fun getCanShowBroadcastTooltip() : Boolean = getBoolean("broadcast_tooltip", true)

    fun setBroadcastTooltipShown() {
        // commit() writes synchronously, unlike the apply() used elsewhere, so the flag is on disk
        // before this returns.
        sharedPref.edit().putBoolean("broadcast_tooltip", false).commit()
    }

    fun isOnboardingDialogComplete() : Boolean = getBoolean("onboarding_dialog_complete")

    /**
     * Only ever sets true; clearAll is the only way to reset it.
     */
    fun setOnboardingDialogComplete() = storeBoolean("onboarding_dialog_complete", true)

    companion object {
        // Stored data is looked up by these exact strings, so renaming one orphans values already
        // saved under it.
        private const val ONBOARDING_COMPLETE = "onboarding_complete"
        private const val COUNTRY_CODE = "country_code"
        private const val PHONE_NUMBER = "phone_number"
        private const val SQUAD_KEY_FIREBASE_CLOUD_MESSAGING_TOKEN = "squad_key_firebase_cloud_messaging_token"
        private const val TOKEN = "token"
        private const val PREF_FILE = "com.fenlavo.shared_preferences"
    }
}
