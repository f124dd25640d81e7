/*
 * Contract for navigating from a view to an equipment's immobilizer.
 */
package com.elvilio.mobile.module.immobilizer

import android.view.View

interface ImmobilizerRouter {
    fun goToImmobilizer(view: View, equipmentId: Int)
}
