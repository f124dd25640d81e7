package com.elvilio.mobile.module.data.entity

import java.util.Date

/**
 * Only address lacks a default; created_at defaults to construction time.
 */
data class AddressEntity (
  var id: Int = 0,
  var latitude: Double = 0.0,
  var longitude: Double = 0.0,
  var locale: String = "en",
  var address: String,
  var created_at: Date = Date()
)
