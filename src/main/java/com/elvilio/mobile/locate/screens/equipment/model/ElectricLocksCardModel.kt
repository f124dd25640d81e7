/*
 * Keeps the observable state of a card listing electric lock items and hands every fetch, reload,
 * update subscription and activation to UseCaseElectricLocks, passing itself into each call. The
 * subscriptions returned by fetch, listenUpdates and reload are collected in the inherited
 * disposables, so dispose() and isDisposed() act on all of them together. start() must run before
 * fetching or update listening begins.
 */
package com.elvilio.mobile.locate.screens.equipment.model

import androidx.lifecycle.MutableLiveData
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.details.electriclocks.UseCaseElectricLocks
import com.elvilio.mobile.module.equipment.details.etc.CardModel
import com.elvilio.mobile.module.equipment.details.etc.LazyHideableCard
import com.elvilio.mobile.module.equipment.details.etc.LazyHideableDelegate
import io.reactivex.disposables.Disposable

class ElectricLocksCardModel(
        var equipment: EquipmentEntity,
        var useCase: UseCaseElectricLocks,
        override var lazyHidableDelegate: LazyHideableDelegate? = null
) : BaseViewModel(), CardModel, Disposable, LazyHideableCard {

    /**
     * Delivered as one-shot events, unlike the MutableLiveData fields below, which keep their last
     * value for new observers.
     */
    var activationError = SingleLiveEvent<Int>()
    var activationNotification = SingleLiveEvent<Int>()

    var isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    var isError: MutableLiveData<Boolean> = MutableLiveData(false)
    var errorText: MutableLiveData<Int?> = MutableLiveData(null)
    var items: MutableLiveData<List<ItemModel>> = MutableLiveData(listOf())
    var isHidden: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Falls back to 0 while items has no value, so callers never see null.
     */
    val count: Int get() = items.value?.size ?: 0

    /**
     * Ends every subscription gathered by start() and reload() in one call.
     */
    override fun dispose() {
        disposables.dispose()
    }

    override fun isDisposed(): Boolean {
        return disposables.isDisposed
    }

    fun setErrorText(errorText: Int?) {
        this.errorText.value = errorText
    }

    fun reload() {
        // Each call adds one more subscription to disposables, and nothing here cancels the
        // earlier ones.
        useCase.reload(this).disposeBy(disposables)
    }

    /** Activate item */
    fun activate(item: ItemModel) {
        useCase.activate(this, item)
    }

    private var isStarted = false
    /**
     * The isStarted flag lets fetch and listenUpdates subscribe only once, so a second start()
     * call does nothing instead of doubling the subscriptions.
     */
    fun start() {
        if (!isStarted) {
            isStarted = true
            useCase.fetch(this).disposeBy(disposables)
            useCase.listenUpdates(this).disposeBy(disposables)
        }
    }

    /**
     * Fields are mutable vars, so an instance can change after it has been placed in items.
     */
    data class ItemModel(
            var id: Int,
            var name: String,
            var isActive: Boolean
    )

}
