/*
 * Shows a refreshable, searchable list of subscription emails and returns the one the user picks
 * to the screen that opened it. The view model lives in the parent navigation graph's store, so
 * the caller and this screen can reach the same instance. The companion offers two ways to receive
 * a pick: a fragment-result listener, and the shared view model's live event. Typed search text
 * goes through a subject, is debounced and reaches the view model, whose live data then drive the
 * adapter, the empty flag, the loading state and the search mode on the binding. Picking an item
 * leaves search mode, publishes the result on both channels, resets the query and pops the back
 * stack.
 */
package com.elvilio.mobile.module.support.addSubscriberPage

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.core.helper.HelperKeyBoard
import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail
import com.elvilio.mobile.module.support.R
import com.elvilio.mobile.module.support.SupportRouter
import com.elvilio.mobile.module.support.addSubscriberPage.adapter.SubscriberDiffUtil
import com.elvilio.mobile.module.support.addSubscriberPage.adapter.SubscribersAdapter
import com.elvilio.mobile.module.support.databinding.FragmentAddSubscriberBinding
import com.elvilio.mobile.module.support.di.DaggerSupportComponent
import com.elvilio.mobile.module.support.di.SupportComponentDependencies
import com.dravilin.signin.findComponentDependenciesProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AddSubscriberFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, SubscribersAdapter.AdapterContract {

    companion object {

        const val REQUEST_KEY = "AddSubscriberFragment"

        /**
         * Registers a listener on the caller's parent fragment manager under REQUEST_KEY, tied to
         * the caller's lifecycle, and forwards each bundle to the event it returns. The "result"
         * entry is cast to SubscriptionEmail, so a bundle holding another type under that key
         * throws a ClassCastException.
         */
        fun fragmentResult(fragment: BaseFragment): SingleLiveEvent<SubscriptionEmail> {
            val sharedLiveData = SingleLiveEvent<SubscriptionEmail>()
            fragment.parentFragmentManager.setFragmentResultListener(REQUEST_KEY, fragment) { _, bundle ->
                val result = bundle.getSerializable("result")
                sharedLiveData.value = (result as SubscriptionEmail)
            }
            return sharedLiveData
        }

        /**
         * Gets the view model from the parent graph's store of the caller's current destination,
         * so the caller must sit inside the same nested graph as this screen. Throws when the nav
         * controller is null or the current destination has no parent.
         */
        @Deprecated("use fragmentResult ")
        @Throws(Exception::class)
        fun result(fragment: BaseFragment): SingleLiveEvent<SubscriptionEmail> {
            val navController = checkNotNull(fragment.navController) { "NavController is not initialized" }
            val destination = navController.currentDestination?.parent?.id
                    ?: throw Exception("Parent destination id isn't founded")
            val storeOwner = navController.getViewModelStoreOwner(destination)
            // The injected factory is only used by ViewModelProvider when that store holds no
            // instance yet; otherwise the existing shared instance is returned.
            val viewModel = AddSubscriberViewModel.Factory().apply {
                val dependencies = fragment.findComponentDependenciesProvider()
                        .get(SupportComponentDependencies::class.java) as SupportComponentDependencies
                DaggerSupportComponent.builder().supportComponentDependencies(dependencies).build().inject(this)
            }.let {
                ViewModelProvider(storeOwner.viewModelStore, it)
            }.get(AddSubscriberViewModel::class.java)
            return viewModel.sharedLiveDataResult
        }
    }

    /**
     * Scoped to the parent graph's store rather than to this fragment, so the instance outlives
     * this screen and is the one result() reaches. The delegate resolves the owner on first
     * access, which needs navController to be set by then.
     */
    private val viewModel: AddSubscriberViewModel by viewModels(
            ownerProducer = { getParentViewModelStoreOwner() },
            factoryProducer = { viewModelFactory }
    )

    @Inject
    lateinit var router: SupportRouter

    /**
     * Created eagerly so onCreate can inject it before the viewModel delegate first asks for a
     * factory.
     */
    var viewModelFactory: AddSubscriberViewModel.Factory = AddSubscriberViewModel.Factory()

    /**
     * Set only between onCreateView and onDestroyView; it is nulled in onDestroyView so the
     * destroyed view hierarchy is not kept alive.
     */
    private var binding: FragmentAddSubscriberBinding? = null
    /**
     * Receives every text change from the search field; it is subscribed once per view in
     * onViewCreated.
     */
    var userInputSubject: PublishSubject<String> = PublishSubject.create<String>()
    var compositeDisposable = CompositeDisposable()
    lateinit var adapter: SubscribersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        val dependencies = findComponentDependenciesProvider()
                .get(SupportComponentDependencies::class.java) as SupportComponentDependencies

        // Injection runs before super.onCreate, so router and the factory are already set when the
        // base class's onCreate runs.
        DaggerSupportComponent.builder().supportComponentDependencies(dependencies).build().let { component ->
            component.inject(this)
            component.inject(viewModelFactory)
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutId = R.layout.fragment_add_subscriber
        // Stores the binding and hands its toolbar to setupToolbar before the root view is
        // returned.
        DataBindingUtil.inflate<FragmentAddSubscriberBinding>(inflater, layoutId, container, false).apply {
            this@AddSubscriberFragment.binding = this
            setupToolbar(toolbar)
        }

        return binding!!.root

    }

    // The view model is shared through the parent navigation graph
    private fun getParentViewModelStoreOwner(): ViewModelStoreOwner {
        // Throws when the nav controller is null or the current destination is top-level with no
        // parent graph.
        val destinationID = navController?.currentDestination?.parent?.id
                ?: throw Exception("Parent destination id isn't founded")
        return navController?.getViewModelStoreOwner(destinationID)
                ?: throw Exception("View model store owner isn't founded")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = checkNotNull(binding)
        binding.toolbar.setNavigationOnClickListener {
            goBack()
        }
        // A new adapter is built for each view, and its item clicks go to onSubscriberSelected.
        adapter = SubscribersAdapter(SubscriberDiffUtil(), this::onSubscriberSelected)
        with(binding) {
            refreshLayout.setOnRefreshListener(this@AddSubscriberFragment)
            lvSubscriber.adapter = adapter
            searchBar.searchField.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    userInputSubject.onNext(p0.toString())
                }

            })
            searchBar.menuIcon.setOnClickListener {
                onDisableSearchModeClick()
            }
            searchBar.clearTextBtn.setOnClickListener {
                searchBar.searchField.setText("")
            }

            // Only text that stays unchanged for 500 ms is sent. For example, typing "a" then "b"
            // quickly gives one request for "ab" instead of two. The subscription is released by
            // compositeDisposable.clear in onDestroyView.
            userInputSubject
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { string -> viewModel.updateSearchRequest(string) },
                            { error -> onUserInputError(error) }
                    ).disposeBy(compositeDisposable)

            observeViewModel()
        }
    }

    /**
     * Prints the stack trace, and shows a snackbar only when the throwable has a message.
     */
    private fun onUserInputError(throwable: Throwable) {
        throwable.printStackTrace()
        throwable.message?.let {
            showSnackBarNotification(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_search_menu, menu)
    }

    /**
     * Search turns on search mode through the view model, whose observer then shows the keyboard.
     * Add opens the create-subscriber route. Both consume the click by returning true; other items
     * go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.search -> viewModel.liveInSearchMode.value = true
            R.id.add -> router.createSubscriber(requireView())
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    /**
     * Clearing the field also emits an empty string through the text watcher, so after the
     * debounce the query resets as well.
     */
    fun onDisableSearchModeClick() {
        val binding = checkNotNull(binding)
        getView()?.let {
            HelperKeyBoard.hideSoftKeyboard(it)
        }
        viewModel.liveInSearchMode.value = false
        binding.searchBar.searchField.setText("")
    }

    /**
     * Also reached from liveEventSelectedSubscription, so selections made by the view model take
     * the same path as a tap.
     */
    override fun onSubscriberSelected(subscriptionEmail: SubscriptionEmail) {
        viewModel.liveInSearchMode.value = false
        // Both result channels are fed, so listeners from fragmentResult and from result each receive
        // the selection.
        setFragmentResult(REQUEST_KEY, bundleOf("result" to subscriptionEmail))
        viewModel.sharedLiveDataResult.value = subscriptionEmail
        // The query is reset because the shared view model outlives this screen; without this, the
        // next visit would start filtered.
        viewModel.updateSearchRequest("")
        navController?.popBackStack()
    }

    override fun onBackPressed(navController: NavController): Boolean {
        getView()?.let { view ->
            HelperKeyBoard.hideSoftKeyboard(view)
        }

        // In search mode, back only leaves search mode and consumes the event. Otherwise it clears
        // the query and lets the base class navigate.
        return if (viewModel.liveInSearchMode.value!!) {
            onDisableSearchModeClick()
            true
        } else {
            viewModel.updateSearchRequest("")
            super.onBackPressed(navController)
        }
    }

    /**
     * Pull-to-refresh asks the view model to reload; the loading state reaches the binding through
     * liveDataLoading.
     */
    override fun onRefresh() {
        viewModel.update()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops with the view and is added again
     * for each new view.
     */
    private fun observeViewModel() {
        val binding = checkNotNull(binding)
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { subscribers ->
            adapter.submitList(subscribers)
            // An empty list, for example from a search with no matches, sets dataIsEmpty to true
            // for the empty-state layout.
            binding.dataIsEmpty = subscribers.isEmpty()
        }

        viewModel.liveInSearchMode.observe(viewLifecycleOwner) { isSearchMode ->
            if (isSearchMode) {
                binding.searchBar.searchField.apply {
                    HelperKeyBoard.showKeyboard(this)
                }
            }
            binding.searchMode = isSearchMode
        }

        viewModel.liveDataLoading.observe(viewLifecycleOwner) { state ->
            binding.loadingState = state
        }

        viewModel.error.observe(viewLifecycleOwner) { message ->
            showError(message)
        }

        viewModel.liveEventSelectedSubscription.observe(viewLifecycleOwner) { subscriberEmail ->
            onSubscriberSelected(subscriberEmail)
        }
    }

    override fun onDestroyView() {
        getView()?.let { view ->
            HelperKeyBoard.hideSoftKeyboard(view)
        }
        // clear releases the current subscriptions but keeps the container usable for the next
        // view. dispose in onDestroy makes it reject any later additions.
        compositeDisposable.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }
}
