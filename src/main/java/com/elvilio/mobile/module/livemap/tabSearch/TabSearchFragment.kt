/*
 * Runs the live-map search screen, where a text field drives a filter in the view model and a
 * tabbed ViewPager shows the result lists. Each keystroke goes to the view model as a filter. The
 * view model's search text flows back into the field and shows the clear button only when the text
 * is not empty. Result clicks from the tab pages are passed to a listener set by the host, after
 * the keyboard is hidden. Dagger injection in onCreate must come before any viewModel access,
 * because the factory is lateinit. The selected tab index is kept in the view model, so it
 * survives the view being recreated.
 */
package com.elvilio.mobile.module.livemap.tabSearch

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.core.helper.HelperKeyBoard
import com.elvilio.mobile.module.core.logger.AnalyticsLogger
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.livemap.R
import com.elvilio.mobile.module.livemap.di.DaggerLivemapComponent
import com.elvilio.mobile.module.livemap.di.LivemapComponentComponentDependencies
import com.dravilin.signin.findComponentDependenciesProvider

import javax.inject.Inject

class TabSearchFragment : BaseFragment(), LifecycleOwner, TextWatcher, View.OnClickListener,
    OnSearchItemClickListener {

    /**
     * Receives the forwarded search actions; while it is null, clicks and create requests are
     * dropped without notice.
     */
    private var searchItemClickListener: OnSearchItemClickListener? = null

    lateinit var mPager: ViewPager
    lateinit var mPagerAdapter: SearchTabsAdapter
    lateinit var tabLayout: TabLayout
    lateinit var searchEditText: EditText
    lateinit var clearTextBtn: ImageButton
    lateinit var mMenuIcon: AppCompatImageView

    lateinit var bottomSpace: View

    @Inject
    lateinit var viewModelFactory: TabSearchViewModel.Factory
    /**
     * The view model is built lazily with the injected factory, so it can only be read after
     * inject has run in onCreate.
     */
    val viewModel: TabSearchViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The screen is logged only on a fresh creation, not when the fragment is restored from
        // saved state.
        if (savedInstanceState == null)
            AnalyticsLogger.setScreen(this, "Search")

        val view = inflater.inflate(R.layout.fragment_tab_search, container, false)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is already assigned when the
        // base class's onCreate runs.
        DaggerLivemapComponent
            .builder()
            .livemapComponentComponentDependencies(findComponentDependenciesProvider()[LivemapComponentComponentDependencies::class.java] as LivemapComponentComponentDependencies)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       super.onViewCreated(view, savedInstanceState)
        mPager = view.findViewById(R.id.pager)
        tabLayout = view.findViewById(R.id.pagerTabs)
        clearTextBtn = view.findViewById(R.id.clearTextBtn)
        searchEditText = view.findViewById(R.id.editText)
        mMenuIcon = view.findViewById(R.id.menu_icon)
        bottomSpace = view.findViewById(R.id.bottomSpace)

        // The tab visibility flags are read once, when the view is created.
        mPagerAdapter = SearchTabsAdapter(
            childFragmentManager,
            view.context,
            viewModel.isLandmarksTabVisible(),
            viewModel.isGeofenceTabVisible()
        )
        mPagerAdapter.setClickListener(this)
        // Keeps up to two pages on each side of the current page alive, so switching between
        // nearby tabs does not rebuild them.
        mPager.offscreenPageLimit = 2
        mPager.adapter = mPagerAdapter

        tabLayout.setupWithViewPager(mPager)

        // Saving the index here lets the currentItem assignment below reopen the same tab after
        // the view is recreated.
        mPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.currentTabIndex = position
            }
        })
        mPager.currentItem = viewModel.currentTabIndex

        // The view model's text is echoed back into the field, which also happens after the user
        // types.
        viewModel.getSearchText()
            .observe(viewLifecycleOwner) { searchText: String -> setSearchEditText(searchText) }

        clearTextBtn.setOnClickListener(this)
        searchEditText.addTextChangedListener(this)

        for (i in 0 until mPager.childCount) {
            val child = mPager.getChildAt(i)
            val tab = child as TabFragment
            tab.setSearchItemClickListener(this)
        }
        mMenuIcon.setOnClickListener { v: View -> onMenuClick(v) }

        getLiveDataKeyboardVisibility().observe(viewLifecycleOwner) { onKeyboardVisibilityChange(it) }
    }

    // The bottom spacer is only shown while the soft keyboard is hidden
    fun onKeyboardVisibilityChange(isVisible:Boolean) {
        bottomSpace.visibility = if (!isVisible) View.VISIBLE else View.GONE
    }

    private fun setSearchEditText(s: String) {
        // The equality check stops a loop: setText would fire onTextChanged, which calls
        // setFilter, which emits again through the observer.
        if (!TextUtils.equals(s, searchEditText.text)) searchEditText.setText(s)
        if (TextUtils.isEmpty(s)) clearTextBtn.visibility = View.GONE
        else clearTextBtn.visibility = View.VISIBLE
    }

    /**
     * Every change, including clearing to an empty string, is sent as the filter.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.setFilter(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}

    override fun onClick(v: View) {
        if (v.id == R.id.clearTextBtn) {
            // Clearing goes through the view model; the observer then empties the field and hides
            // the clear button.
            viewModel.clearSearchText()
        }
    }

    override fun onClickEquipment(model: EquipmentEntity) {
        // The keyboard is hidden even when no listener is set.
        HelperKeyBoard.hideSoftKeyboard(requireActivity())
        searchItemClickListener?.onClickEquipment(model)
    }

    override fun onClickLandmark(model: LandmarkEntity) {
        HelperKeyBoard.hideSoftKeyboard(requireActivity())
        searchItemClickListener?.onClickLandmark(model)
    }

    override fun onClickGeofence(model: GeofenceEntity) {
        HelperKeyBoard.hideSoftKeyboard(requireActivity())
        searchItemClickListener?.onClickGeofence(model)
    }

    /**
     * Unlike the item click handlers, the create actions leave the keyboard as it is.
     */
    override fun onCreateNewEquipment() {
        searchItemClickListener?.onCreateNewEquipment()
    }

    override fun onCreateLandmark() {
        searchItemClickListener?.onCreateLandmark()
    }

    fun getSearchItemClickListener(): OnSearchItemClickListener? {
        return searchItemClickListener
    }

    fun setSearchItemClickListener(listener: OnSearchItemClickListener?) {
        searchItemClickListener = listener
    }

    fun onMenuClick(v: View) {
        hideKeyBoard()
        // If mainActivity is null, the only effect is that the keyboard is hidden.
        mainActivity?.openDrawer()
    }

    companion object {
        fun newInstance(): TabSearchFragment {
            // An empty arguments bundle is attached, so arguments is non-null for the new
            // fragment.
            val args = Bundle()
            val fragment = TabSearchFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
