/*
 * Relays a view click to one shared Listener together with this instance's source id, so a single
 * handler can serve many views.
 */
package com.elvilio.mobile.module.equipment.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    // callbackImpl
    final Listener mListener;
    // callbackId
    final int mSourceId;

    public OnClickListener(Listener listener, int id) {
        mListener = listener;
        mSourceId = id;
    }

    @Override
    public void onClick(android.view.View arg0) {
        // Analytics capture runs first, so a click is recorded even when the handler throws.
        com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(arg0);
        mListener._internalCallbackOnClick(mSourceId , arg0);
    }

    // callbackHandler
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View arg0);
    }
}
