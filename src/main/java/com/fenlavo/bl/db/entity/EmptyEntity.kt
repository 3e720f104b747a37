/*
 * Parcelable Room entity for a table named "empty", whose only column is the inherited id.
 */
package com.fenlavo.bl.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = EmptyEntity.TABLE_NAME)
class EmptyEntity : BaseEntity() {
    companion object {
        @Ignore
        const val TABLE_NAME = "empty"
    }
}
