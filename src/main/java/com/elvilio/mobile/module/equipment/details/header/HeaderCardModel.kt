/*
 * Holds the LiveData for the equipment header card: the entity, the last-update text, the badges
 * and the buttons. update always stores the newest entity, but it only refreshes the LiveData once
 * start has run. start works only the first time and replays the stored entity through update. The
 * three builders derive text, badges and buttons from that entity.
 */
package com.elvilio.mobile.module.equipment.details.header

import androidx.lifecycle.MutableLiveData
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.models.presentation.BadgeModel
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.details.etc.CardModel
import com.elvilio.mobile.module.equipment.details.etc.CardModelEquipmentListener

class HeaderCardModel(
        private var eq: EquipmentEntity,
        private val buttonsBuilder: EquipmentHeaderButtonsBuilder,
        private val lastUpdateBuilder: LastUpdateTextBuilder = LastUpdateTextBuilder(),
        private val badgeBuilder: EquipmentBadgeBuilder,
        val canEditEquipment: Boolean,
        val canDeleteEquipment: Boolean
) : BaseViewModel(), CardModel, CardModelEquipmentListener {

    override fun update(equipment: EquipmentEntity) {
        this.eq = equipment
        if (!isStarted) return
        // postValue delivers later on the main thread, while the other three fields are set
        // directly, so update must run on the main thread.
        this.equipment.postValue(equipment)
        lastUpdate.value = lastUpdateBuilder.build(eq)
        badges.value = badgeBuilder.build(eq)
        buttons.value = buttonsBuilder.build(eq)
    }

    enum class Buttons {
        HISTORY,
        IMMOBILIZER,
        LIVE_STREAMING;

        /**
         * Gives each button its label resource; the when covers every constant, so a new constant
         * must be added here.
         */
        val stringResId: Int
            get() = when (this) {
                LIVE_STREAMING -> R.string.live_video
                IMMOBILIZER -> R.string.immobilizer
                HISTORY -> R.string.history
            }
    }


    private var isStarted: Boolean = false

    fun start() {
        if (isStarted) return
        isStarted = true
        update(eq)
    }

    val currentEquipment: EquipmentEntity
        get() = this.eq
    /**
     * Starts with the constructor's entity, so observers have it before start; the other fields
     * stay empty or unset until start.
     */
    var equipment: MutableLiveData<EquipmentEntity> = MutableLiveData(eq)
    var lastUpdate: MutableLiveData<String> = MutableLiveData()
    var buttons: MutableLiveData<List<Buttons>> = MutableLiveData(emptyList())
    var badges: MutableLiveData<List<BadgeModel>> = MutableLiveData(emptyList())

}
