/*
 * Serves driver records from the server through the shared Repository base. The database hooks are
 * stubbed, so nothing is stored or read locally. getByIBID takes whatever list getItems yields and
 * looks up a driver by its key's ibid.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.api.ApiDriver
import io.reactivex.Single

class DriversRepository(
    remoteRepository: RemoteRepository,
    localRepository: LocalRepository
) :
    Repository<ApiDriver>(remoteRepository, localRepository) {
    override fun getTag(): String {
        return "DriversRepository"
    }

    override fun getItemId(item: ApiDriver): Int {
        return item.id
    }

    /**
     * Scans in order and returns the first match, skipping drivers with no key or a null ibid;
     * returns null when nothing matches.
     */
    private fun findByIBID(datas: List<ApiDriver>, ibid: String): ApiDriver? {
        for (data in datas) {
            if (data.driver_key?.ibid != null && data.driver_key?.ibid == ibid)
                return data
        }
        return null
    }

    override fun getFromServer(): Single<List<ApiDriver>> {
        return remoteRepository.getDrivers()
    }

    // Drivers are not stored locally
    override fun getFromDatabase(): Single<List<ApiDriver>> {
        return Single.just(emptyList())
    }

    override fun saveToDatabase(items: List<ApiDriver>): Single<List<ApiDriver>> {
        // Hands the items back unchanged, so saving is a pass-through.
        return Single.just(items)
    }

    override fun clearFromDatabase(): Single<Boolean> {
        return Single.just(true)
    }

    fun getByIBID(ibid: String): Single<ApiDriver?> {
        val available = getItems()
        // An empty list or no match gives a Single holding null rather than an error.
        return available.map { findByIBID(it!!, ibid) }
    }
}
