/*
 * Shows the live stream of one equipment. It reads the equipment id from its arguments, injects a
 * view model factory through the Dagger component and builds the view model with that id. Once the
 * view exists it wires the view model's LiveData to the channel list, duration label, volume icon,
 * full-screen layout and back navigation, and hands the view model's player to the player view.
 * Taps on channel rows go back to the view model as channel ids, and onDestroyView detaches the
 * listeners and the player before dropping the binding.
 */
package com.elvilio.mobile.module.livestreaming.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.core.extentions.dp
import com.elvilio.mobile.module.livestreaming.R
import com.elvilio.mobile.module.livestreaming.databinding.LiveStreamingPlayerFragmentBinding
import com.elvilio.mobile.module.livestreaming.di.DaggerLiveStreamingComponent
import com.elvilio.mobile.module.livestreaming.di.LiveStreamingComponentDependencies
import com.elvilio.mobile.module.ui.DoubleTapListener
import com.elvilio.mobile.module.ui.recycler.AbstractRecyclerAdapter
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

/**
 * Must stay equal to the companion's key of the same name, which createArgs writes.
 */
private const val PARAM_EQUIPMENT_ID = "equipmentId"

/**
 * Serves as both the channel adapter's data provider and its click listener.
 */
class LiveStreamingPlayerFragment : BaseFragment(), ChannelsAdapterDataProvider, AbstractRecyclerAdapter.OnClickItemListener {

    private var binding: LiveStreamingPlayerFragmentBinding? = null

    @Inject
    lateinit var viewModelFactory: LiveStreamingPlayerViewModel.Factory

    /**
     * Runs once, on the first read of viewModel, and needs onCreate's injection to have run
     * because viewModelFactory is lateinit. It sets the equipment id on the injected factory
     * before returning it: createArgs(42) stores "42", which getString reads back and toInt turns
     * into 42. A missing argument fails with the error message, and a non-numeric string fails in
     * toInt.
     */
    val viewModel by viewModels<LiveStreamingPlayerViewModel> {
        viewModelFactory.equipmentId = (requireArguments().getString(PARAM_EQUIPMENT_ID)?.toInt()
            ?: error("EquipmentId is required"))
        viewModelFactory
    }

