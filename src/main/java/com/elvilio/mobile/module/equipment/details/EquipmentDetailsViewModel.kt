/*
 * Holds the card list for one equipment's details screen. Construction runs fetch at once, and the
 * use case receives this view model so it can report back through setCards and the error setters.
 * Only when that fetch succeeds does the socket-update subscription start. Cards that are
 * LazyHideableCard get this view model as their delegate, so they can remove themselves through
 * hideCard, which also disposes or clears them.
 */
package com.elvilio.mobile.module.equipment.details

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.DriversRepository
import com.elvilio.mobile.module.data.repository.FuelRepository
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.data.repository.electromechanicalLocks.ElectricLocksRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.equipment.details.etc.CardModel
import com.elvilio.mobile.module.equipment.details.etc.CardsFactoryImpl
import com.elvilio.mobile.module.equipment.details.etc.EquipmentAclImpl
import com.elvilio.mobile.module.equipment.details.etc.LazyHideableCard
import com.elvilio.mobile.module.equipment.details.etc.LazyHideableDelegate
import com.elvilio.mobile.module.equipment.details.etc.UseCaseFetchEquipment
import com.elvilio.mobile.module.equipment.details.etc.UseCaseFetchEquipmentImpl

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class EquipmentDetailsViewModel
constructor(
    val equipmentId: Int,
    val equipmentRepository: EquipmentRepository,
    var useCase: UseCaseFetchEquipment
) : BaseViewModel(), LazyHideableDelegate {
    var equipment: EquipmentEntity? = null
    val loading = MutableLiveData<Boolean>()

    // Starts as an empty list, so hideCard and onCleared iterate nothing before the first
    // setCards.
    private val _cards = MutableLiveData<List<CardModel>>(listOf())
    val cards: LiveData<List<CardModel>> get() = _cards

    // Runs after the property initializers above, so _cards already exists when the use case calls
    // back during fetch.
    init {
        fetch()
    }

    fun fetch() {
        // If fetch fails, onError handles it and listenSocket is never called.
        useCase.fetch(this).subscribe({ listenSocket() }, { onError(it) }).disposeBy(disposables)
    }

    fun listenSocket() {
        useCase.listenSocketUpdates(this).disposeBy(disposables)
    }

    fun setCards(items: List<CardModel>) {
        // The delegate is set before the list is published, so any visible card can already call
        // hideCard.
        items.forEach { card ->
            if (card is LazyHideableCard) {
                card.lazyHidableDelegate = this
            }
        }
        // Assigning LiveData.value must happen on the main thread.
        _cards.value = items
    }

    fun setErrorMessage(message: String) {
        setError(message)
    }

    fun setErrorMessage(@StringRes message: Int) {
        setError(getString(message))
    }

    override fun hideCard(card: CardModel) {
        // Removes every entry equal to card. If none matches, the list is unchanged, but the card
        // is still destroyed.
        _cards.value = _cards.value?.filter { it != card }
        destroyCard(card)
    }

    // A card that is both Disposable and BaseViewModel gets both cleanups.
    private fun destroyCard(card: CardModel) {
        if (card is Disposable) {
            card.dispose()
        }
        if (card is BaseViewModel) {
            card.onCleared()
        }
    }

    override fun onCleared() {
        // Cards are destroyed before the base cleanup runs.
        _cards.value?.forEach(this::destroyCard)
        super.onCleared()
    }

    class Factory @Inject constructor(
        var equipmentRepository: EquipmentRepository,
        var appRepository: AppRepository,
        var geocodingRepository: GeocodingRepository,
        var driversRepository: DriversRepository,
        var electricLocksRepository: ElectricLocksRepository,
        var fuelRepository: FuelRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Must be set before create is called; otherwise the view model is built for id 0.
         */
        var equipmentId: Int = 0

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val useCase = UseCaseFetchEquipmentImpl(
                equipmentRepository,
                CardsFactoryImpl(
                    EquipmentAclImpl(appRepository),
                    geocodingRepository,
                    driversRepository,
                    electricLocksRepository,
                    appRepository,
                    requireNotNull(appRepository.accountModel),
                    fuelRepository
                )
            )
            // Whatever modelClass is requested, an EquipmentDetailsViewModel is returned under an
            // unchecked cast.
            return EquipmentDetailsViewModel(
                equipmentId,
                equipmentRepository,
                useCase
            )
                    as T
        }
    }
}
