package com.fenlavo.utils

import android.provider.ContactsContract.CommonDataKinds.Phone
import com.fenlavo.Device
import com.fenlavo.bl.network.gson.BasicPhoneData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContactRulesTest {

    @Test
    fun oneContactPerIdWithAllItsNumbersSortedByFirstName() {
        val app = RuntimeEnvironment.getApplication()
        Device(app).apply {
            // The fax number is dropped, and the contact with no number does not appear in the
            // list.
            addContact("Zoe", "Ray", "1" to Phone.TYPE_MOBILE, "2" to Phone.TYPE_WORK, "9" to Phone.TYPE_FAX_WORK)
            addContact("Al", null, "3" to Phone.TYPE_HOME)
            addContact("No", "Phone")
        }
        val contacts = ContactUtils().getContactList(app)
        assertEquals(listOf("Al", "Zoe"), contacts.map { it.firstName })
        assertEquals("", contacts[0].lastName)
        // These are the app's own kinds, not Android's: mobile is 1 and work is 2.
        assertEquals(listOf(1 to "1", 2 to "2"), contacts[1].phoneElements.map { it.type to it.number })
    }

    @Test
    fun mobileWinsThenHomeThenWork() {
        // Kinds follow the app's codes: 1 is mobile, 3 is home and 2 is work.
        fun num(vararg types: Int) = PhoneUtils.getPhoneNum(ArrayList(types.map { BasicPhoneData(it, "n$it") }))
        assertEquals("n1", num(2, 3, 1))
        assertEquals("n3", num(3, 2))
        assertEquals("n3", num(2, 3))
        assertEquals("n2", num(2))
        // No numbers gives an empty string.
        assertEquals("", num())
    }
}
