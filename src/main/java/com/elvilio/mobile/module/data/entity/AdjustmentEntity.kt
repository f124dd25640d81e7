/*
 * Holds per-account settings from the API as a Room row in table adjustment, keyed by the API id
 * rather than a generated one. fromApiModel copies an ApiAdjustmentModel field by field and
 * flattens the nested nodeJS object and the list of record-access maps into plain columns. The
 * list and map fields are stored through ApiEquipmentConverter. The acl helper is built from the
 * entity itself and is not persisted.
 */
package com.elvilio.mobile.module.data.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.elvilio.mobile.module.data.api.ApiAdjustmentModel
import com.elvilio.mobile.module.data.converter.ApiEquipmentConverter
import com.elvilio.mobile.module.data.domain.AdjustmentAcl

import java.util.ArrayList
import java.util.HashMap

@Entity(tableName = "adjustment")
@TypeConverters(ApiEquipmentConverter::class)
class AdjustmentEntity {

  @PrimaryKey
  var id: Int = 0
  var account_id: Int = 0
  var user_id: Int = 0
  var hasImmobilizerPassword: Boolean = false
  var locale: String? = null
  var googleMapsApiKey: String? = null
  var features: ArrayList<String> = arrayListOf()
  var countryCodeTopLevelDomain: String? = null
  var nodejsSecured: Boolean = false
  var nodejsUrl: String? = null
  var timeZone: String? = null

  var recordsAccesses: HashMap<String, ApiAdjustmentModel.AccessModel> = hashMapOf()

  companion object {
    // @JvmOverloads lets Java callers omit accountId and userId, which then default to 0.
    @JvmOverloads
    fun fromApiModel(m: ApiAdjustmentModel, accountId: Int = 0, userId: Int = 0): AdjustmentEntity {
      val adjustment = AdjustmentEntity()
      adjustment.id = m.id
      adjustment.account_id = accountId
      adjustment.user_id = userId
      adjustment.hasImmobilizerPassword = m.hasImmobilizerPassword
      adjustment.locale = m.locale
      adjustment.googleMapsApiKey = m.googleMapsApiKey
      adjustment.features = m.features
      adjustment.countryCodeTopLevelDomain = m.countryCodeTopLevelDomain
      // When nodeJS is null, secured keeps its default false while url becomes null.
      adjustment.nodejsSecured = m.nodeJS?.secured ?: adjustment.nodejsSecured
      adjustment.nodejsUrl = m.nodeJS?.url
      adjustment.timeZone = m.timeZone
      // Each record access entry is a single-key map; take its first key and value
      for (index in 0 until m.records_accesses.size) {
        // Keys beyond the first in an entry are ignored, an entry with no keys throws on index 0,
        // and a later entry with the same key overwrites an earlier one.
        val key = m.records_accesses[index].keys.toTypedArray()[0]
        adjustment.recordsAccesses[key] = m.records_accesses[index].values.toTypedArray()[0]
      }
      return adjustment
    }
  }

  @Ignore
  val acl = AdjustmentAcl(this)
}
