/*
 * Adapter that forwards each checked-state change to a shared Listener together with the fixed
 * source id it was built with, letting one Listener tell apart several bound sources.
 */
package com.belremex.cccone.generated.callback;

public final class OnCheckedStateChangedListener implements com.belremex.cccone.views.workFile.photoDetail.views.OnCheckedStateChangedListener {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, boolean checked);
    }
    public OnCheckedStateChangedListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(boolean checked) {
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId, checked);
    }
}
