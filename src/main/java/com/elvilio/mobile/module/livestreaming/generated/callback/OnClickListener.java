/*
 * Adapts a View.OnClickListener to a single Listener callback. Each click first hands the view to
 * the analytics capture call, then forwards it with the sourceId fixed at construction. One
 * Listener can therefore serve several views and tell them apart by that id.
 */
package com.elvilio.mobile.module.livestreaming.generated.callback;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class OnClickListener
    implements android.view.View.OnClickListener {
    final Listener mListener;

    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
