/*
 * Backs the screen that creates or edits one landmark, filling a LandmarkEditForm from
 * FetchUseCase and handing it to SaveUseCase. Construction sets the toolbar title from whether
 * landmarkId is null, raises loading and starts the fetch. The fetch result goes through
 * onFetchComplete, which stores the entity and fills every form field. save() needs that entity
 * and a valid form, and onSaveComplete replaces the entity and fires saveComplete. Both fetch and
 * save failures pass through onError, which clears loading.
 */
package com.elvilio.mobile.module.landmark.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.data.repository.LandmarksRepository
import com.elvilio.mobile.module.landmark.R
import com.elvilio.mobile.module.landmark.edit.model.LandmarkEditForm
import com.elvilio.mobile.module.landmark.edit.model.LiveDataFormMarker
import com.elvilio.mobile.module.landmark.edit.usecase.FetchUseCase
import com.elvilio.mobile.module.landmark.edit.usecase.SaveUseCase
import javax.inject.Inject

class LandmarkEditViewModel(
    val landmarkId: Int?,
    private val fetchUseCase: FetchUseCase,
    private val saveUseCase: SaveUseCase
) : BaseViewModel() {

    /**
     * The landmarkId set on the factory is read when create runs, so it must be assigned before
     * the ViewModelProvider asks for the view model; changing it later does not affect an existing
     * instance.
     */
    class Factory @Inject constructor(
        var landmarksRepository: LandmarksRepository,
        var fetchUseCase: FetchUseCase,
        var saveUseCase: SaveUseCase,
        val geocodingRepository: GeocodingRepository
    ) :
        ViewModelProvider.NewInstanceFactory() {

        var landmarkId: Int? = null

        override fun <T : ViewModel> create(modelClass: Class<T>): T = LandmarkEditViewModel(landmarkId, fetchUseCase, saveUseCase) as T
    }

    /**
     * Stays null until the fetch completes; save() does nothing while it is null.
     */
    var landmark: LandmarkEntity? = null

    val form = LandmarkEditForm()

    var saveComplete = SingleLiveEvent<Boolean>()

    var loading: MutableLiveData<Boolean> = MutableLiveData()

    var liveMarker: LiveDataFormMarker = LiveDataFormMarker(form)

    val toolbarTitle = MutableLiveData<String>()

    init {
        toolbarTitle.value = if (landmarkId == null) {
            getString(R.string.new_landmark)
        } else {
            getString(R.string.edit_landmark)
        }

        loading.value = true

        // The fetch runs on the io scheduler and its result or error is delivered on the main
        // thread, and the subscription is released with disposables.
        fetchUseCase.fetch(landmarkId)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({ onFetchComplete(it) }, { onError(it) })
            .disposeBy(disposables)
    }

    internal fun onFetchComplete(data: FetchUseCase.Result) {
        // The stored radius goes through distanceFormatter so the form shows it in local units.
        val radius = form.distanceFormatter.toLocalValue(data.landmark.radius)

        landmark = data.landmark

        form.name.setFormValue(data.landmark.name)

        form.group.setItems(data.groups)
        // A landmark with no group name is matched against empty text.
        form.group.selectByText(data.landmark.groupName ?: "")

        // Coordinates are filled only for an entity with a non-zero id, so an entity with id 0
        // leaves lat and lng blank.
        if (data.landmark.id != 0) {
            form.lat.setFormValue(data.landmark.latitude)
            form.lng.setFormValue(data.landmark.longitude)
        }

        form.radius.setFormValue(radius)

        form.address.setFormValue(data.landmark.address)
        form.address.setEnabled(false)

        form.notes.setFormValue(data.landmark.description)

        form.color.setFormValue(data.landmark.hexColor)

        form.showOnMap.setFormValue(data.landmark.showOnMap)

        // Cleared after all fields are filled so the loaded values count as the unchanged state.
        form.isDirty = false

        loading.postValue(false)
    }

    /**
     * Clears loading before the base handling, so a failed fetch or save does not leave the
     * spinner showing.
     */
    override fun onError(e: Throwable) {
        loading.postValue(false)

        super.onError(e)
    }

    fun setDirty(isDirty: Boolean) {
        form.isDirty = isDirty
    }

    fun isDirty() = form.isDirty

    fun save() {
        val current = landmark ?: return
        // An invalid form returns here before loading is raised.
        if (!form.validate()) return

        loading.value = true

        saveUseCase.save(current, form, { onSaveComplete(it) }, { onError(it) }).disposeBy(disposables)
    }

    internal fun onSaveComplete(savedEntity: LandmarkEntity) {
        // The dirty flag and stored entity are updated before saveComplete fires, so observers see
        // the saved state.
        form.isDirty = false

        landmark = savedEntity

        loading.postValue(false)

        saveComplete.value = true
    }
}
