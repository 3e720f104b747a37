package com.fenlavo.utils

import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import com.fenlavo.viewmodel.onboarding.RegisterPhoneFragmentViewModel
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhoneRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val util = PhoneNumberUtil.createInstance(app)
    private val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    /**
     * This is a getter, so each use builds a fresh view model that reads the current network
     * country.
     */
    private val viewModel get() = RegisterPhoneFragmentViewModel().apply {
        context = app
        telephonyManager = telephony
        onViewCreated()
        // Runs the values posted by onViewCreated so that they can be read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun validationTakesTheDigitsOfTheNationalNumber() {
        assertTrue(viewModel.isValidPhoneNumber(1, "(201) 555-0123"))
        // Six digits are too few for a US number.
        assertFalse(viewModel.isValidPhoneNumber(1, "201555"))
        assertFalse(viewModel.isValidPhoneNumber(1, "+-"))
        // Twenty-five digits are more than any number allows.
        assertFalse(viewModel.isValidPhoneNumber(1, "9".repeat(25)))
    }

    @Test
    fun formattingDropsTheTrunkZero() {
        assertEquals("20 7946 0000", viewModel.formatNumber(44, "2079460000"))
        // Text with no digits formats to an empty string.
        assertEquals("", viewModel.formatNumber(44, "-"))
        assertEquals("+44 20 7946 0000", PhoneUtils.formatNumber("+442079460000", util))
        // A number that cannot be parsed is returned unchanged.
        assertEquals("12345", PhoneUtils.formatNumber("12345", util))
    }

    @Test
    fun countryComesFromTheNetworkElseTheLocale() {
        viewModel.let {
            assertEquals("US", it.countryCode)
            assertEquals(1, it.countryCodeNum.value)
        }
        // A network country overrides the US locale.
        shadowOf(telephony).setNetworkCountryIso("gb")
        viewModel.let {
            assertEquals("GB", it.countryCode)
            assertEquals(44, it.countryCodeNum.value)
        }
    }

    @Test
    fun validNumberIsKeptOrCompletedWithTheUsersCountry() {
        assertEquals("+12015550123", PhoneUtils.getValidNumber("+12015550123", util, null))
        // A number with no country code takes the country of the user's own number, +44.
        assertEquals("+442079460000", PhoneUtils.getValidNumber("2079460000", util, "+442079460001"))
        // Text with no number gives an empty string.
        assertEquals("", PhoneUtils.getValidNumber("call me", util, "+442079460001"))
    }
}
