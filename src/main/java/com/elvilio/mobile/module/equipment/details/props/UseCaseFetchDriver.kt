/*
 * Fills in driver names for the driver rows of a property list. The list version of fetchDriver
 * maps the items and swaps each DriverItem for one whose text first reads as loading. That item is
 * then updated in place from the repository off the main thread. When the result or error arrives
 * on the main thread, onFetchComplete fires so the caller can re-render. The last requested item
 * is remembered, so asking again for the same ibid reuses it instead of starting another request.
 */
package com.elvilio.mobile.module.equipment.details.props

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.locate.screens.equipment.model.PropertiesCardModel
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.api.ApiDriver
import com.elvilio.mobile.module.data.repository.DriversRepository
import com.elvilio.mobile.module.equipment.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class UseCaseFetchDriver(private var driversRepository: DriversRepository) : Disposable {
    override fun isDisposed(): Boolean = disposable.isDisposed

    override fun dispose() = disposable.dispose()

    /**
     * Collects every driver request, so dispose() cancels those still pending.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Resolved once, when the use case is constructed.
     */
    internal val valueOnError: String = ResourceProvider.getString(R.string.unknown)

    /**
     * Runs on the main-thread scheduler after either success or failure.
     */
    var onFetchComplete: (() -> Unit)? = null

    private var lastDriverModel: PropertiesCardModel.DriverItem? = null

    /**
     * Missing parts become empty before trimming, so "Ann" with no last name gives "Ann" and two
     * nulls give "".
     */
    fun getFullName(driver: ApiDriver) = "${driver.first_name ?: ""} ${driver.last_name ?: ""}"
            .trim()

    /**
     * Items keep their order; anything that is not a DriverItem passes through unchanged.
     */
    fun fetchDriver(items: List<PropertiesCardModel.Item>): List<PropertiesCardModel.Item> {
        return items.map {
            (it as? PropertiesCardModel.DriverItem)?.let { fetchDriver(it) } ?: it
        }
    }

    private fun fetchDriver(model: PropertiesCardModel.DriverItem): PropertiesCardModel.DriverItem {
        model.value = ResourceProvider.getString(R.string.loading)

        // Same driver as last time: reuse the already requested item instead of fetching again
        if (lastDriverModel?.ibid == model.ibid) {
            // The earlier instance is returned, possibly already holding a name or the error text,
            // and the passed model is dropped.
            return lastDriverModel!!
        }

        // Stored before subscribing, so a repeat call with this ibid while the request is in
        // flight returns the same instance.
        lastDriverModel = model
        driversRepository.getByIBID(model.ibid)
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .subscribe(
                        {
                            model.driver = it
                            model.value = getFullName(it!!)
                            onFetchComplete?.invoke()
                        },
                        {
                            // On failure only the text changes to the unknown string; driver keeps
                            // its previous value.
                            model.value = valueOnError
                            onFetchComplete?.invoke()
                        }
                ).disposeBy(disposable)

        return lastDriverModel!!
    }
}
