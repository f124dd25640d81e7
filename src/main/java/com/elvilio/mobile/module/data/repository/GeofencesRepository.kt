/*
 * Declares geofence access: observable streams for the full list, a single item by id and a text
 * filter, plus sync and clearData, which each emit one result.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.entity.GeofenceEntity

import io.reactivex.Observable
import io.reactivex.Single

interface GeofencesRepository {
    fun getItems(): Observable<List<GeofenceEntity>>
    fun getItem(id: Int): Observable<GeofenceEntity>
    fun filterByText(text: String): Observable<List<GeofenceEntity>>
    fun sync(): Single<List<GeofenceEntity>>
    fun clearData(): Single<Boolean>
}
