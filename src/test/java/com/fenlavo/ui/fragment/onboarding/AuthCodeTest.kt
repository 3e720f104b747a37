package com.fenlavo.ui.fragment.onboarding

import com.fenlavo.AppDriver
import com.fenlavo.R
import com.fenlavo.di.modules.DatabaseModule
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthCodeTest {
    private val driver = AppDriver()

    @Before
    fun openCodeScreen() {
        AppDriver.api.reset()
        driver.launch().requestCode()
    }

    /**
     * Shows the four code slots as one string, with "_" for an empty slot; two digits give, for
     * example, "12__".
     */
    private fun slots() = (1..4).joinToString("") { driver.text("lblAuthCode$it").ifEmpty { "_" } }

    @Test
    fun digitsFillTheSlotsAndTheFourthChecksTheCode() {
        val code = AppDriver.smsCode()
        // Only three digits are typed, and the third is wrong, so the code is not checked yet.
        driver.type("editAuthCode", code.take(2) + "9")
        assertEquals(code.take(2) + "9_", slots())
        driver.erase("editAuthCode")
        assertEquals(code.take(2) + "__", slots())
        driver.type("editAuthCode", code.drop(2))
        driver.waitFor { driver.destination == "nameFragment" }
        // The stored user is read on the io scheduler rather than on the test's main thread.
        val user = DatabaseModule().provideRepository(driver.app).getUser().subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(AppDriver.api.users.single().token, user.accessToken)
    }

    @Test
    fun wrongCodeShowsToastAndStays() {
        // Adds one within four digits, so the result always differs from the code: 9999 gives
        // 0000, and 0041 gives 0042.
        val wrong = ((AppDriver.smsCode().toInt() + 1) % 10000).toString().padStart(4, '0')
        driver.type("editAuthCode", wrong)
        driver.waitFor { driver.latestToast() == driver.activity.getString(R.string.invalid_auth_code) }
        assertEquals("authCodeFragment", driver.destination)
    }

    @Test
    fun resendReportsSentOrFailed() {
        driver.tap("lblResendCode")
        driver.waitFor { driver.latestToast() == driver.activity.getString(R.string.code_sent) }
        // There are two texts: one from reaching this screen and one from the resend.
        assertEquals(2, AppDriver.api.output.count { it.startsWith("SMS to +12015550123") })
        driver.withApiDown {
            driver.tap("lblResendCode")
            driver.waitFor { driver.latestToast() == driver.activity.getString(R.string.problem_with_sending_code) }
        }
    }
}
