/*
 * Shows a color picker for a landmark marker. The starting color goes from the fragment arguments
 * through the view model factory, and the view model's color LiveData drives both the adapter's
 * selection and the preview image. Taps in the adapter go back to the view model, so that LiveData
 * holds the current color. The save menu item posts that color as a fragment result under
 * REQUEST_KEY and navigates back.
 */
package com.elvilio.mobile.module.landmark.edit.marker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.landmark.R
import com.elvilio.mobile.module.landmark.databinding.FragmentLandmarkColorBinding
import com.elvilio.mobile.module.landmark.di.DaggerLandmarksComponent
import com.elvilio.mobile.module.landmark.di.LandmarksComponentDependencies
import com.dravilin.signin.findComponentDependenciesProvider

import javax.inject.Inject

private const val PARAM_COLOR = "color"

class MarkerColorDialogFragment : BaseFragment() {

    private var binding: FragmentLandmarkColorBinding? = null
    /**
     * Throws IllegalStateException outside the span from onCreateView to onDestroyView.
     */
    fun requireBinding() = checkNotNull(binding)

    @Inject
    lateinit var viewModelFactory: MarkerColorDialogViewModel.Factory

    private val viewModel: MarkerColorDialogViewModel by viewModels {
        // The factory's color is used only when no stored view model exists yet; after recreation
        // the kept view model keeps the user's pick rather than the argument.
        viewModelFactory.color = arguments?.getString(PARAM_COLOR)
        viewModelFactory
    }
    private val colorsAdapter by lazy { ColorsAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before the lazy
        // viewModel is first read in bindModel.
        DaggerLandmarksComponent.builder()
            .landmarksComponentDependencies(
                findComponentDependenciesProvider().get(LandmarksComponentDependencies::class.java) as LandmarksComponentDependencies
            )
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentLandmarkColorBinding.inflate(inflater, container, false)
            .also { this.binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setLifecycleOwner(viewLifecycleOwner)
        setupToolbar()
        bindModel()
    }

    private fun bindModel() = with(requireBinding()) {
        toolbar.setNavigationOnClickListener { goBack() }
        colors.adapter = colorsAdapter
        viewModel.colors.observe(viewLifecycleOwner) { colors ->
            colorsAdapter.setItems(colors)
        }
        viewModel.color.observe(viewLifecycleOwner) { color ->
            setColor(color)
        }
        // A selection loops back through color to setColor and adapter.select; selectColor ignores
        // an unchanged value, which ends that round trip.
        colorsAdapter.onSelect = { color ->
            viewModel.selectColor(color)
        }
    }

    fun setColor(color: String) {
        colorsAdapter.select(color)
        binding?.image?.color = color
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity?)?.setSupportActionBar(binding?.toolbar)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.landmark_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save -> {
                // The color is stored under the same key createArgs uses, so a caller can pass the
                // result back in when reopening this screen.
                setFragmentResult(REQUEST_KEY, bundleOf(PARAM_COLOR to viewModel.color.value))
                goBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so no views are held after the view is destroyed; requireBinding fails until the
        // next onCreateView.
        binding = null
    }

    companion object {
        const val REQUEST_KEY = "MarkerColorDialogFragment"

        /**
         * A null color makes the view model start from DEFAULT_LANDMARK_COLOR.
         */
        fun createArgs(color: String? = null) = bundleOf(PARAM_COLOR to color)
    }
}
