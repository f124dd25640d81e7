package com.elvilio.mobile.module.core

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object Constants {

	/**
	 * XXX reads the server's Z as UTC (and any offset), so times keep their zone.
	 */
	private const val serverFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"

	val gson: Gson = GsonBuilder()
		.setDateFormat(serverFormat)
		.serializeNulls().create()
}
