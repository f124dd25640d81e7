/*
 * Adapts Android's View.OnClickListener to a Listener that takes a numeric source id. Each click
 * first passes the clicked view to HeapInternal, then forwards the source id and the view to the
 * one Listener given at construction.
 */
package com.elvilio.mobile.module.landmark.generated.callback;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(callbackArg_0);
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    // callback interfaces
    public interface Listener {

        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

}
