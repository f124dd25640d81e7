package com.elvilio.mobile.module.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.core.picaso.PicasoCircleTransform
import com.elvilio.mobile.module.data.entity.AccountEntity
import com.elvilio.mobile.module.data.entity.UserEntity
import com.elvilio.mobile.module.drawer.di.DaggerDrawerComponent
import com.elvilio.mobile.module.drawer.di.DrawerComponentDependencies
import com.squareup.picasso.Picasso
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

/**
 * Side-menu fragment: it wires the menu items to the router, renders the user and account data
 * from DrawerViewModel, and forwards drawer opening to the view model.
 */
internal class DrawerFragment : Fragment(), DrawerLayout.DrawerListener {

    private lateinit var mMenuPanel: View
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAccountExpandBtn: View
    private lateinit var mAccountExpandBtnIcon: ImageView
    private lateinit var mUserName: TextView
    private lateinit var mUserImage: ImageView
    private lateinit var mUserAccountName: TextView
    private lateinit var mAppVersion: TextView
    private lateinit var mMessagesCount: AppCompatTextView
    private lateinit var mIncidentsInboxCount: AppCompatTextView

    private lateinit var mAdapter: AccountsListAdapter
    private lateinit var mLayoutManager: RecyclerView.LayoutManager

    @Inject
    lateinit var router: DrawerRouter

    @Inject
    lateinit var viewModelFactory: DrawerViewModel.Factory

    private val viewModel: DrawerViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so router and viewModelFactory are set before any
        // later callback uses them. The viewModels delegate reads viewModelFactory on first access
        // and would throw if it were not yet injected.
        DaggerDrawerComponent
            .builder()
            .drawerComponentDependencies(
                findComponentDependenciesProvider()
                    .get(DrawerComponentDependencies::class.java) as DrawerComponentDependencies
            )
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_drawer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mMenuPanel = view.findViewById(R.id.drawer_menu)
        mRecyclerView = view.findViewById(R.id.drawer_accounts_list)
        mAccountExpandBtn = view.findViewById(R.id.drawer_account_btn)
        mAccountExpandBtnIcon = view.findViewById(R.id.drawer_account_btn_icon)
        mUserName = view.findViewById(R.id.user_name)
        mUserImage = view.findViewById(R.id.user_icon)
        mUserAccountName = view.findViewById(R.id.user_account_name)
        mMessagesCount = view.findViewById(R.id.messages_count)
        mIncidentsInboxCount = view.findViewById(R.id.incidents_count)
        mAppVersion = view.findViewById(R.id.app_version)

        view.findViewById<View>(R.id.drawer_item_livemap).setOnClickListener {
            router.goToLiveMap(this)
        }
        view.findViewById<View>(R.id.drawer_item_messages).setOnClickListener {
            router.goToMessages(this)
        }
        view.findViewById<View>(R.id.drawer_item_equipment).setOnClickListener {
            router.goToEquipment(this)
        }
        view.findViewById<View>(R.id.drawer_item_immobilizers).setOnClickListener {
            router.goToImmobilizers(this)
        }
        view.findViewById<View>(R.id.drawer_item_settings).setOnClickListener {
            router.goToSettings(this)
        }
        view.findViewById<View>(R.id.drawer_item_sign_out).setOnClickListener {
            viewModel.logout()
        }
        view.findViewById<View>(R.id.drawer_item_support).setOnClickListener {
            router.goToSupport(this)
        }

        view.findViewById<View>(R.id.drawer_incidents).run {
            setOnClickListener {
                // Inside run, this is the View, so the fragment has to be named explicitly for the
                // router.
                router.goToIncidentsInbox(this@DrawerFragment)
            }
        }

        mUserImage.setOnClickListener {
            router.goToUserProfile(this)
        }

        // The layout manager is attached before the adapter, so the list has a layout when items
        // arrive.
        mLayoutManager = LinearLayoutManager(view.context)

        mRecyclerView.run {
            layoutManager = mLayoutManager
        }

        mAdapter = AccountsListAdapter(
            clickListener = {
                viewModel.selectAccount(it)
            }
        )

        mRecyclerView.run {
            adapter = mAdapter
        }

        mAccountExpandBtn.setOnClickListener {
            viewModel.toggleMenu()
        }

