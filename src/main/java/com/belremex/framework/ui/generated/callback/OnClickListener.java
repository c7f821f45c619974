/*
 * Forwards view clicks to one shared Listener along with the source id given at construction, so a
 * single listener can handle clicks from many views and branch on that id.
 */
package com.belremex.framework.ui.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    // callback impl
    final com.belremex.framework.ui.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;

    public OnClickListener(com.belremex.framework.ui.generated.callback.OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    // listener method impl
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
