/*
 * Holds a badge's text along with its text and background colour values as Ints.
 */
package com.elvilio.mobile.module.incidents.model

data class BadgeModel(val textColor: Int, val bgColor: Int, val text: String)
