/*
 * Contract for loading the account's addresses as one asynchronous list.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.api.ApiAccountAddress
import io.reactivex.Single

interface AccountRepository {
    fun getAccountAddresses(): Single<List<ApiAccountAddress>>
}
