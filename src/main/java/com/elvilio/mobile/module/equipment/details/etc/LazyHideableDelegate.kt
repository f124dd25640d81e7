/*
 * Callback whose single method receives the card model to hide.
 */
package com.elvilio.mobile.module.equipment.details.etc

interface LazyHideableDelegate {
    fun hideCard(card: CardModel)
}
