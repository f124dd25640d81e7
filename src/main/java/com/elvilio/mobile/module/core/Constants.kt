package com.elvilio.mobile.module.core

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object Constants {

	/**
	 * The literal 'Z' is not a zone, so times are parsed in the device zone.
	 */
	private const val serverFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

	val gson: Gson = GsonBuilder()
		.setDateFormat(serverFormat)
		.serializeNulls().create()
}
