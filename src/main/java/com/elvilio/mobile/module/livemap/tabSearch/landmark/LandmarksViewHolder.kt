/*
 * Holds a list row's LandmarkHeader, looked up once by id, and fills it from a LandmarkEntity each
 * time the adapter binds the row.
 */
package com.elvilio.mobile.module.livemap.tabSearch.landmark

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.landmark.ui.LandmarkHeader
import com.elvilio.mobile.module.livemap.R

class LandmarksViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var header: LandmarkHeader = view.findViewById(R.id.header)

    fun bindData(item: LandmarkEntity) {
        header.setLandmark(item)
    }
}
