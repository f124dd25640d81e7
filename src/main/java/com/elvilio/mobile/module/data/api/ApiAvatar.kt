/*
 * Holds an avatar URL and a list of versions, each possibly holding one thumbnail link.
 */
package com.elvilio.mobile.module.data.api

data class ApiAvatar(var url: String? = null,
                     var versions: List<AvatarVersion>? = null) {

    data class AvatarVersion(
            var thumb: ImageLink? = null) {

        data class ImageLink(var url: String? = null)
    }
}
