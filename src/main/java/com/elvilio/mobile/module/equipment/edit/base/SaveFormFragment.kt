/*
 * Base fragment for edit forms that inflate a data-binding layout, bind its viewModel variable,
 * and route the toolbar, save menu and back presses through a SaveFormViewModel. onCreateView
 * stores the binding, onViewCreated sets up the toolbar and observes the model's action, error and
 * okMessage streams, and onDestroyView clears the binding. A tap on the save menu item calls the
 * model's save, and a GoBack action or the toolbar arrow leaves the screen. A back press while
 * isDirty is set asks before discarding.
 */
package com.elvilio.mobile.module.equipment.edit.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController

import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.equipment.BR
import com.elvilio.mobile.module.equipment.R

abstract class SaveFormFragment<VM : SaveFormViewModel, VB : ViewDataBinding> : BaseFragment() {

    var binding: VB? = null

    /**
     * Throws IllegalStateException outside the span from onCreateView to onDestroyView.
     */
    fun requireBinding(): VB {
        return checkNotNull(binding)
    }

    abstract val viewModel: VM

    abstract val layoutId: Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // The lifecycle owner lets LiveData in the layout update only while the view exists.
        // bindModel gets the same binding so subclasses can add their own setup.
        requireBinding().run {
            lifecycleOwner = viewLifecycleOwner
            setVariable(BR.viewModel, viewModel)
            bindModel(requireBinding())
        }
        viewModel.run {
            // Observers are tied to viewLifecycleOwner, so they end with the view and are added
            // again, without duplicates, when the view is recreated.
            action.observe(viewLifecycleOwner, ::onAction)
            error.observe(viewLifecycleOwner, ::showError)
            okMessage.observe(viewLifecycleOwner, ::showAlert)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        this.binding = binding
        return binding?.root
    }

    open fun bindModel(binding: VB) {}

    fun getToolbar(): Toolbar {
        // Every layout used must contain a Toolbar with this id, because setupToolbar calls this
        // during onViewCreated.
        return requireView().findViewById(R.id.toolbar)
    }

    private fun setupToolbar() {
        with(getToolbar()) {
            (activity as AppCompatActivity?)?.setSupportActionBar(this)
            // Without this flag, onCreateOptionsMenu is never called and the save item never
            // appears.
            setHasOptionsMenu(true)
            setNavigationOnClickListener {
                goBack()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.equipment_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    open fun onSave() {
        viewModel.save()
    }

    /**
     * Subclasses override this to handle FetchComplete. The base class handles only GoBack.
     */
    protected open fun onAction(action: Action) {
        if (action is Action.GoBack)
            goBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.save -> {
                onSave()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showAsk() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.unsaved_changes))
            .setMessage(getString(R.string.are_you_sure_you_want_to_discard))
            .setNegativeButton(R.string.cancel_button_text, null)
            .setPositiveButton(R.string.btn_discard) { _, _ ->
                viewModel.isDirty = false
                // Discarding clears isDirty first, so the model no longer reports unsaved edits
                // once the screen is left.
                goBack()
            }
            .show()
    }

    override fun onBackPressed(navController: NavController): Boolean {
        hideKeyBoard()
        return if (viewModel.isDirty) {
            showAsk()
            // Returning true consumes the back press while the dialog decides.
            true
        } else {
            super.onBackPressed(navController)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the destroyed view hierarchy from being held by the
        // fragment.
        binding = null
    }
}
