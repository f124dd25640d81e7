/*
 * Builds the card models for an equipment details screen. createCards asks the injected
 * EquipmentAcl which cards the given equipment may show, then calls one private builder for each
 * allowed card. Each builder wires a new card with what it needs: a geocoding repository, a
 * driver-fetching use case, a lock use case with its converter, or a fuel-chart use case.
 * Permissions from AppRepository.acl are read when the cards are built, so each card reflects the
 * ACL present at the moment createCards runs.
 */
package com.elvilio.mobile.module.equipment.details.etc

import com.elvilio.mobile.locate.screens.equipment.model.ElectricLocksCardModel
import com.elvilio.mobile.locate.screens.equipment.model.PropertiesCardModel
import com.elvilio.mobile.locate.screens.equipment.model.TemperatureSensorsCardModel
import com.elvilio.mobile.module.data.domain.AdjustmentAcl
import com.elvilio.mobile.module.data.entity.AccountEntity
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.DriversRepository
import com.elvilio.mobile.module.data.repository.FuelRepository
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.data.repository.electromechanicalLocks.ElectricLocksRepository
import com.elvilio.mobile.module.equipment.details.address.AddressCardModel
import com.elvilio.mobile.module.equipment.details.electriclocks.ElectricLocksAclImpl
import com.elvilio.mobile.module.equipment.details.electriclocks.ElectricLocksItemsConverter
import com.elvilio.mobile.module.equipment.details.electriclocks.UseCaseElectricLocksImpl
import com.elvilio.mobile.module.equipment.details.fuel.FuelChartCardModel
import com.elvilio.mobile.module.equipment.details.fuel.UseCaseFuelChartFetchImpl
import com.elvilio.mobile.module.equipment.details.header.EquipmentBadgeBuilder
import com.elvilio.mobile.module.equipment.details.header.EquipmentHeaderButtonsBuilder
import com.elvilio.mobile.module.equipment.details.header.HeaderCardModel
import com.elvilio.mobile.module.equipment.details.props.UseCaseFetchDriver

class CardsFactoryImpl(
    private val acl: EquipmentAcl,
    private val geocodingRepository: GeocodingRepository,
    private val driversRepository: DriversRepository,
    private val electricLocksRepository: ElectricLocksRepository,
    private val appRepository: AppRepository,
    private val account: AccountEntity,
    private val fuelRepository: FuelRepository
) : CardsFactory {
    /**
     * Read on every access and throws IllegalArgumentException if the app ACL is null at that
     * moment. It is used only by createElectricLocksCard. With EquipmentAclImpl on the same
     * repository, that builder is reached only when the ACL is non-null.
     */
    private val adjustmentAcl: AdjustmentAcl
        get() = requireNotNull(appRepository.acl)

    private fun createHeaderCard(eq: EquipmentEntity): HeaderCardModel {
        val badgeBuilder = EquipmentBadgeBuilder(account)
        // Unlike adjustmentAcl, a missing app ACL does not throw here. It simply means the user
        // can neither edit nor delete.
        val canEditEq = appRepository.acl?.canUpdate("Equipment") ?: false
        val canDeleteEq = appRepository.acl?.canDestroy("Equipment") ?: false

        // The header buttons are decided by the equipment-level EquipmentAcl, not by the app-wide
        // ACL used for the edit and delete flags.
        val buttonsBuilder = EquipmentHeaderButtonsBuilder(acl)
        return HeaderCardModel(
            eq,
            buttonsBuilder,
            badgeBuilder = badgeBuilder,
            canEditEquipment = canEditEq,
            canDeleteEquipment = canDeleteEq
        )
    }

    private fun createAddressCard(eq: EquipmentEntity): AddressCardModel =
        AddressCardModel(eq, geocodingRepository)

    private fun createPropertiesCard(eq: EquipmentEntity): PropertiesCardModel {
        val useCaseDrivers = UseCaseFetchDriver(driversRepository)
        return PropertiesCardModel(eq, useCaseDrivers)
    }

    private fun createElectricLocksCard(eq: EquipmentEntity): ElectricLocksCardModel {
        // This local acl shadows the constructor's EquipmentAcl. The lock items are filtered by
        // the app-wide ACL, not by card visibility.
        val acl = ElectricLocksAclImpl(adjustmentAcl)
        val converter = ElectricLocksItemsConverter(acl)
        val uc = UseCaseElectricLocksImpl(electricLocksRepository, converter)
        return ElectricLocksCardModel(eq, uc)
    }

    private fun createTempSensorsCard(eq: EquipmentEntity) =
        TemperatureSensorsCardModel(eq)

    private fun createFuelChartCardModel(eq: EquipmentEntity) =
        FuelChartCardModel(eq, UseCaseFuelChartFetchImpl(fuelRepository))

    /**
     * The cards always come out in this fixed order: header, address, properties, locks,
     * temperature sensors, fuel chart. A card is skipped when its check is false. Each call
     * creates new card models and use cases. For example, with EquipmentAclImpl, equipment with no
     * state cache and none of the features yields only the header card.
     */
    override fun createCards(eq: EquipmentEntity): List<CardModel> {
        val cards = mutableListOf<CardModel>()
        if (acl.canSeeHeaderCard(eq)) cards.add(createHeaderCard(eq))

        if (acl.canSeeAddressCard(eq)) cards.add(createAddressCard(eq))
        if (acl.canSeePropertiesCard(eq)) cards.add(createPropertiesCard(eq))

        if (acl.canSeeElectricLocksCard(eq)) cards.add(createElectricLocksCard(eq))
        if (acl.canSeeTempSensorsCard(eq)) cards.add(createTempSensorsCard(eq))
        if (acl.canSeeFuelChart(eq)) cards.add(createFuelChartCardModel(eq))

        return cards
    }
}
