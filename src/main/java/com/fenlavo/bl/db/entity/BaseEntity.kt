package com.fenlavo.bl.db.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * BaseEntity to define the primary key.
 */
abstract class BaseEntity(@PrimaryKey(autoGenerate = true) @ColumnInfo(name = COLUMN_ID) var id: Long = 0) : Parcelable {

    /**
     * Ignored by Room, so the constant is not read as a column.
     */
    companion object {
        @Ignore
        const val COLUMN_ID = "id"
    }
}
