/*
 * Holds a group id and nullable name, and implements Java Serializable.
 */
package com.elvilio.mobile.module.data.api

import java.io.Serializable

data class ApiGroup(var id: Int, var name: String?) : Serializable
