/*
 * Callback contract through which a data source reports loaded items, loading state and errors.
 */
package com.elvilio.mobile.module.support.etc

interface DataSourceContract<T> {
    fun onItemsLoaded(data : List<T>, isNeedMoveToStart: Boolean)
    fun onLoadingStateChanged(isLoading: LoadingState)
    fun onLoadingError(error: Throwable)

    enum class LoadingState {
        INITIAL_LOADING, LOADING, NONE
    }
}
