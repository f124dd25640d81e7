package com.elvilio.mobile.module.landmark.edit.map

/**
 * Argument bundle key for the fragment's options.
 */
const val ARG_OPTION = "options"
