/*
 * Bottom sheet that binds a view model and a property list adapter to a data-bound layout for one
 * equipment and time. onCreate injects the router and view-model factory through Dagger, and the
 * view model is created lazily from that factory, fed the activity-scoped shared model and this
 * fragment's arguments. onViewCreated then connects the binding to the view lifecycle, the adapter
 * and the view model. Callers build the arguments with createArgs.
 */
package com.elvilio.mobile.module.incidents.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvilio.mobile.module.incidents.IncidentsRouter
import com.elvilio.mobile.module.incidents.R
import com.elvilio.mobile.module.incidents.addapters.IncidentPointPropertyAdapter
import com.elvilio.mobile.module.incidents.databinding.IncidentPointInfoBinding
import com.elvilio.mobile.module.incidents.di.DaggerIncidentsComponent
import com.elvilio.mobile.module.incidents.di.IncidentsComponentDependencies
import com.elvilio.mobile.module.incidents.factory.IncidentPointInfoViewModelFactory
import com.elvilio.mobile.module.incidents.model.IncidentPointInfoViewModel
import com.elvilio.mobile.module.incidents.model.IncidentsSharedModel
import com.dravilin.signin.findComponentDependenciesProvider
import java.util.Date
import javax.inject.Inject

class IncidentPointInfoFragment : BottomSheetDialogFragment() {
    @Inject lateinit var router: IncidentsRouter
    @Inject lateinit var viewModelFactory: IncidentPointInfoViewModelFactory

    private val sharedModel: IncidentsSharedModel by activityViewModels()
    /**
     * The factory is filled in on first access, after onCreate's injection, so the lateinit field
     * is set by then; requireArguments throws if the fragment was given no arguments.
     */
    private val viewModel: IncidentPointInfoViewModel by viewModels {
        viewModelFactory.sharedModel = sharedModel
        viewModelFactory.args = requireArguments()
        viewModelFactory
    }

    val adapter: IncidentPointPropertyAdapter by lazy { IncidentPointPropertyAdapter() }

    private var binding: IncidentPointInfoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit fields are set before later
        // lifecycle steps read them; the cast throws if the provider returns another type.
        DaggerIncidentsComponent.builder()
                .incidentsComponentDependencies(findComponentDependenciesProvider().get(IncidentsComponentDependencies::class.java) as IncidentsComponentDependencies)
                .build()
                .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<IncidentPointInfoBinding>(inflater, R.layout.incident_point_info, container, false).apply {
            this@IncidentPointInfoFragment.binding = this
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkNotNull(binding).apply {
            // Binding to the view lifecycle lets LiveData in the layout's expressions update only
            // while the view exists.
            lifecycleOwner = viewLifecycleOwner
            recyclerView.adapter = adapter
            vm = viewModel
        }
    }

    override fun onDestroyView() {
        // Dropping the binding avoids holding the destroyed view; onViewCreated's checkNotNull
        // relies on onCreateView having set it again.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Delegates to the factory so the argument keys match what the factory reads back.
         */
        fun createArgs (equipmentId: Int, time: Date) :Bundle = IncidentPointInfoViewModelFactory.createArgs(equipmentId, time)
    }
}
