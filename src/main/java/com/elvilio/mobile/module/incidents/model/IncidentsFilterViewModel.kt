/*
 * Keeps one on/off LiveData flag per incident status for a filter screen and rebuilds a
 * FilterModel from those flags. The flags are seeded in init from the incoming filter's statuses.
 * The toggle methods only set their own flag. getFilterModel reads all four flags and keeps the
 * original sort direction.
 */
package com.elvilio.mobile.module.incidents.model

import androidx.lifecycle.MutableLiveData
import com.elvilio.mobile.module.core.BaseViewModel

class IncidentsFilterViewModel(var filter: FilterModel) : BaseViewModel() {

    val stateNew = MutableLiveData(false)
    val stateInProgress = MutableLiveData(false)
    val stateResolved = MutableLiveData(false)
    val stateDismissed = MutableLiveData(false)

    init {
        stateNew.value = filter.statuses.contains(FilterModel.Status.NEW)
        stateInProgress.value = filter.statuses.contains(FilterModel.Status.INPROGRESS)
        stateResolved.value = filter.statuses.contains(FilterModel.Status.RESOLVED)
        stateDismissed.value = filter.statuses.contains(FilterModel.Status.DISMISSED)
    }

    // Selects every status; if all are already selected, clears them instead
    fun selectAll() {
        val datas = arrayOf(stateNew, stateInProgress, stateResolved, stateDismissed)
        // A null value counts as unselected here, which matches the true-only checks in
        // getFilterModel.
        val diselected = datas.filter { it.value != true }
        val selected = datas.filter { it.value == true }

        // For example, with New and Resolved checked, the other two are set true and nothing is
        // cleared. A second call finds none unchecked and clears all four.
        if (diselected.isNotEmpty()) {
            diselected.forEach { it.value = true }
        } else {
            selected.forEach { it.value = false }
        }
    }

    fun toggleStateNew(value: Boolean) {
        stateNew.value = value
    }

    fun toggleStateInProgress(value: Boolean) {
        stateInProgress.value = value
    }

    fun toggleStateResolved(value: Boolean) {
        stateResolved.value = value
    }

    fun toggleStateDismissed(value: Boolean) {
        stateDismissed.value = value
    }

    fun getFilterModel(): FilterModel {
        val sortDirection = filter.sortDirection
        // Statuses are added in the fixed order New, In progress, Resolved, Dismissed, whatever
        // order the input filter used. If none are checked, the list is empty.
        val statuses = ArrayList<FilterModel.Status>()

        if (stateNew.value == true) {
            statuses.add(FilterModel.Status.NEW)
        }

        if (stateInProgress.value == true) {
            statuses.add(FilterModel.Status.INPROGRESS)
        }

        if (stateResolved.value == true) {
            statuses.add(FilterModel.Status.RESOLVED)
        }

        if (stateDismissed.value == true) {
            statuses.add(FilterModel.Status.DISMISSED)
        }

        return FilterModel(sortDirection, statuses);
    }
}
