/*
 * Holds the user's preference flags and modes as a Parcelable value that Gson reads by the keys in
 * its companion object. All four properties are nullable, so absent keys leave them null.
 */
package com.fenlavo.bl.db.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserSettings(
    @SerializedName(SHARE_ALERT)
    @ColumnInfo(name = SHARE_ALERT)
    val shareAlert: Boolean?,

    @SerializedName(INITIAL_TAB)
    @ColumnInfo(name = INITIAL_TAB)
    val initialTab: String?,

    @SerializedName(INVITATION_MODE)
    @ColumnInfo(name = INVITATION_MODE)
    val invitationMode: String?,

    @SerializedName(HIDE_PREFERRED_EXTENSION)
    @ColumnInfo(name = HIDE_PREFERRED_EXTENSION)
    val hidePreferredExtension: Boolean?

) : Parcelable {
    companion object {

        @Ignore
        const val TABLE_NAME = "user_settings"

        @Ignore
        const val SHARE_ALERT = "share_alert"

        @Ignore
        const val INITIAL_TAB = "initial_tab"

        @Ignore
        const val INVITATION_MODE = "invitation_mode"

        @Ignore
        const val HIDE_PREFERRED_EXTENSION = "hide_preferred_extension"

    }
}
