/*
 * Shows the delete-landmark screen, which is opened by a deep link or an argument bundle carrying
 * the landmark id. It injects its view-model factory through Dagger in onCreate and builds the
 * view model lazily from that id. Once the view exists, the layout binds to the view model. The
 * view model's error, alerts and goBack streams then drive error display, the alert panel and
 * navigation back.
 */
package com.elvilio.mobile.module.landmark.deleting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.landmark.databinding.DeleteLandmarkFragmentBinding
import com.elvilio.mobile.module.landmark.deleting.model.NotificationModel
import com.elvilio.mobile.module.landmark.di.DaggerLandmarksComponent
import com.elvilio.mobile.module.landmark.di.LandmarksComponentDependencies
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

private const val ARG_ID = "ID"

class DeleteLandmarkFragment : BaseFragment()
{
    companion object
    {
        fun createDeepLink(landmarkId: Int) : NavDeepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri("app://elvilio.com/landmark/delete/$landmarkId".toUri())
            .build()

        // The id is stored as a string because the viewModel delegate reads it back with
        // getString.
        fun createArgs(landmarkId: Int) : Bundle = bundleOf(ARG_ID to "$landmarkId")
    }

    @Inject lateinit var viewModelFactory: DeleteLandmarkViewModel.Factory

    val viewModel: DeleteLandmarkViewModel by viewModels {
        // A missing argument falls back to "0", and a non-numeric string makes toInt throw. The id
        // is written into the injected factory before it is returned, so injection must have
        // happened before viewModel is first read.
        requireArguments().getString(ARG_ID, "0").toInt().let{ id ->
            viewModelFactory.landmarkId = id
            return@viewModels viewModelFactory
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before any later
        // lifecycle code reads viewModel.
        DaggerLandmarksComponent.builder()
            .landmarksComponentDependencies(findComponentDependenciesProvider()
                .get(LandmarksComponentDependencies::class.java)
                    as LandmarksComponentDependencies)
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    /**
     * Assigned in onCreateView and null before then; setAlerts returns early in that case.
     */
    var binding: DeleteLandmarkFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DeleteLandmarkFragmentBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner

        viewModel.error.observe(viewLifecycleOwner) { message -> showError(message) }

        binding?.toolbar?.setNavigationOnClickListener { goBack() }

        viewModel.alerts.observe(viewLifecycleOwner) { alerts -> setAlerts(alerts) }
        viewModel.goBack.observe(viewLifecycleOwner) { goBack() }
    }

    fun setAlerts(alerts: List<NotificationModel>)
    {
        // Ignore alerts while binding is null
        val binding = this.binding ?: return

        // An empty list hides the panel, but render is still called with it.
        binding.contentPanel.root.visibility = if (alerts.isEmpty()) View.GONE else View.VISIBLE
        RenderDelegate().render(binding.contentPanel, alerts, layoutInflater)
    }
}
