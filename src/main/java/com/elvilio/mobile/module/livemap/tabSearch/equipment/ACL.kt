/*
 * Snapshots the current user's equipment permissions from the repository ACL; build throws
 * IllegalStateException while that ACL is still null.
 */
package com.elvilio.mobile.module.livemap.tabSearch.equipment

import com.elvilio.mobile.module.data.repository.AppRepository

data class ACL(
    val canAddNewEquipment: Boolean
) {
    class Builder(private val appRepository: AppRepository) {

        fun build(): ACL {

            val acl = appRepository.acl ?: throw IllegalStateException("Required value was null.")

            return ACL(
                canAddNewEquipment = acl.canCreate("Equipment")
            )

        }
    }
}
