package com.elvilio.mobile.module.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvilio.mobile.module.data.entity.LandmarkEntity

@Dao
interface LandmarksDao {
    /**
     * Clears every landmark of the account at once.
     */
    @Query("DELETE FROM landmarks WHERE accountId = :accountId")
    fun delete(accountId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<LandmarkEntity>)

    @Query("SELECT * FROM landmarks WHERE accountId = :accountId")
    fun getItems(accountId: Int): List<LandmarkEntity>

    /**
     * The name column is matched with LIKE, so the caller passes a pattern such as "%text%",
     * within the given account only.
     */
    @Query("SELECT * FROM landmarks WHERE accountId = :accountId AND name LIKE :name")
    fun getItems(accountId: Int, name: String): List<LandmarkEntity>

    /**
     * Returns null when no landmark has this id.
     */
    @Query("SELECT * FROM landmarks WHERE id = :id")
    fun getById(id: Int): LandmarkEntity?

    @Query("DELETE FROM landmarks WHERE id = :id")
    fun deletetById(id: Int)
}