        // The observers are bound to viewLifecycleOwner, so they are removed with the view.
        // Handlers that call requireView() or touch the lateinit views therefore only run while
        // the view exists.
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::onNavigationEvent)
        viewModel.showMenu.observe(viewLifecycleOwner, ::showMenu)
        viewModel.account.observe(viewLifecycleOwner, ::updateAccount)
        viewModel.accounts.observe(viewLifecycleOwner, ::updateAccounts)
        viewModel.user.observe(viewLifecycleOwner, ::updateUser)
        viewModel.notificationCount.observe(viewLifecycleOwner, ::updateNotificationCount)
        viewModel.menuProperties.observe(viewLifecycleOwner, ::updateMenuProperties)
        viewModel.incidentsInboxCount.observe(viewLifecycleOwner, ::updateIncidentsCount)
        viewModel.unreadTicketComments.observe(viewLifecycleOwner, ::updateSupportCounter)

        mAppVersion.text = resources.getString(R.string.app_version_n, viewModel.getAppVersionName())
    }

    /**
     * Only SignIn leads anywhere; any other event is ignored.
     */
    private fun onNavigationEvent(event: NavigationEvent) {
        if (event == NavigationEvent.SignIn) {
            router.goToSignIn(this)
        }
    }

    private fun updateIncidentsCount(count: Int) {
        mIncidentsInboxCount.visibility =
            if (count > 0)
                View.VISIBLE
            else
                View.GONE

        mIncidentsInboxCount.text = count.toString()
    }

    private fun updateMenuProperties(model: MenuPropertiesModel) {
        val view = requireView()

        view.findViewById<View>(R.id.drawer_item_livemap).run {
            visibility = if (model.showLiveMap) View.VISIBLE else View.GONE
        }

        view.findViewById<View>(R.id.drawer_item_messages).run {
            visibility = if (model.showMessages) View.VISIBLE else View.GONE
        }

        view.findViewById<View>(R.id.drawer_item_equipment).run {
            visibility = if (model.showEquipment) View.VISIBLE else View.GONE
        }

        view.findViewById<View>(R.id.drawer_item_immobilizers).run {
            visibility = if (model.showImmobilizers) View.VISIBLE else View.GONE
        }

        view.findViewById<View>(R.id.drawer_item_settings).run {
            visibility = if (model.showSettings) View.VISIBLE else View.GONE
        }

        view.findViewById<View>(R.id.drawer_item_sign_out).run {
            visibility = if (model.showSignOut) View.VISIBLE else View.GONE
        }

        // Only the incidents and support items are null-checked, so the layout may omit them. The
        // items above are assumed to be present.
        view.findViewById<View>(R.id.drawer_incidents)?.run {
            visibility = if (model.showIncidentsInbox) View.VISIBLE else View.GONE
        }

        view.findViewById<View>(R.id.drawer_item_support)?.run {
            visibility = if (model.showSupportTickets) View.VISIBLE else View.GONE
        }
    }

    private fun updateNotificationCount(count: Int) {
        mMessagesCount.visibility =
            if (count > 0)
                View.VISIBLE
            else
                View.GONE

        mMessagesCount.text = count.toString()
    }

    private fun updateSupportCounter(count: Int) {
        // The support counter is hidden only when the count is exactly 0. The messages and
        // incidents counters are hidden for any count of 0 or less.
        requireView().findViewById<TextView>(R.id.support_count).run {
            visibility = if (count == 0) View.GONE else View.VISIBLE
            text = count.toString()
        }
    }

    private fun updateUser(user: UserEntity) {
        // The placeholder shows until the avatar loads. The loaded image is cropped to a circle.
        Picasso.get()
            .load(user.avatarUrl)
            .transform(PicasoCircleTransform())
            .placeholder(R.drawable.ic_user_avatar)
            .into(mUserImage)
        mUserName.text = user.fullName
    }

    private fun updateAccount(account: AccountEntity) {
        mUserAccountName.text = account.name
        // A full rebind lets every row reflect the new active id, not just the rows that changed.
        mAdapter.activeId = account.id
        mAdapter.notifyDataSetChanged()
    }

    private fun updateAccounts(items: List<AccountEntity>) {
        // The expand arrow appears only with two or more accounts. With 0 or 1 there is nothing to
        // switch to.
        mAccountExpandBtnIcon.visibility = if (items.size > 1) View.VISIBLE else View.GONE
        mAdapter.setItems(items)
        mAdapter.notifyDataSetChanged()
    }

    private fun showMenu(isShowMenu: Boolean) {
        // The menu panel and the accounts list are mutually exclusive. A drop-down arrow means the
        // menu is showing and the account list is hidden.
        mAccountExpandBtnIcon.setImageResource(
            if (isShowMenu) R.drawable.ic_mdi_arrow_drop_down else R.drawable.ic_mdi_arrow_drop_up
        )
        mMenuPanel.visibility =
            if (isShowMenu)
                View.VISIBLE
            else
                View.GONE

        mRecyclerView.visibility =
            if (isShowMenu)
                View.GONE
            else
                View.VISIBLE
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        //Do nothing
    }

    /**
     * Of the DrawerListener callbacks, only opening is forwarded to the view model. Slide, close
     * and state changes are ignored.
     */
    override fun onDrawerOpened(drawerView: View) {
        viewModel.onDrawerOpened()
    }

    override fun onDrawerClosed(drawerView: View) {
        //Do nothing
    }

    override fun onDrawerStateChanged(newState: Int) {
        //Do nothing
    }
}
