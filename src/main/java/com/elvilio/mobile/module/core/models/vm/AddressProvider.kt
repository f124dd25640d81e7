/*
 * Declares an asynchronous lookup that resolves a coordinate pair to one address string.
 */
package com.elvilio.mobile.module.core.models.vm

import io.reactivex.Single

interface AddressProvider {
    fun getAddressString(latitude: Double, longitude: Double): Single<String>
}
