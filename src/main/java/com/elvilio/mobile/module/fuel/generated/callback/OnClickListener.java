package com.elvilio.mobile.module.fuel.generated.callback;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

/**
 * Forwards view clicks to a shared Listener and tags each one with the integer source id fixed at
 * construction, so one Listener can tell several click sources apart.
 */
public  final class OnClickListener implements android.view.View.OnClickListener{

    final Listener mListener;

    final int mSourceId;

    public  OnClickListener (Listener listener, int sourceId) { 
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        // The click is recorded before dispatch, so it is captured even if the listener throws.
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public  interface Listener { 
        public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }

}
