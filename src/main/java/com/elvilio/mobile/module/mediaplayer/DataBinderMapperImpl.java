/*
 * Maps this module's three layouts to their binding classes for the data-binding framework. A
 * layout resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the exact tag string for
 * that layout before the matching BindingImpl is built. getLayoutId goes the other way, from tag
 * to resource id, and collectDependencies lists further mappers for layouts outside this module.
 */
package com.elvilio.mobile.module.mediaplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.mobile.module.mediaplayer.databinding.HistoryMediaPlayerBindingImpl;
import com.elvilio.mobile.module.mediaplayer.databinding.HistoryMediaPlayerChannelPreviewBindingImpl;
import com.elvilio.mobile.module.mediaplayer.databinding.HistoryMediaPlayerNotifyViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of ours".
   */
  private static final int LAYOUT_HISTORYMEDIAPLAYER = 1;

  private static final int LAYOUT_HISTORYMEDIAPLAYERCHANNELPREVIEW = 2;

  private static final int LAYOUT_HISTORYMEDIAPLAYERNOTIFYVIEW = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_media_player, LAYOUT_HISTORYMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_media_player_channel_preview, LAYOUT_HISTORYMEDIAPLAYERCHANNELPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_media_player_notify_view, LAYOUT_HISTORYMEDIAPLAYERNOTIFYVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.history_media_player maps to 1 and takes the first case, while a layout
    // from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag is rejected only for known layouts; unknown layouts return null
      // before the tag is read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HISTORYMEDIAPLAYER: {
          // The tag must equal this exact string; a view carrying another layout's tag throws
          // IllegalArgumentException rather than returning null.
          if ("layout/history_media_player_0".equals(tag)) {
            return new HistoryMediaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_media_player is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYMEDIAPLAYERCHANNELPREVIEW: {
          if ("layout/history_media_player_channel_preview_0".equals(tag)) {
            return new HistoryMediaPlayerChannelPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_media_player_channel_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYMEDIAPLAYERNOTIFYVIEW: {
          if ("layout/history_media_player_notify_view_0".equals(tag)) {
            return new HistoryMediaPlayerNotifyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_media_player_notify_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. For a known layout only the first view's tag is checked,
    // and the method still returns null afterwards.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 (_all) is registered, so every other BR id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the base adapters mapper and the resources module's mapper, so bindings from those
    // modules can also be resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvilio.mobile.module.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each table sits in its own nested class, so it is built on first use of that lookup rather
   * than when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/history_media_player_0", R.layout.history_media_player);
      sKeys.put("layout/history_media_player_channel_preview_0", R.layout.history_media_player_channel_preview);
      sKeys.put("layout/history_media_player_notify_view_0", R.layout.history_media_player_notify_view);
    }
  }
}
