/*
 * Answers permission questions for an AdjustmentEntity: per-class access flags are looked up by
 * class name in recordsAccesses, and feature flags by name in features. A missing entry makes each
 * check return false instead of failing.
 */
package com.elvilio.mobile.module.data.domain

import com.elvilio.mobile.module.data.api.ApiAdjustmentModel
import com.elvilio.mobile.module.data.entity.AdjustmentEntity

class AdjustmentAcl(var adjustmentModel: AdjustmentEntity) {

    fun canUpdatePersonalSettings(): Boolean {
        return try {
            // The !! throws when there is no "Users" entry, and the catch turns that, or any other
            // exception, into false, so a missing entry denies the setting.
            val accessModel: ApiAdjustmentModel.AccessModel = adjustmentModel.recordsAccesses["Users"]!!
            accessModel.update_personal_settings
        } catch (e: Exception) {
            false
        }
    }

    fun canReadPersonalSettings(): Boolean {
        return try {
            val accessModel: ApiAdjustmentModel.AccessModel = adjustmentModel.recordsAccesses["Users"]!!
            accessModel.read_personal_settings
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns null when className is null or has no entry, and the can* checks below treat null as
     * denied.
     */
    fun getAccessModel(className: String?): ApiAdjustmentModel.AccessModel? {
        return adjustmentModel.recordsAccesses[className]
    }

    fun canRead(name: String?): Boolean {
        val accessModel = getAccessModel(name)
        return accessModel != null && accessModel.read
    }

    fun canUpdate(name: String?): Boolean {
        val accessModel = getAccessModel(name)
        return accessModel != null && accessModel.update
    }

    fun canDestroy(name: String?): Boolean {
        val accessModel = getAccessModel(name)
        return accessModel != null && accessModel.destroy
    }

    fun canManage(name: String?): Boolean {
        val accessModel = getAccessModel(name)
        return accessModel != null && accessModel.manage
    }

    fun canCreate(name: String?): Boolean {
        val accessModel = getAccessModel(name)
        return accessModel != null && accessModel.create
    }

    fun hasFeature(name: String?): Boolean {
        // Linear search by equality, so a missing name gives -1 and therefore false.
        return adjustmentModel.features.indexOf(name) >= 0
    }

}
