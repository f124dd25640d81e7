/*
 * Resolves this module's layouts to their binding classes. A layout resource id is first turned
 * into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is compared
 * with the single tag expected for that layout before the binding object is built.
 * InnerLayoutIdLookup maps tag strings back to resource ids, and InnerBrLookup maps property ids
 * to their names. collectDependencies names the three other mappers this one depends on.
 */
package com.elvilio.mobile.module.livestreaming;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.livestreaming.databinding.LiveStreamingDeviceOfflineBindingImpl;
import com.elvilio.mobile.module.livestreaming.databinding.LiveStreamingPlayerChannelBindingImpl;
import com.elvilio.mobile.module.livestreaming.databinding.LiveStreamingPlayerCountdownMessageBindingImpl;
import com.elvilio.mobile.module.livestreaming.databinding.LiveStreamingPlayerFinishBindingImpl;
import com.elvilio.mobile.module.livestreaming.databinding.LiveStreamingPlayerFragmentBindingImpl;
import com.elvilio.mobile.module.livestreaming.databinding.LiveStreamingPlayerPlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and view tags to binding classes. Layouts it doesn't know
 * give null or 0 instead of throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0
   * mean "not one of this module's layouts", and the > 0 checks below rely on it.
   */
  private static final int LAYOUT_LIVESTREAMINGDEVICEOFFLINE = 1;

  private static final int LAYOUT_LIVESTREAMINGPLAYERCHANNEL = 2;

  private static final int LAYOUT_LIVESTREAMINGPLAYERCOUNTDOWNMESSAGE = 3;

  private static final int LAYOUT_LIVESTREAMINGPLAYERFINISH = 4;

  private static final int LAYOUT_LIVESTREAMINGPLAYERFRAGMENT = 5;

  private static final int LAYOUT_LIVESTREAMINGPLAYERPLAYER = 6;

  /**
   * The capacity of 6 matches the six entries put in the static block. Keys are layout resource
   * ids and values are the local indexes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.livestreaming.R.layout.live_streaming_device_offline, LAYOUT_LIVESTREAMINGDEVICEOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.livestreaming.R.layout.live_streaming_player_channel, LAYOUT_LIVESTREAMINGPLAYERCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.livestreaming.R.layout.live_streaming_player_countdown_message, LAYOUT_LIVESTREAMINGPLAYERCOUNTDOWNMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.livestreaming.R.layout.live_streaming_player_finish, LAYOUT_LIVESTREAMINGPLAYERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.livestreaming.R.layout.live_streaming_player_fragment, LAYOUT_LIVESTREAMINGPLAYERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvilio.mobile.module.livestreaming.R.layout.live_streaming_player_player, LAYOUT_LIVESTREAMINGPLAYERPLAYER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, so get returns 0, the if is skipped and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose view carries no tag cannot be matched to a binding, so the method
      // fails with an exception rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag for its layout. Any other tag on a known layout throws
      // IllegalArgumentException, and the message includes the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_LIVESTREAMINGDEVICEOFFLINE: {
          if ("layout/live_streaming_device_offline_0".equals(tag)) {
            return new LiveStreamingDeviceOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_streaming_device_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVESTREAMINGPLAYERCHANNEL: {
          if ("layout/live_streaming_player_channel_0".equals(tag)) {
            return new LiveStreamingPlayerChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_streaming_player_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVESTREAMINGPLAYERCOUNTDOWNMESSAGE: {
          if ("layout/live_streaming_player_countdown_message_0".equals(tag)) {
            return new LiveStreamingPlayerCountdownMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_streaming_player_countdown_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVESTREAMINGPLAYERFINISH: {
          if ("layout/live_streaming_player_finish_0".equals(tag)) {
            return new LiveStreamingPlayerFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_streaming_player_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVESTREAMINGPLAYERFRAGMENT: {
          if ("layout/live_streaming_player_fragment_0".equals(tag)) {
            return new LiveStreamingPlayerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_streaming_player_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVESTREAMINGPLAYERPLAYER: {
          if ("layout/live_streaming_player_player_0".equals(tag)) {
            return new LiveStreamingPlayerPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_streaming_player_player is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the six ids in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This overload takes several root views. A null or empty array returns null before any
    // lookup, and only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check control falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/live_streaming_player_finish_0" gives
    // R.layout.live_streaming_player_finish. Any other string finds no entry and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 31 are stored, so every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.resources.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds only _all and vm, under the same numbers BR gives them (0 and 31).
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(31, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each layout's expected root tag to its resource id. These strings must match the ones
     * tested in getDataBinder, or getLayoutId and getDataBinder will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/live_streaming_device_offline_0", com.elvilio.mobile.module.livestreaming.R.layout.live_streaming_device_offline);
      sKeys.put("layout/live_streaming_player_channel_0", com.elvilio.mobile.module.livestreaming.R.layout.live_streaming_player_channel);
      sKeys.put("layout/live_streaming_player_countdown_message_0", com.elvilio.mobile.module.livestreaming.R.layout.live_streaming_player_countdown_message);
      sKeys.put("layout/live_streaming_player_finish_0", com.elvilio.mobile.module.livestreaming.R.layout.live_streaming_player_finish);
      sKeys.put("layout/live_streaming_player_fragment_0", com.elvilio.mobile.module.livestreaming.R.layout.live_streaming_player_fragment);
      sKeys.put("layout/live_streaming_player_player_0", com.elvilio.mobile.module.livestreaming.R.layout.live_streaming_player_player);
    }
  }
}
