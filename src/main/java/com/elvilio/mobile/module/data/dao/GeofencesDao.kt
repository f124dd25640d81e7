/*
 * Reads and writes the geofences table. Rows are deleted and listed by accountId and looked up by
 * id, and list inserts replace rows whose primary key clashes.
 */
package com.elvilio.mobile.module.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvilio.mobile.module.data.entity.GeofenceEntity

@Dao
interface GeofencesDao {
    @Query("DELETE FROM geofences WHERE accountId = :accountId")
    fun delete(accountId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<GeofenceEntity>)

    @Query("SELECT * FROM geofences WHERE id = :id")
    fun getById(id: Int): GeofenceEntity?

    @Query("SELECT * FROM geofences WHERE accountId = :accountId")
    fun getItems(accountId: Int): List<GeofenceEntity>
}
