/*
 * Defines the user record that Gson decodes from JSON, Room stores in the user table, and Android
 * can pass between components as a Parcelable. Each property takes its JSON key and its column
 * name from one companion constant, so the wire format and the schema stay in step.
 */
package com.fenlavo.bl.db.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * id is the primary key, so no two rows may share it. Every other field is nullable and holds null
 * when its key is absent. As a data class, equals and hashCode cover all constructor properties,
 * including the var name and photo fields.
 */
@Entity(tableName = User.TABLE_NAME)
@Parcelize
data class User(
    @PrimaryKey
    @SerializedName(ID)
    @ColumnInfo(name = ID)
    val id: String,

    @SerializedName(ACTIVATED)
    @ColumnInfo(name = ACTIVATED)
    val activated: Boolean?,

    @SerializedName(FIRST_NAME)
    @ColumnInfo(name = FIRST_NAME)
    var firstName: String?,

    @SerializedName(LAST_NAME)
    @ColumnInfo(name = LAST_NAME)
    var lastName: String?,

    @SerializedName(FULL_NAME)
    @ColumnInfo(name = FULL_NAME)
    var fullName: String?,

    @SerializedName(PHOTO_URL)
    @ColumnInfo(name = PHOTO_URL)
    var photoUrl: String?,

    @SerializedName(PHOTO_URL_LARGE)
    @ColumnInfo(name = PHOTO_URL_LARGE)
    var photoUrlLarge: String?,

    @SerializedName(USERNAME)
    @ColumnInfo(name = USERNAME)
    var username: String?,

    @SerializedName(BALANCE)
    @ColumnInfo(name = BALANCE)
    val balance: Int?,

    @SerializedName(IS_STUB)
    @ColumnInfo(name = IS_STUB)
    val isStub: Boolean?,

    @SerializedName(STUB_SOURCE)
    @ColumnInfo(name = STUB_SOURCE)
    val stubSource: String?,

    @SerializedName(GENDER)
    @ColumnInfo(name = GENDER)
    val gender: String?,

    @SerializedName(BIO)
    @ColumnInfo(name = BIO)
    val bio: String?,

    @SerializedName(PLACEHOLDER)
    @ColumnInfo(name = PLACEHOLDER)
    val placeholder: String?,

    @SerializedName(PHONE_VERIFIED)
    @ColumnInfo(name = PHONE_VERIFIED)
    val phoneVerified: Boolean?,

    @SerializedName(ACCESS_TOKEN)
    @ColumnInfo(name = ACCESS_TOKEN)
    val accessToken: String?

) : Parcelable {
    // Renaming a constant changes the JSON key and the column name together, which an existing
    // Room table then needs a migration for.
    companion object {

        @Ignore
        const val TABLE_NAME = "user"

        @Ignore
        const val ID = "id"

        @Ignore
        const val ACTIVATED = "activated"

        @Ignore
        const val FIRST_NAME = "first_name"

        @Ignore
        const val LAST_NAME = "last_name"

        @Ignore
        const val FULL_NAME = "full_name"

        @Ignore
        const val PHOTO_URL = "photo_url"

        @Ignore
        const val PHOTO_URL_LARGE = "photo_url_large"

        @Ignore
        const val USERNAME = "username"

        @Ignore
        const val BALANCE = "balance"

        @Ignore
        const val IS_STUB = "is_stub"

        @Ignore
        const val STUB_SOURCE = "stub_source"

        @Ignore
        const val GENDER = "gender"

        @Ignore
        const val BIO = "bio"

        @Ignore
        const val PLACEHOLDER = "placeholder"

        /**
         * Unlike the other keys, this one is camelCase, so the JSON must carry phoneVerified
         * exactly, and the column takes the same name.
         */
        @Ignore
        const val PHONE_VERIFIED = "phoneVerified"

        @Ignore
        const val ACCESS_TOKEN = "access_token"

        /**
         * No User property uses this key, and Gson ignores JSON keys that match no field.
         */
        @Ignore
        const val SETTINGS = "settings"

    }
}
