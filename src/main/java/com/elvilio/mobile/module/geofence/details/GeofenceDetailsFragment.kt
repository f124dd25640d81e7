/*
 * Shows the details of one geofence. onCreate builds the Dagger component from dependencies looked
 * up through findComponentDependenciesProvider and injects the view model factory. The view model
 * is then created lazily with the id from the fragment arguments. onViewCreated binds the header
 * and description views and observes the view model's error, geofence and loading values through
 * viewLifecycleOwner, so the callbacks stop when the view is destroyed.
 */
package com.elvilio.mobile.module.geofence.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.core.logger.AnalyticsLogger
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.geofence.DaggerGeofenceComponent
import com.elvilio.mobile.module.geofence.GeofenceComponentDependencies
import com.elvilio.mobile.module.geofence.R
import com.elvilio.mobile.module.geofence.ui.GeofenceHeader
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

open class GeofenceDetailsFragment : BaseFragment() {

    lateinit var header: GeofenceHeader
    private lateinit var description: TextView
    protected lateinit var title: TextView

    @Inject lateinit var viewModelFactory: GeofenceDetailsViewModel.Factory
    /**
     * Reading viewModel before inject runs fails on the lateinit factory. The id is set on the
     * shared factory only when no view model is stored yet, so a restored screen keeps its first
     * id.
     */
    val viewModel: GeofenceDetailsViewModel by viewModels {
        viewModelFactory.also {
            it.geofenceId = requireArguments().getInt(ARG_ITEM_ID)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is ready before lifecycle code reads
        // viewModel. If the provider holds no entry for this class, the cast fails and throws.
        DaggerGeofenceComponent.builder().apply {
            geofenceComponentDependencies(
                findComponentDependenciesProvider()[GeofenceComponentDependencies::class.java] as GeofenceComponentDependencies
            )
        }.build().inject(this)
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The screen is logged only on first creation, not when the state is restored.
        if (savedInstanceState == null) {
            AnalyticsLogger.setScreen(this, "Geofence details")
        }
        return inflater.inflate(R.layout.fragment_geofence_details_all, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        header = view.findViewById(R.id.header)
        description = view.findViewById(R.id.description)

        viewModel.error.observe(viewLifecycleOwner) {
            showError(it)
        }
        viewModel.geofence.observe(viewLifecycleOwner) {
            setGeofence(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            setLoading(it)
        }
    }

    fun setLoading(loading: Boolean) {
    }

    fun setGeofence(model: GeofenceEntity) {
        header.setModel(model)
        // A null or blank description, such as "  ", shows the no_description string instead.
        description.text = model.description.takeIf { !it.isNullOrBlank() } ?: getString(R.string.no_description)
    }

    companion object {
        const val ARG_ITEM_ID = "id"

        /**
         * The result is read back by the viewModel delegate, so createArgs(7) makes the screen
         * load geofence 7.
         */
        fun createArgs(id: Int): Bundle = Bundle().apply { putInt(ARG_ITEM_ID, id) }
    }
}
