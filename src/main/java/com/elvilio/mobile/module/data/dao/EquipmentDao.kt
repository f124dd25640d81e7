/*
 * Reads and writes the equipment table. Bulk delete and listing go by accountId, while lookup and
 * single delete go by row id.
 */
package com.elvilio.mobile.module.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvilio.mobile.module.data.entity.EquipmentEntity

@Dao
interface EquipmentDao {
    /**
     * Removes every row of one account; rows that belong to other accounts stay.
     */
    @Query("DELETE FROM equipment WHERE accountId = :accountId")
    fun delete(accountId: Int)

    @Query("SELECT * FROM equipment WHERE id = :id")
    fun getById(id: Int): EquipmentEntity?

    @Query("SELECT * FROM equipment WHERE accountId = :accountId")
    fun getItems(accountId: Int): List<EquipmentEntity>

    /**
     * REPLACE deletes a conflicting row and then inserts the new one, so saving an equipment id a
     * second time overwrites the first row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<EquipmentEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: EquipmentEntity)


    @Query("DELETE FROM equipment WHERE id = :equipmentId")
    fun deleteEquipment(equipmentId: Int)
}
