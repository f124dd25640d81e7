/*
 * Adapts the platform's CompoundButton checked-change callback to a Listener keyed by an integer
 * source id, so one Listener can serve several views. Each event is first passed to the
 * HeapInternal capture hook, then forwarded with the stored id.
 */
package com.elvilio.mobile.module.incidents.generated.callback;

import android.widget.CompoundButton;

import com.heapanalytics.android.internal.HeapInternal;

public final class OnCheckedChangeListener
    implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;

    /**
     * Passed back unchanged on every event so the Listener can tell which view fired.
     */
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // The capture runs before the Listener, so it still records the event if the Listener
        // throws.
        HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(view, isChecked);
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId, view, isChecked);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton view, boolean isChecked);
    }
}
