/*
 * Adapts Android click events to a Listener; each click first hands the view to HeapInternal's
 * capture method, then forwards the view with the stored source id.
 */
package com.elvilio.mobile.module.directions.generated.callback;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    /**
     * Lets one Listener serve several views by telling which one was clicked.
     */
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(callbackArg_0);
        this.mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
