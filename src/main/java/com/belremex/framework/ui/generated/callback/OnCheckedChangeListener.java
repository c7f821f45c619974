/*
 * Adapts CompoundButton check changes to one shared Listener, tagging each call with the integer
 * source id fixed at construction so that a single listener can serve several buttons and tell
 * them apart. The button and its new checked state are passed on unchanged.
 */
package com.belremex.framework.ui.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // callback impl
    final com.belremex.framework.ui.generated.callback.OnCheckedChangeListener.Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(com.belremex.framework.ui.generated.callback.OnCheckedChangeListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    // listener method impl
    public void onCheckedChanged(android.widget.CompoundButton view, boolean isChecked) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, view, isChecked);
    }

    public static interface Listener {
        public void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
