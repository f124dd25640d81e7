/*
 * Adapts item clicks from an autocomplete list to one shared Listener, so that a single Listener
 * can serve several sources, each told apart by the id its callback was built with.
 */
package com.elvilio.mobile.module.ui.generated.callback;

public final class AutoCompleteItemClickListener implements com.elvilio.mobile.module.equipment.create.AutoCompleteItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public AutoCompleteItemClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    // Forwards the click to the listener, tagged with this callback's source id
    @Override
    public void onItemClick(int from) {
        mListener._internalCallbackOnItemClick(mSourceId , from);
    }
    public interface Listener {
        void _internalCallbackOnItemClick(int sourceId , int from);
    }
}
