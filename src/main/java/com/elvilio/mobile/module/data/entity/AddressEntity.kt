/*
 * Room row for table addresses that stores an address text for a coordinate pair and locale.
 * Latitude, longitude and locale each get their own index. Ids are generated on insert when left
 * at 0.
 */
package com.elvilio.mobile.module.data.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
  tableName = "addresses",
  indices = [
    Index(value = ["latitude"], name = "latitude_index"),
    Index(value = ["longitude"], name = "longitude_index"),
    Index(value = ["locale"], name = "locale_index")
  ]
)
data class AddressEntity (
  @PrimaryKey(autoGenerate = true)
  var id: Int = 0,
  var latitude: Double = 0.0,
  var longitude: Double = 0.0,
  var locale: String = "en",
  var address: String,
  var created_at: Date = Date()
)
