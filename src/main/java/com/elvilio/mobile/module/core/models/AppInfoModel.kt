/*
 * Holds an app's numeric version code and display version name.
 */
package com.elvilio.mobile.module.core.models

data class AppInfoModel(
    val versionCode: Int,
    val versionName: String
)