    val playerHeight = 360.dp

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is set before any later step reads
        // viewModel. The cast fails if the host does not register
        // LiveStreamingComponentDependencies.
        DaggerLiveStreamingComponent.builder()
            .liveStreamingComponentDependencies(
                findComponentDependenciesProvider()[LiveStreamingComponentDependencies::class.java] as LiveStreamingComponentDependencies
            )
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LiveStreamingPlayerFragmentBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(checkNotNull(binding)) {
            // Lets the layout's binding expressions on vm follow LiveData only while the view
            // lifecycle is active.
            lifecycleOwner = viewLifecycleOwner

            toolbar.setNavigationOnClickListener { goBack() }
            vm = viewModel
            channelsRecyclerView.adapter = channelsAdapter

            viewModel.error.observe(viewLifecycleOwner, this@LiveStreamingPlayerFragment::showError)
            viewModel.currentPlayerIndex.observe(viewLifecycleOwner, this@LiveStreamingPlayerFragment::onCurrentPlayerIndexChanged)
            viewModel.playStatus.observe(viewLifecycleOwner, this@LiveStreamingPlayerFragment::onPlayerStateChange)
            // The channels LiveData must not hold null when observed; a null value throws at the
            // !!.
            viewModel.channels.observe(viewLifecycleOwner) { channelsAdapter.setElementsAndUpdate(it!!) }
            // A restart event from the view model is answered by calling its restart, so the
            // restart only runs while this view is observing.
            viewModel.onRestart.observe(viewLifecycleOwner) { viewModel.restart() }
            viewModel.onClose.observe(viewLifecycleOwner) { goClose() }
            viewModel.isFullScreen.observe(viewLifecycleOwner, this@LiveStreamingPlayerFragment::setFullScreen)

            // The full-screen button and a double tap both call toggleFullScreen; the new state
            // comes back through isFullScreen into setFullScreen.
            playerWrapper.mainPlayer.findViewById<FrameLayout>(R.id.exo_fullscreen_button).setOnClickListener {
                viewModel.toggleFullScreen()
            }

            playerWrapper.mainPlayer.setOnTouchListener(DoubleTapListener(requireContext(),
                onDoubleClick = { viewModel.toggleFullScreen() },
                onSingleClick = {}
            ))

            // The player belongs to the view model's controller, so it outlives this view;
            // onDestroyView sets the view's player back to null.
            playerWrapper.mainPlayer.player = viewModel.playerController.getPlayer()

            viewModel.formattedVideoDuration.observe(viewLifecycleOwner, this@LiveStreamingPlayerFragment::setDuration)

            viewModel.playerController.isVolumeOn().observe(viewLifecycleOwner, this@LiveStreamingPlayerFragment::setVolumeOn)

            playerWrapper.mainPlayer.findViewById<FrameLayout>(R.id.volume).setOnClickListener {
                viewModel.toggleVolume()
            }
        }

    }

    /**
     * Looked up on every read, and throws once binding is null after onDestroyView.
     */
    val durationTextView: TextView
        get() = checkNotNull(binding).playerWrapper.mainPlayer.findViewById<TextView>(R.id.duration)

    private fun setDuration(value: String?) {
        durationTextView.text = value
    }

    private fun setVolumeOn(isOn: Boolean) {
        val icon = checkNotNull(binding).playerWrapper.mainPlayer.findViewById<AppCompatImageView>(R.id.volume_icon)
        icon.setImageResource(if (isOn) R.drawable.ic_baseline_volume_up_24 else R.drawable.ic_baseline_volume_off_24)
    }

    /**
     * Created once per fragment instance and reused when the view is recreated; the adapter gets
     * this fragment as both its data provider and its click listener.
     */
    val channelsAdapter: ChannelsAdapter by lazy {
        ChannelsAdapter(this).apply {
            setOnClickItemListener(this@LiveStreamingPlayerFragment)
        }
    }

    val channelsRecyclerView: RecyclerView get() = checkNotNull(binding).playerWrapper.channels

    private fun setFullScreen(isEnabled: Boolean) {
        with (checkNotNull(binding)) {
            val layoutParams = playerWrapper.mainPlayer.layoutParams as ConstraintLayout.LayoutParams

            layoutParams.bottomToBottom = root.id

            if (isEnabled) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                layoutParams.height = 0.dp
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            }

            // Assigning the params back makes the view request a new layout; changing the params
            // object alone would not.
            playerWrapper.mainPlayer.layoutParams = layoutParams
        }
    }

    private fun onCurrentPlayerIndexChanged(playerIndex: Int) {
    }

    private fun onPlayerStateChange(status: PlayStatus) {
    }

    private fun goClose() {
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        // These listeners capture the fragment and the view model, and the view model's player holds
        // the view's own listeners, so all are detached before the view is released.
        binding?.playerWrapper?.mainPlayer?.apply {
            setControllerVisibilityListener(null)
            setOnTouchListener(null)
            player = null
        }

        super.onDestroyView()
        // Binding-based getters such as durationTextView and channelsRecyclerView throw from here
        // until the next onCreateView.
        binding = null
    }

    /**
     * Every channel gets the same player from the controller, whichever model is passed.
     */
    override fun getExoPlayer(model: PlayerModel): SimpleExoPlayer? = viewModel.playerController.getPlayer()

    override fun onClickItem(adapter: AbstractRecyclerAdapter<*>, holder: AbstractRecyclerAdapter.BindingHolder, position: Int) {
        // The row position is turned into a channel by the view model, and that channel's id is
        // played.
        viewModel.playChannel(viewModel.getChannel(position).id)
    }

    companion object {
        private const val PARAM_EQUIPMENT_ID = "equipmentId"

        @JvmStatic
        fun createArgs(equipmentId: Int): Bundle {
            return bundleOf(
                PARAM_EQUIPMENT_ID to equipmentId.toString(),
            )
        }
    }
}
