/*
 * An incident event row: a recycler item that carries its timestamp and can be disposed.
 */
package com.elvilio.mobile.module.incidents.model

import com.elvilio.mobile.module.ui.recycler.RecyclerModel
import io.reactivex.disposables.Disposable
import java.util.Date

interface IncidentEventModel : RecyclerModel, Disposable {
    val time: Date
}
