/*
 * One-shot navigation signals that a save form's model sends its fragment.
 */
package com.elvilio.mobile.module.equipment.edit.base

sealed class Action {

    object FetchComplete : Action()

    object GoBack : Action()
}
