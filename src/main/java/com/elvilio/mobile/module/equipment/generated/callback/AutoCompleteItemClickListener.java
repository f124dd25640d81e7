/*
 * Forwards item clicks from the equipment create screen's autocomplete interface to one shared
 * Listener, tagging each call with this instance's source id so a single handler can tell its
 * views apart.
 */
package com.elvilio.mobile.module.equipment.generated.callback;

public final class AutoCompleteItemClickListener implements com.elvilio.mobile.module.equipment.create.AutoCompleteItemClickListener {
    // callbackImpl
    final Listener mListener;
    // callbackId
    final int mSourceId;

    public AutoCompleteItemClickListener(Listener listener, int id) {
        mListener = listener;
        mSourceId = id;
    }

    @Override
    public void onItemClick(int position) {
        mListener._internalCallbackOnItemClick(mSourceId , position);
    }

    // callbackHandler
    public interface Listener {
        void _internalCallbackOnItemClick(int sourceId , int position);
    }
}
