/*
 * Picks one of two layouts from a position argument and inflates it through data binding. Once the
 * view exists, it sets the binding's lifecycle owner and its viewModel variable.
 */
package com.elvilio.mobile.module.equipment.edit.speeding.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.elvilio.mobile.module.equipment.BR
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.edit.speeding.EditSpeedingDetectionFragment

private const val ARG_POSITION = "position"

/**
 * One page of the speeding screen. It binds the parent fragment's view model, so both pages edit
 * the forms that the parent saves.
 */
class SpeedingTabFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Position 0 gives tab1, and any other value gives tab2. requireArguments throws if no
        // arguments were set, which newInstance prevents.
        val layout = if (requireArguments().getInt(ARG_POSITION) == 0) R.layout.edit_equipment_speeding_tab1
        else R.layout.edit_equipment_speeding_tab2
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBinding returns the binding stored on the root at inflation, or null, in which case
        // nothing is set.
        DataBindingUtil.getBinding<ViewDataBinding>(view)?.run {
            lifecycleOwner = viewLifecycleOwner
            // The cast throws ClassCastException unless the parent fragment is an
            // EditSpeedingDetectionFragment.
            setVariable(BR.viewModel, (requireParentFragment() as EditSpeedingDetectionFragment).viewModel)
        }
    }

    companion object {
        fun newInstance(position: Int) = SpeedingTabFragment().apply {
            arguments = bundleOf(ARG_POSITION to position)
        }
    }
}
