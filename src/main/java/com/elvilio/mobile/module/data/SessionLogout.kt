/*
 * Ends the session, emitting one Boolean result or an error.
 */
package com.elvilio.mobile.module.data

import io.reactivex.Single

interface SessionLogout {

    fun logout(): Single<Boolean>
}
