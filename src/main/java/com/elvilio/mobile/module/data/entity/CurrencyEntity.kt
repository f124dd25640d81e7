/*
 * Maps API currency records into rows of the Room table currency, keyed by the API id, carrying
 * exchange_rate into exchangeRate.
 */
package com.elvilio.mobile.module.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elvilio.mobile.module.data.api.ApiCurrency

@Entity(tableName = "currency")
data class CurrencyEntity (
    @PrimaryKey
    var id: Int = 0,
    var code: String,
    var exchangeRate: Float = 0f,
    var name: String
) {
    companion object {
        fun fromApiModel(m: ApiCurrency) = CurrencyEntity(
            id = m.id,
            code = m.code,
            exchangeRate = m.exchange_rate,
            name = m.name
        )

        fun fromApiModels(items: List<ApiCurrency>): List<CurrencyEntity> {
            // Builds a new list in input order, one entity per API item; an empty input gives an
            // empty list.
            return ArrayList<CurrencyEntity>().apply {
                items.forEach {
                    add(fromApiModel(it))
                }
            }
        }
    }
}
