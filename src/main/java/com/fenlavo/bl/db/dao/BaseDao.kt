/*
 * Generic Room write operations for any BaseEntity subtype. Inserts replace a row whose primary
 * key already exists and return the new row ids.
 */
package com.fenlavo.bl.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import com.fenlavo.bl.db.entity.BaseEntity

interface BaseDao<in T : BaseEntity> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(data: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBulk(vararg data: T): Array<Long>

    @Update
    fun update(data: T): Int

    @Delete
    fun delete(data: T)
}
