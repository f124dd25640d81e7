/*
 * Runs an electric-locks card model through loading, lock activation and live status updates,
 * using repository Rx streams subscribed on the io scheduler and observed on the main thread.
 * fetch resets the card, then fills it with converted locks or a load-error string. activate
 * disables the item at once and later sets its state from the returned request, and listenUpdates
 * applies the same update for each pushed request. Each public call returns its Disposable for the
 * caller to cancel.
 */
package com.elvilio.mobile.module.equipment.details.electriclocks

import com.elvilio.mobile.locate.screens.equipment.model.ElectricLocksCardModel
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.exceptions.ApiHttpException
import com.elvilio.mobile.module.data.api.electromechanicallocks.ApiElectromechanicalLock
import com.elvilio.mobile.module.data.api.electromechanicallocks.ApiElectromechanicalLockActivationRequest
import com.elvilio.mobile.module.data.repository.electromechanicalLocks.ElectricLocksRepository
import com.elvilio.mobile.module.equipment.R
import io.reactivex.disposables.Disposable

class UseCaseElectricLocksImpl(
    val repository: ElectricLocksRepository,
    var converter: ElectricLocksItemsConverter
) : UseCaseElectricLocks {
    /**
     * Same as fetch, so a reload also clears the current items and error first.
     */
    override fun reload(vm: ElectricLocksCardModel) = fetch(vm)

    override fun fetch(vm: ElectricLocksCardModel): Disposable {
        // Reset before subscribing so stale items or a previous error never show while the new
        // load runs.
        vm.items.value = listOf()
        vm.isLoading.value = true
        vm.errorText.value = null

        return repository.get(ElectricLocksRepository.SearchFilter(vm.equipment.id))
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(
                { onFetchComplete(vm, it) },
                { onFetchError(vm, it) }
            )
    }

    fun onFetchComplete(
        vm: ElectricLocksCardModel,
        items: List<ApiElectromechanicalLock>
    ) {
        val converted = converter.convert(items)
        vm.items.value = converted
        vm.isLoading.value = false
        // An empty result hides the card, but only if a hide delegate is set.
        if (converted.isEmpty()) vm.lazyHidableDelegate?.hideCard(vm)
    }

    fun onFetchError(vm: ElectricLocksCardModel, e: Throwable) {
        vm.isLoading.value = false
        vm.errorText.value = R.string.electromechanicallocks_load_error
    }

    override fun activate(
        vm: ElectricLocksCardModel,
        item: ElectricLocksCardModel.ItemModel
    ): Disposable {
        // The item is changed in place, so the same list is reassigned to notify observers. If
        // items is null, the item is left unchanged, though the request is still sent.
        vm.items.value?.let {
            item.isActive = false
            vm.items.value = it
        }
        return repository.createRequest(item.id)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(
                { onActivationComplete(vm, it) },
                { onActivationError(vm, it) }
            )
    }

    fun onActivationComplete(
        vm: ElectricLocksCardModel,
        request: ApiElectromechanicalLockActivationRequest
    ) {
        val id = request.electromechanical_lock.id
        // A lock counts as active only once its request has finished: isInProgress true gives
        // isActive false.
        val isActive = !request.isInProgress
        // apply mutates each item whose id matches and keeps the same objects. The new list from
        // map is what triggers observers.
        vm.items.value = vm.items.value?.map { it.apply { if (it.id == id) this.isActive = isActive } }
        vm.activationNotification.value = R.string.electromechanical_locks_command_send
    }

    fun onActivationError(vm: ElectricLocksCardModel, e: Throwable) {
        if (e is ApiHttpException) {
            when {
                // Forbidden is checked before not-found. Any other HTTP status or non-HTTP error
                // gives the unknown-error text.
                e.isForbidden -> vm.activationError.value = R.string.access_denied
                e.isNotFound -> vm.activationError.value = R.string.not_found
                else -> vm.activationError.value = R.string.unknown_error
            }
        } else vm.activationError.value = R.string.unknown_error
    }

    override fun listenUpdates(vm: ElectricLocksCardModel): Disposable {
        return repository.getRequestsUpdateStream()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(
                { onSocketUpdate(vm, it) },
                { onSocketUpdateError(vm, it) }
            )
    }

    fun onSocketUpdate(
        vm: ElectricLocksCardModel,
        request: ApiElectromechanicalLockActivationRequest
    ) {
        val id = request.electromechanical_lock.id
        val isActive = !request.isInProgress
        // Same state update as a completed activation, but without the sent notification.
        vm.items.value = vm.items.value?.map { it.apply { if (it.id == id) this.isActive = isActive } }
    }

    // Update stream errors are ignored.
    fun onSocketUpdateError(vm: ElectricLocksCardModel, e: Throwable) {
    }
}
