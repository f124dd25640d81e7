/*
 * Shows a form for creating a support ticket and keeps it in step with CreateTicketViewModel.
 * Edits to the summary and description are pushed into the view model, and results from the
 * equipment and subscriber screens are added to it. Each TicketFormModel it emits rebuilds both
 * chip groups from scratch. Dependencies are injected in onCreate, and the binding exists only
 * between onCreateView and onDestroyView. A successful creation state pops the back stack.
 */
package com.elvilio.mobile.module.support.createTicketPage

import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.chip.Chip
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.core.helper.HelperKeyBoard
import com.elvilio.mobile.module.support.R
import com.elvilio.mobile.module.support.SupportRouter
import com.elvilio.mobile.module.support.addSubscriberPage.AddSubscriberFragment
import com.elvilio.mobile.module.support.createTicketPage.model.TicketFormModel
import com.elvilio.mobile.module.support.databinding.FragmentCreateTicketBinding
import com.elvilio.mobile.module.support.di.DaggerSupportComponent
import com.elvilio.mobile.module.support.di.SupportComponentDependencies
import com.elvilio.mobile.module.support.selectEquipment.SelectEquipmentFragment
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class CreateTicketFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every checkNotNull on it assumes the call
     * happens while the view exists.
     */
    private var binding: FragmentCreateTicketBinding? = null

    @Inject
    lateinit var viewModelFactory: CreateTicketViewModel.Factory

    /**
     * The factory lambda runs on first access, so viewModelFactory must already be injected by
     * then.
     */
    private val mViewModel: CreateTicketViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var router: SupportRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory and router are set before any
        // later callback reads them.
        DaggerSupportComponent.builder()
                .supportComponentDependencies(findComponentDependenciesProvider().get(SupportComponentDependencies::class.java) as SupportComponentDependencies)
                .build()
                .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentCreateTicketBinding>(inflater, R.layout.fragment_create_ticket, container, false)
        this.binding = binding
        setupToolbar(binding.toolbar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = checkNotNull(this.binding)
        // Observers are bound to viewLifecycleOwner, so they are dropped with each destroyed view
        // and registered again for the next one.
        observeViewModels()
        binding.run {
            toolbar.setNavigationOnClickListener { router.goBack(requireView()) }
            btnAddEquipment.setOnClickListener { router.selectEquipment(requireView()) }
            btnAddWatcher.setOnClickListener { router.addSubscriber(requireView()) }
            btnSubmit.setOnClickListener { mViewModel.createTicket() }
            // Each text change sends the whole current text, not just the changed part.
            etSummary.addTextChangedListener(
                    onTextChanged = { s, _, _, _ ->
                        mViewModel.updateSummary(s.toString())
                    }

            )
            etDescription.addTextChangedListener(
                    onTextChanged = { s, _, _, _ ->
                        mViewModel.updateDescription(s.toString())
                    }
            )
        }
    }

    private fun observeViewModels() {
        val binding = checkNotNull(this.binding)

        // Picks made on the equipment and subscriber screens come back here and are added to the
        // view model's form.
        SelectEquipmentFragment.result(this).observe(viewLifecycleOwner, mViewModel::addEquipment)
        AddSubscriberFragment.fragmentResult(this).observe(viewLifecycleOwner, mViewModel::addWatcher)

        mViewModel.liveTicketModel.observe(viewLifecycleOwner) {
            // The !! assumes liveTicketModel never emits null; a null value would throw here.
            updateEquipments(it!!)
            updateWatchers(it)
        }

        mViewModel.liveRequestStateCreating.observe(viewLifecycleOwner) {
            binding.requestStateCreating = it
            // navController is nullable, so the back stack is popped only when a controller is
            // available.
            if (it.isSuccess) navController?.popBackStack()
        }

        mViewModel.error.observe(viewLifecycleOwner) {
            if (it != null) showSnackBarNotification(it)
        }
    }

    private fun updateWatchers(ticketModel: TicketFormModel) {
        val binding = checkNotNull(this.binding)
        // Clearing first makes the chips match the list exactly, so an empty list leaves the group
        // empty.
        binding.vgChipWatcher.removeAllViews()
        if (ticketModel.watchersList.isNotEmpty()) {
            for (it in ticketModel.watchersList) {
                val chip = Chip(ContextThemeWrapper(
                        context,
                        R.style.Widget_MaterialComponents_Chip_Entry
                ))
                chip.closeIcon = requireContext().resources.getDrawable(R.drawable.ic_cancel_black_24dp)
                chip.isCloseIconVisible = true
                // A watcher with an empty full_name is shown by email, and the icon below switches
                // to the email drawable in the same case.
                chip.text = if (TextUtils.isEmpty(it.full_name)) it.email else it.full_name
                chip.tag = it.id
                // The tag holds the watcher id as a Long, and removal reads it back with that
                // type.
                chip.setOnCloseIconClickListener { v -> mViewModel.removeWatcher(v.tag as Long) }
                chip.isChipIconVisible = true
                val icon = if (TextUtils.isEmpty(it.full_name)) R.drawable.ic_email else R.drawable.ic_person
                val drawable = resources.getDrawable(icon)
                // The icon is dark gray only when the watcher is confirmed, not blocked and
                // active; failing any one of these makes it red.
                chip.setChipIconTintResource(if (it.confirmed && !it.blocked && it.active) R.color.darkGray else R.color.redAccent)
                chip.chipIcon = drawable
                binding.vgChipWatcher.addView(chip)
            }
        }
    }

    private fun updateEquipments(ticketModel: TicketFormModel) {
        val binding = checkNotNull(this.binding)
        binding.vgChipEquipments.removeAllViews()
        if (ticketModel.equipmentList.isNotEmpty()) {
            for (it in ticketModel.equipmentList) {
                val chip = Chip(ContextThemeWrapper(
                        context,
                        R.style.Widget_MaterialComponents_Chip_Entry
                ))
                chip.closeIcon = requireContext().resources.getDrawable(R.drawable.ic_cancel_black_24dp)
                chip.isCloseIconVisible = true
                chip.text = it.name
                chip.tag = it.id
                // Equipment ids are read back from the tag as Int, unlike the Long watcher ids.
                chip.setOnCloseIconClickListener { v -> mViewModel.removeEquipment(v.tag as Int) }
                binding.vgChipEquipments.addView(chip)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the soft keyboard through the view, if one is still returned at this point.
        view?.let { HelperKeyBoard.hideSoftKeyboard(it) }
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // lives on.
        binding = null
    }

}
