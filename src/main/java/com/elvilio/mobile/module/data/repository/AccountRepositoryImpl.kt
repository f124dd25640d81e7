/*
 * Fetches account addresses from ApiService and unwraps the list from the response.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.api.ApiAccountAddress
import com.elvilio.mobile.module.data.server.ApiService
import io.reactivex.Single

class AccountRepositoryImpl(val server: ApiService) : AccountRepository {
    override fun getAccountAddresses(): Single<List<ApiAccountAddress>> {
        // Passes the fixed arguments 1 and 200 and keeps only the account_addresses field of the
        // response.
        return server.getAccountAddresses(1, 200).map { it.account_addresses }
    }
}
