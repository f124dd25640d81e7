package com.elvilio.mobile.module.incidents.model

import com.elvilio.mobile.module.ui.recycler.RecyclerModel

/**
 * This row is shown after the list items while the paginator is loading.
 */
data class LoadingListModel(
    // TODO probably make this immutable?
    var isLoading: Boolean = true
) : RecyclerModel
