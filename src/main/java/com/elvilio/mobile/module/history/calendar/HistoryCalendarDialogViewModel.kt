/*
 * Loads per-day trip or point counts for one equipment item, one calendar month at a time, and
 * exposes them with the selected date as LiveData for a calendar dialog. Construction sets the
 * selected date from ParamModel and immediately fetches that date's month. Each fetch builds the
 * month's bounds and skips months already requested. It then loads the equipment and picks the
 * trips or points source from it. On the main thread it appends one TripCountModel for the month
 * to the items list. The Factory needs its model assigned before the view model is created.
 */
package com.elvilio.mobile.module.history.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.EquipmentHistoryRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.history.calendar.model.ParamModel
import com.elvilio.mobile.module.history.calendar.model.TripCountModel

import io.reactivex.Single

import java.util.Calendar
import java.util.Random
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class HistoryCalendarDialogViewModel(
  val model: ParamModel,
  val remoteRepository: RemoteRepository,
  val equipmentRepository: EquipmentRepository,
  val equipmentHistoryRepository: EquipmentHistoryRepository
) : BaseViewModel() {

  /**
   * Gains one TripCountModel per fetched month, in the order the requests finish rather than
   * calendar order, and an empty model for a month whose request failed.
   */
  private val itemsData = MutableLiveData<List<TripCountModel>>(mutableListOf())
  private val selectedDateData = MutableLiveData<Calendar>()
  /**
   * Holds one "year/month" key per requested month, with the month 1-based, so month index 0 gives
   * "<year>/1".
   */
  private val fetchedDays: MutableList<String> = arrayListOf()
  private val loadingData = MutableLiveData<Boolean>()
  private val random = Random()

  init {
    selectedDateData.value =
      HistoryCalendarHelper.createCalendar(model.year, model.month, model.day)
    fetch(model.year, model.month)
  }

  val items: LiveData<List<TripCountModel>>
    get() = itemsData

  val loading: LiveData<Boolean>
    get() = loadingData

  val selectedDate: LiveData<Calendar>
    get() = selectedDateData

  private fun onDataLoaded(tripCountResp: TripCountModel) {
    // The cast needs the stored list to be mutable. The initial mutableListOf and every later
    // update reuse that same instance, so observers get the same list reference back each time.
    val data = (itemsData.value ?: mutableListOf()) as MutableList<TripCountModel>
    data.add(tripCountResp)
    itemsData.value = data
  }

  fun fetch(calendar: Calendar) {
    fetch(calendar[Calendar.YEAR], calendar[Calendar.MONTH])
  }

  /**
   * monthStartZero follows Calendar's zero-based months, as the +1 in the key below shows.
   */
  fun fetch(year: Int, monthStartZero: Int) {
    // generate a start of month time and end of month time
    val monthStartDate = HistoryCalendarHelper.getStartOfMonth(year, monthStartZero)
    val monthEndDate = HistoryCalendarHelper.getEndOfMonth(year, monthStartZero)

    // create a masked key for the current page
    val key = String.format("%d/%d", year, monthStartZero + 1)

    // check if we already fetch this before?
    if (fetchedDays.contains(key)) {
      // The key is recorded before the request finishes. A repeat call for a month still loading
      // returns here, and so does a call for a month that failed, since its key is never removed.
      return
    }

    // or add this to the fetched list
    fetchedDays.add(key)

    // now we retrieve all the trips of current month
    disposables.add(
      equipmentRepository.getById(model.equipmentId)
        .delay(generateRandomDelay().toLong(), TimeUnit.MILLISECONDS)
        .flatMap { eq ->
          selectItemSource(eq, monthStartDate, monthEndDate)
        }
        .subscribeOn(AppScheduler.io())
        .observeOn(AppScheduler.mainThead())
        .subscribe(
          { pointsPerDay ->
            // stop loading
            loadingData.value = false
            // create a monthly page model
            val monthData = TripCountModel(monthStartDate, pointsPerDay)
            // complete the flow with data stored
            onDataLoaded(monthData)
          },
          { ex ->
            // on error we still add an empty month model
            onDataLoaded(TripCountModel(monthStartDate))
            // stop loading
            loadingData.value = false
            // report the error
            super@HistoryCalendarDialogViewModel.onError(ex)
          }
        )
    )
  }

  /**
   * Gives a delay between 100 and 1099 ms. nextInt(1000) yields 0 to 999, and 100 is added.
   */
  private fun generateRandomDelay(): Int {
    val rand = Random()
    return rand.nextInt(1000) + 100
  }

  private fun selectItemSource(
    eq: EquipmentEntity,
    startDate: Calendar,
    endDate: Calendar
  ): Single<HashMap<String, Int>> {
    // Equipment that isTripable gets trips per day; other equipment gets points per day, over the
    // same start and end bounds.
    return if (eq.isTripable()) {
      equipmentHistoryRepository.getEquipmentTripsPerDay(eq.id, startDate, endDate)
    } else {
      equipmentHistoryRepository.getEquipmentPointsPerDay(eq.id, startDate, endDate)
    }
  }

  class Factory @Inject constructor(
    val equipmentRepository: EquipmentRepository,
    val remoteRepository: RemoteRepository,
    val equipmentHistoryRepository: EquipmentHistoryRepository
  ) : ViewModelProvider.NewInstanceFactory() {
    /**
     * This must be assigned before create is called, or checkNotNull throws IllegalStateException.
     */
    var model: ParamModel? = null

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // modelClass is not checked, so this factory always builds a HistoryCalendarDialogViewModel
      // and casts it to whatever T was requested.
      return HistoryCalendarDialogViewModel(
        checkNotNull(model),
        remoteRepository,
        equipmentRepository,
        equipmentHistoryRepository
      ) as T
    }
  }
}
