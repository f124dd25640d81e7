/*
 * Cards holding an optional, replaceable delegate that can hide a card.
 */
package com.elvilio.mobile.module.equipment.details.etc

interface LazyHideableCard {
    var lazyHidableDelegate: LazyHideableDelegate?
}
