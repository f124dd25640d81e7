/*
 * Badge variants that BadgeFactory maps to colour pairs; ERROR reuses IMPORTANT.
 */
package com.elvilio.mobile.module.core.models.presentation.badge

enum class BadgeType {
    IMPORTANT,
    ERROR,
    SUCCESS,
    WARNING,
    DEFAULT,
    STATUSES,
    INVERSE,
    INFO,
    SEAT_BELT
}
