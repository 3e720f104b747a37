package com.fenlavo.bl.db

import com.fenlavo.bl.db.entity.UserSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UserSettingConverterTest {
    private val converter = UserSettingConverter()

    @Test
    fun roundTripKeepsEveryField() {
        val settings = UserSettings(shareAlert = true, initialTab = "friends", invitationMode = "all", hidePreferredExtension = false)
        assertEquals(settings, converter.toUserSettings(converter.toString(settings)))
    }

    @Test
    fun emptyOrMalformedTextIsNoSettings() {
        assertEquals("", converter.toString(null))
        assertNull(converter.toUserSettings(""))
        assertNull(converter.toUserSettings("friends,all,true"))
    }
}
