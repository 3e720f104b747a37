/*
 * Converts UserSettings to and from one comma-separated string, so Room can store the settings in
 * a single column.
 */
package com.fenlavo.bl.db

import androidx.room.TypeConverter
import com.fenlavo.bl.db.entity.UserSettings

class UserSettingConverter {

    @TypeConverter
    fun toUserSettings(value: String?): UserSettings? {
        // Null or empty input gives null, which matches the empty string toString writes for null
        // settings.
        if (value.isNullOrEmpty()) {
            return null
        }
        val splitted = value.split(",")
        // initialTab, invitationMode, shareAlert, hidePreferredExtension, as toString writes them
        if (splitted.size != 4) {
            return null
        }
        // "home,open,true,x" gives shareAlert true and hidePreferredExtension false, because
        // toBoolean is true only for "true", ignoring case.
        return UserSettings(
            shareAlert = splitted[2].toBoolean(),
            initialTab = splitted[0],
            invitationMode = splitted[1],
            hidePreferredExtension = splitted[3].toBoolean()
        )
    }

    @TypeConverter
    fun toString(settings: UserSettings?): String {
        if (settings == null) {
            return ""
        }
        return "${settings.initialTab}," +
                "${settings.invitationMode}," +
                "${settings.shareAlert}," +
                "${settings.hidePreferredExtension}"
    }
}
