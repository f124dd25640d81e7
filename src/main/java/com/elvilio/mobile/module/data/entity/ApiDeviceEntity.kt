/*
 * Flattens an ApiDeviceModel and its nested api_application into one data class, with the
 * application fields prefixed app_.
 */
package com.elvilio.mobile.module.data.entity

import com.elvilio.mobile.module.data.api.ApiDeviceModel

import java.util.Date

data class ApiDeviceEntity (
  var id: Int = 0,
  var token: String? = null,
  var detail: String? = null,
  var title: String? = null,
  var created_at: Date? = null,

  // API application fields
  var app_id: Int,
  var app_key: String? = null,
  var app_title: String? = null,
  var app_created_at: Date? = null,
  var app_updated_at: Date? = null

) {
  companion object {
    /**
     * Create entity based on ApiDeviceModel DTO
     */
    fun fromApiModel(m: ApiDeviceModel): ApiDeviceEntity {
      // Arguments are positional in declaration order, so reordering constructor parameters would
      // pair the wrong values. created_at is the local time of conversion, not a value from the
      // model.
      return ApiDeviceEntity(
        m.id,
        m.token,
        m.detail,
        m.title,
        Date(),
        m.api_application.id,
        m.api_application.key,
        m.api_application.title,
        m.api_application.created_at,
        m.api_application.updated_at
      )
    }
  }
}
