/*
 * Contract for equipment storage. Observable methods can keep emitting lists or changed entities,
 * while Single methods answer once for lookups, saves, sync, clearing and deletion.
 */
package com.elvilio.mobile.module.data.repository.equipment

import com.elvilio.mobile.module.data.api.ApiEquipmentDeletableList
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import io.reactivex.Observable
import io.reactivex.Single

interface EquipmentRepository {
    fun getItems(): Observable<List<EquipmentEntity>>
    fun getById(id: Int): Single<EquipmentEntity>
    fun filterByText(text: String): Observable<List<EquipmentEntity>>
    fun saveEquipment(equipment: EquipmentEntity): Single<EquipmentEntity>
    fun sync(): Single<List<EquipmentEntity>>
    fun clearData(): Single<Boolean>
    fun getUpdateStream(): Observable<EquipmentEntity>
    fun getUpdateStreamById(id: Int): Observable<EquipmentEntity>
    /**
     * Synchronous and nullable, unlike getById, so its shape fits the (Int) -> EquipmentEntity?
     * adapters that the socket listeners take.
     */
    fun getEquipment(id: Int): EquipmentEntity?
    fun delete(equipmentId: Int): Single<Boolean>
    fun getDeletableList(equipmentId: Int): Single<ApiEquipmentDeletableList>
    fun updateEquipment(equipment: EquipmentEntity)
}
