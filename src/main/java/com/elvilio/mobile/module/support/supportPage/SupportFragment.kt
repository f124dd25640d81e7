/*
 * Support page screen with FAQ and tickets entries that are routed through SupportRouter. Dagger
 * injection runs in onCreate, the binding is created in onCreateView, and observers and click
 * listeners are attached in onViewCreated. The binding is cleared in onDestroyView. The tickets
 * row's visibility follows the view model's ACL LiveData, and the unread comment count goes into a
 * binding variable.
 */
package com.elvilio.mobile.module.support.supportPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.support.R
import com.elvilio.mobile.module.support.SupportPropertiesModel
import com.elvilio.mobile.module.support.SupportRouter
import com.elvilio.mobile.module.support.databinding.FragmentSupportBinding
import com.elvilio.mobile.module.support.di.DaggerSupportComponent
import com.elvilio.mobile.module.support.di.SupportComponentDependencies
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class SupportFragment : BaseFragment(), View.OnClickListener {
    /**
     * The binding is non-null only between onCreateView and onDestroyView. Every checkNotNull on
     * it relies on being called inside that window.
     */
    private var binding: FragmentSupportBinding? = null

    @Inject
    lateinit var router: SupportRouter

    @Inject
    lateinit var viewModelFactory: SupportPageViewModel.Factory
    /**
     * The delegate is lazy, so the factory is first read on first access, after injection in
     * onCreate.
     */
    private val viewModel by viewModels<SupportPageViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so router and viewModelFactory are set before
        // anything uses them. The cast throws if the provider returns another type.
        DaggerSupportComponent.builder()
            .supportComponentDependencies(
                findComponentDependenciesProvider().get(SupportComponentDependencies::class.java) as SupportComponentDependencies)
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentBinding = DataBindingUtil.inflate<FragmentSupportBinding?>(
            inflater, R.layout.fragment_support, container, false).also { binding = it}

        setupToolbar(fragmentBinding!!.toolbar)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This reads the binding, so it must run after onCreateView has assigned it.
        observeLiveData()

        val binding = checkNotNull(binding)
        binding.vgFAQ.setOnClickListener(this)
        binding.vgTickets.setOnClickListener(this)

        binding.toolbar.setNavigationOnClickListener {
            Navigation.findNavController(requireView()).popBackStack()
        }
    }

    private fun updateFeatures(featuresForm: SupportPropertiesModel) {
        val binding = checkNotNull(binding)
        // GONE hides the tickets row and frees its space when featuresForm says tickets can't be
        // read.
        binding.vgTickets.visibility = if (featuresForm.isCanReadTickets) View.VISIBLE else View.GONE
    }

    private fun observeLiveData() {
        val binding = checkNotNull(binding)

        // Tying observers to viewLifecycleOwner stops updates when the view is destroyed, and a
        // recreated view attaches fresh observers.
        viewModel.liveDataAclTickets.observe(viewLifecycleOwner) { featuresForm ->
            updateFeatures(featuresForm)
        }

        viewModel.liveDataUnreadComments.observe(viewLifecycleOwner) { unreadComments ->
            binding.setUnreadComments(unreadComments)
        }
    }

    override fun onClick(v: View) {
        // Ids other than the two rows are ignored. Both routes navigate from the current view.
        when (v.id) {
            R.id.vgFAQ -> router!!.goToFaq(requireView())
            R.id.vgTickets -> router!!.goToTickets(requireView())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance itself may
        // live on, for example on the back stack.
        binding = null
    }

    companion object {
        fun newInstance() = SupportFragment()
    }
}
