/*
 * Describes a named media channel, flagged as video or not, with optional content and preview
 * URLs.
 */
package com.elvilio.mobile.module.incidents.model

data class MediaTaskEventChannelModel(
    val name: String,
    val isVideo: Boolean,
    val url: String?,
    val previewUrl: String?
)
