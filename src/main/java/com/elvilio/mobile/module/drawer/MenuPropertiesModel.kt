/*
 * Holds mutable visibility flags for drawer menu entries: feature entries default to hidden, while
 * sign-out and support tickets default to shown.
 */
package com.elvilio.mobile.module.drawer

data class MenuPropertiesModel(
        var showLiveMap : Boolean = false,
        var showEquipment : Boolean  = false,
        var showImmobilizers : Boolean  = false,
        var showIncidentsInbox : Boolean  = false,
        var showSettings : Boolean  = false,
        var showMessages : Boolean  = false,
        var showSignOut : Boolean  = true,
        var showSupportTickets : Boolean  = true
)
