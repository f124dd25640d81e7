/*
 * Turns a platform click into a Listener callback tagged with the integer id given at
 * construction, so one Listener can serve several views and tell them apart by sourceId.
 */
package com.elvilio.mobile.module.tempsensors.generated.callback;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

            @Override
        public void onClick(android.view.View p0) {
            // HeapInternal receives the click before the Listener does; the id passed on is the
            // one fixed in the constructor.
            HeapInternal.capture_android_view_View_OnClickListener_onClick(p0);
            mListener._internalCallbackOnClick(mSourceId, p0);
        }

    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg0);
    }
}
