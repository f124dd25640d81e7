/*
 * Binds the map-select screen's search toolbar and results list to a view model. Typed text goes
 * from the TextWatcher to viewModel.setSearchText, and the view model's items, searchText and
 * isSearchFocused LiveData flow back into the adapter, the field and the location button. The
 * field is unfocusable until it is clicked. Gaining focus is reported to the view model right
 * away, but focus is set back to false only through hideSearchPanel, which after 300 ms also
 * clears the text. Construction needs the fragment's view to exist, and dispose detaches the focus
 * listener and releases the adapter.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.core.etc.OnBackPressedListener
import com.elvilio.mobile.module.mapselection.R
import com.elvilio.mobile.module.mapselection.databinding.MapSelectFragmentBinding
import com.elvilio.mobile.module.mapselection.selectOnMap.search.SearchAdapter
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModelItem
import io.reactivex.disposables.Disposable

/**
 * The callbacks default to no-ops. The class implements the scroll, focus and back-press
 * interfaces itself, so setupUI registers `this` for them.
 */
class SearchCoordinator(
    var fragment: SearchCoordinatorFragment,
    var viewModel: SearchCoordinatorViewModel,

    var onSearchItemSelect: (SearchViewModelItem) -> Unit = {},
    var onGoBack: () -> Unit = {},
    var searchListener: SearchCoordinatorSelectListener? = null
) : RecyclerView.OnScrollListener(), Disposable, View.OnFocusChangeListener,
    OnBackPressedListener {

    // Set only by dispose and read only by isDisposed.
    private var _isDisposed: Boolean = false

    // These getters are evaluated on every access and throw IllegalStateException when the
    // fragment returns null, for example once its view is gone.
    private val context: Context
        get() = fragment.getContext()
            ?: throw IllegalStateException("Required value was null.")

    private val binding: MapSelectFragmentBinding
        get() = fragment.binding
            ?: throw IllegalStateException("Required value was null.")

    private val viewLifecycleOwner: LifecycleOwner
        get() = fragment.getViewLifecycleOwner()
            ?: throw IllegalStateException("Required value was null.")

    private var searchAdapter: SearchAdapter? = null
    // Throws once dispose has nulled the adapter, so setSearchItems fails after disposal.
    private fun requireSearchAdapter(): SearchAdapter {
        return searchAdapter
            ?: throw IllegalStateException("Required value was null.")
    }

    // Running setupUI here means the fragment's binding, context and view lifecycle owner must all
    // be non-null at construction time.
    init {
        setupUI()
    }

    private fun setupUI() {
        searchAdapter = SearchAdapter(SearchAdapter.OnItemClickListener(::onSearchItemClick))
        binding.searchPanel.list.adapter = searchAdapter
        binding.searchPanel.list.layoutManager = LinearLayoutManager(context)
        // Registering this class as a scroll listener lets onScrollStateChanged hide the keyboard
        // when the user starts dragging the list.
        binding.searchPanel.list.addOnScrollListener(this)

        binding.searchToolbar.searchField.setHint(R.string.directions_search_toolbar_hint)
        // The field only becomes focusable once it is clicked
        binding.searchToolbar.searchField.isFocusable = false
        // Because the field starts unfocusable, a touch does not focus it;
        // onSearchToolbarFieldClick turns focus on.
        binding.searchToolbar.searchField.isFocusableInTouchMode = false
        binding.searchToolbar.searchField.onFocusChangeListener = this
        binding.searchToolbar.searchField.setOnClickListener(this::onSearchToolbarFieldClick)

        // The watcher also fires for programmatic setText calls, including those made in
        // setSearchText and afterPanelHide.
        binding.searchToolbar.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                this@SearchCoordinator.onSearchToolbarFieldTextChanged(s)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.searchToolbar.clearTextBtn.setOnClickListener(this::onSearchBarClearClick)
        binding.searchToolbar.menuIcon.setOnClickListener(this::onSearchMenuIconClick)

        // These observers are tied to the view lifecycle, so they stop when the fragment's view is
        // destroyed.
        viewModel.searchModel.items.observe(viewLifecycleOwner, ::setSearchItems)
        viewModel.searchModel.searchText.observe(viewLifecycleOwner, ::setSearchText)
        viewModel.isSearchFocused.observe(viewLifecycleOwner, ::onSearchFocusChange)
    }

    // Scaling to 0 hides the my-location button while search is focused, and scaling to 1 brings
    // it back.
    internal fun onSearchFocusChange(isFocused: Boolean) {
        if (isFocused) {
            binding.fabMyLocation.animate().scaleX(0f).scaleY(0f).start()
        } else {
            binding.fabMyLocation.animate().scaleX(1f).scaleY(1f).start()
        }
    }

    private fun onSearchBarClearClick(v: View) {
        // Clearing the field fires the TextWatcher, which pushes "" to the view model.
        binding.searchToolbar.searchField.setText("")
    }

    private fun onSearchMenuIconClick(v: View) {
        onGoBack()
    }

    private fun onSearchToolbarFieldClick(view: View?) {
        if (view == null) {
            return
        }
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        // requestFocus triggers onFocusChange, which reports focus true to the view model.
        view.requestFocus()
        showKeyboard(view)
    }

    private fun onSearchToolbarFieldTextChanged(text: CharSequence?) {
        // A null text is sent as an empty string.
        viewModel.setSearchText(text?.toString() ?: "")
    }

    internal fun setSearchText(text: String) {
        // Skipping setText when the text is equal stops the watcher from echoing the same text
        // back to the view model in a loop.
        if (binding.searchToolbar.searchField.text.toString() != text) {
            binding.searchToolbar.searchField.setText(text)
        }
        // For example, "a" shows the clear button and "" hides it.
        binding.searchToolbar.clearTextBtn.visibility = if (text.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun onSearchToolbarFieldFocusChange(isFocused: Boolean) {
        // Only gaining focus is forwarded. Losing focus reaches the view model through
        // afterPanelHide.
        if (isFocused) {
            viewModel.setSearchFieldFocus(isFocused)
        }
    }

    internal fun setSearchItems(v: List<SearchViewModelItem>) {
        requireSearchAdapter().setElementsAndUpdate(v)
    }

    // The listener runs first, then the hide is scheduled, then the callback runs. The field text
    // is cleared 300 ms later, after both have run.
    private fun onSearchItemClick(v: SearchViewModelItem) {
        searchListener?.onSearchSelect(this, v)
        hideSearchPanel()
        onSearchItemSelect(v)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            // The list takes focus away from the field, but the view model's focus flag is left
            // unchanged here.
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                binding.searchPanel.list.requestFocus()
                hideKeyboard()
            }
        }
    }

    private fun showKeyboard(view: View) {
        fragment.showKeyboard(view)
    }

    private fun hideKeyboard() {
        fragment.hideKeyBoard(binding.root)
    }

    fun hideSearchPanel() {
        // A null value counts as not focused, so nothing happens.
        if (viewModel.isSearchFocused.value == true) {
            binding.searchToolbar.searchField.isFocusable = false
            binding.searchToolbar.searchField.isFocusableInTouchMode = false
            hideKeyboard()
            // Resetting focus and clearing the text run 300 ms later on the root view's handler.
            binding.root.postDelayed(::afterPanelHide, 300)
        }
    }

    private fun afterPanelHide() {
        viewModel.setSearchFieldFocus(false)
        // Safe calls skip clearing the text if the binding is gone by then, while the focus flag
        // is still reset. Clearing the text fires the watcher with "".
        fragment.binding?.searchToolbar?.searchField?.setText("")
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        onSearchToolbarFieldFocusChange(hasFocus)
    }

    fun isFocused(): Boolean {
        // Returns false when the value is null.
        return viewModel.isSearchFocused.value == true
    }

    override fun onBackPressed(navController: NavController): Boolean {
        // Returns true to consume the back press while search is focused. Returns false to leave
        // it to other handlers.
        return if (isFocused()) {
            hideSearchPanel()
            true
        } else {
            false
        }
    }

    override fun dispose() {
        // The text watcher, the click and scroll listeners and the LiveData observers stay
        // registered. The observers end with the view lifecycle.
        binding.searchToolbar.searchField.onFocusChangeListener = null
        searchAdapter?.release()
        searchAdapter = null

        _isDisposed = true
    }

    override fun isDisposed(): Boolean {
        return _isDisposed
    }
}
