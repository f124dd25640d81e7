/*
 * A screen for editing an incident filter, bound to IncidentsFilterViewModel, that hands the
 * resulting FilterModel back to the previous navigation destination. Arguments built by crateArgs
 * feed the view model factory. The toolbar's navigation button and the back press both publish the
 * result under RESULT_KEY before leaving, and the select-all menu item forwards to the view model.
 */
package com.elvilio.mobile.module.incidents.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavController
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.incidents.R
import com.elvilio.mobile.module.incidents.databinding.IncidentsFilterBinding
import com.elvilio.mobile.module.incidents.di.DaggerIncidentsComponent
import com.elvilio.mobile.module.incidents.di.IncidentsComponentDependencies
import com.elvilio.mobile.module.incidents.factory.IncidentFilterViewModelFactory
import com.elvilio.mobile.module.incidents.model.FilterModel
import com.elvilio.mobile.module.incidents.model.IncidentsFilterViewModel
import com.dravilin.signin.findComponentDependenciesProvider

class IncidentsFilterFragment : BaseFragment() {
    companion object {
        const val RESULT_KEY = "filter"

        /**
         * Builds the Bundle this fragment must be opened with; the factory reads it through
         * requireArguments, so a missing Bundle throws on first access to viewModel.
         */
        fun crateArgs(filter: FilterModel): Bundle {
            return IncidentFilterViewModelFactory.createArgs(filter)
        }
    }

    val viewModel: IncidentsFilterViewModel by this.createViewModelLazy(IncidentsFilterViewModel::class,
        { this.viewModelStore },
        { IncidentFilterViewModelFactory(this.requireArguments()) })

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: IncidentsFilterBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so dependencies are in place before the base
        // class's creation logic.
        DaggerIncidentsComponent.builder().incidentsComponentDependencies(
            findComponentDependenciesProvider()[IncidentsComponentDependencies::class.java] as IncidentsComponentDependencies
        ).build().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.incidents_filter, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkNotNull(binding).apply {
            // Gives the layout's bound observables a lifecycle tied to the view rather than the
            // fragment.
            this.lifecycleOwner = this@IncidentsFilterFragment.viewLifecycleOwner
            this.vm = this@IncidentsFilterFragment.viewModel
            this.toolbar.setNavigationOnClickListener {
                // The result is set before popping so the previous destination can read it once it
                // resumes.
                returnResult()
                navController?.popBackStack()
            }
            toolbar.setOnMenuItemClickListener(this@IncidentsFilterFragment::onOptionsItemSelected)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only select_all is consumed; false leaves any other item unhandled.
        return if (item.itemId == R.id.select_all) {
            viewModel.selectAll()
            true
        } else false
    }

    private fun returnResult() {
        setNavigationResult(viewModel.getFilterModel(), RESULT_KEY)
    }

    override fun onBackPressed(navController: NavController): Boolean {
        // Publishes the current filter on system back too, so both exits return the edits.
        returnResult()
        return super.onBackPressed(navController)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
