/*
 * Shows a searchable equipment list and returns the picked item to the screen that opened it. The
 * fragment and the companion result function both get SelectEquipmentViewModel from the view model
 * store of the current destination's parent navigation graph, so they share one instance and its
 * sharedLiveDataResult event. Typed text goes through a PublishSubject, is debounced by 500 ms and
 * passed to searchEquipment, and the view model's item list fills the adapter. Selecting an item
 * writes it to the shared event, resets the search and pops the back stack. Dagger injection in
 * onCreate must run before the lazily created view model is first read.
 */
package com.elvilio.mobile.module.support.selectEquipment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.core.helper.HelperKeyBoard
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.support.R
import com.elvilio.mobile.module.support.databinding.FragmentSelectEquipmentBinding
import com.elvilio.mobile.module.support.di.DaggerSupportComponent
import com.elvilio.mobile.module.support.di.SupportComponentDependencies
import com.elvilio.mobile.module.support.selectEquipment.adapter.EquipmentAdapter
import com.dravilin.signin.findComponentDependenciesProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class SelectEquipmentFragment : BaseFragment(), EquipmentAdapter.AdapterContract {

    companion object {
        // The selected equipment is shared through the view model scoped to the parent navigation graph
        fun result(fragment: BaseFragment): SingleLiveEvent<EquipmentEntity> {
            // Throws rather than returning null, so callers must call this only once the fragment
            // has a NavController and a current destination nested inside a graph.
            val navController = fragment.navController
                ?: throw IllegalStateException("NavController is not initialized")

            val parentDestinationId = navController.currentDestination?.parent?.id
                ?: throw Exception("Parent destination id isn't founded")

            val viewModelStore = navController.getViewModelStoreOwner(parentDestinationId).viewModelStore

            // ViewModelProvider returns the instance already in the store if there is one, so this
            // freshly injected factory is used only when the selector has not created the view
            // model yet.
            val factory = SelectEquipmentViewModel.Factory().apply {
                DaggerSupportComponent
                    .builder()
                    .supportComponentDependencies(
                        fragment.findComponentDependenciesProvider()
                            .get(SupportComponentDependencies::class.java) as SupportComponentDependencies
                    )
                    .build()
                    .inject(this)
            }
            return ViewModelProvider(viewModelStore, factory)
                .get(SelectEquipmentViewModel::class.java)
                .sharedLiveDataResult
        }
    }

    private var binding: FragmentSelectEquipmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so this fragment and viewModelFactory are injected before the
        // base class's onCreate and before mViewModel is first read.
        DaggerSupportComponent
            .builder()
            .supportComponentDependencies(
                findComponentDependenciesProvider()
                    .get(SupportComponentDependencies::class.java) as SupportComponentDependencies
            )
            .build()
            .also {
                it.inject(this)
                it.inject(viewModelFactory)
            }

        super.onCreate(savedInstanceState)
    }


    /**
     * The viewModels delegate reads this lazily through factoryProducer, so it has to be injected
     * before mViewModel is first accessed.
     */
    var viewModelFactory: SelectEquipmentViewModel.Factory = SelectEquipmentViewModel.Factory()

    /**
     * Created on first access and kept in the parent graph's store, so it outlives this fragment
     * being popped and is the same instance that result returns.
     */
    private val mViewModel: SelectEquipmentViewModel by viewModels(
        ownerProducer = {
            getParentStoreOwner()
        },
        factoryProducer = {
            viewModelFactory
        }
    )

    /**
     * Assigned in onViewCreated; the items observer calls update on it.
     */
    private lateinit var adapter: EquipmentAdapter;


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val viewBinding: FragmentSelectEquipmentBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_select_equipment,
                container,
                false
            )

        // Kept so later callbacks can reach the views; set to null in onDestroyView, after which
        // checkNotNull(binding) would throw.
        binding = viewBinding
        setupToolbar(viewBinding.toolbar)

        return viewBinding.root
    }

    /**
     * clear() in onDestroyView drops each view's search subscription so a recreated view does not
     * add a second one, while dispose() in onDestroy ends the container for good.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding: FragmentSelectEquipmentBinding = checkNotNull(binding)

        observeViewModel()

        viewBinding.toolbar.setNavigationOnClickListener {
            goBack()
        }

        adapter = EquipmentAdapter(requireContext(), ::onEquipmentSelected)

        viewBinding.lvEquipment.apply {
            layoutManager = LinearLayoutManager(this@SelectEquipmentFragment.context)
            adapter = this@SelectEquipmentFragment.adapter
        }

        viewBinding.searchBar.searchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change is pushed. The debounce below emits only after 500 ms with no new
                // value, so typing "pump" quickly results in a single search for "pump".
                inputSubject.onNext(s.toString())
            }
        })

        viewBinding.searchBar.clearTextBtn.setOnClickListener {
            // Setting empty text fires onTextChanged, so an empty query also reaches
            // searchEquipment after the debounce.
            viewBinding.searchBar.searchField.setText("")
        }

        viewBinding.searchBar.menuIcon.setOnClickListener {
            onDisableSearchModeClick()
        }

        // Debounce emits from its own timer scheduler, so observeOn is what brings searchEquipment
        // back onto the main thread.
        inputSubject
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                mViewModel::searchEquipment,
                ::showNotification
            )
            .disposeBy(compositeDisposable)
    }


    fun showNotification(throwable: Throwable) {
        // A throwable with a null message shows nothing.
        throwable.message?.let { (showSnackBarNotification(it)) }
    }

    private fun observeViewModel() {
        val viewBinding: FragmentSelectEquipmentBinding = checkNotNull(binding)

        mViewModel.liveDataItems.observe(viewLifecycleOwner) { items ->
            adapter.update(items)
            // Drives the empty-state binding variable: an empty list sets it to true.
            viewBinding.dataIsEmpty = items.isEmpty()
        }

        val errorData: LiveData<String> = mViewModel.error
        errorData.observe(viewLifecycleOwner, ::showError)

        mViewModel.liveInSearchMode.observe(viewLifecycleOwner) {
            // The keyboard is opened only on entering search mode; hiding it is left to
            // onDisableSearchModeClick and onBackPressed.
            if (it) HelperKeyBoard.showKeyboard(viewBinding.searchBar.searchField)
            viewBinding.searchMode = it
        }
    }

    private fun onDisableSearchModeClick() {
        val viewBinding: FragmentSelectEquipmentBinding = checkNotNull(binding)
        // Clearing the field also queues an empty search through the debounced text stream.
        viewBinding.searchBar.searchField.setText("")
        mViewModel.liveInSearchMode.value = false
        view?.let { HelperKeyBoard.hideSoftKeyboard(it) }
    }

    override fun onBackPressed(navController: NavController): Boolean {
        view?.let { HelperKeyBoard.hideSoftKeyboard(it) }
        // In search mode, back only leaves search mode and consumes the event. Otherwise the query
        // is reset before normal navigation, because the shared view model outlives this screen
        // and would still hold the filtered list.
        return if (mViewModel.liveInSearchMode.value == true) {
            onDisableSearchModeClick()
            true
        } else {
            mViewModel.searchEquipment("")
            super.onBackPressed(navController)
        }
    }

    override fun onEquipmentSelected(equipmentEntity: EquipmentEntity) {
        mViewModel.liveInSearchMode.value = false
        // Written before popping so the opener, which observes the same event through result,
        // receives the item.
        mViewModel.sharedLiveDataResult.value = equipmentEntity
        mViewModel.searchEquipment("")
        // Nothing is popped if navController is null.
        navController?.popBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        view?.let { HelperKeyBoard.hideSoftKeyboard(it) }
        compositeDisposable.clear()
        binding = null
    }

    /**
     * Property initialisers run at construction, so the subject exists before onViewCreated
     * subscribes to it even though it is declared further down.
     */
    private val inputSubject = PublishSubject.create<String>()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_search_menu, menu)
        // The inflated menu also has an add action, which is hidden here so only search is
        // offered.
        menu.findItem(R.id.add).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search) {
            mViewModel.liveInSearchMode.value = true
        }
        // Returns true for every item id, which marks each selection as handled here.
        return true
    }


    // The view model lives in the store of the parent navigation graph
    internal fun getParentStoreOwner(): ViewModelStoreOwner = navController
        ?.currentDestination
        ?.parent
        ?.id
        ?.let { parentDestinationId ->
            navController
                ?.getViewModelStoreOwner(parentDestinationId)
                ?: throw Exception("View model store owner isn't founded")
        } ?: throw Exception("Parent destination id isn't founded")

}
