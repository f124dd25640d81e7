/*
 * Commands the screen acts on; GoToMap, the only case, opens the map.
 */
package com.elvilio.mobile.module.equipment.deleting

sealed class Action {
    object GoToMap : Action()
}
