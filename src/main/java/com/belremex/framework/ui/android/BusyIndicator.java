/*
 * Shows a blocking overlay whose content is either a text busy view or the content of a view
 * controller. A single Overlay is created lazily on the first show and reused afterwards. Each
 * later show only swaps its content. The minimum visibility duration and the back-press flag are
 * copied into the Overlay only when it is created, so changing them after the first show does not
 * affect the existing overlay. hide forwards to the Overlay and still runs the callback when
 * nothing is showing.
 */
package com.belremex.framework.ui.android;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.belremex.framework.core.android.base.ForActivity;
import com.belremex.framework.core.android.tools.ContextUtil;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.objectmodel.Action;
import com.belremex.framework.ui.android.appDialog.DialogKt;
import com.belremex.framework.ui.widget.BusyIndicatorView;
import com.belremex.framework.ui.widget.alerts.IBusyIndicatorView;

import javax.inject.Inject;

public final class BusyIndicator implements IBusyIndicatorView {

    private final Context context;
    private Overlay overlay;
    /**
     * Copied into the Overlay only at creation. The default 0 means no minimum.
     */
    private long minimumVisiblityDurationMs = 0;
    private boolean allowBackPress = true;

    @Inject
    public BusyIndicator(@ForActivity Context context) {
        this.context = context;
    }

    @Override
    public void show(String busyText) {
        showInternal(new BusyIndicatorView(context, busyText));
    }

    @Override
    public void show(IViewController<?> viewController) {
        // A disposed controller is skipped and only traced, so nothing is shown.
        if (!viewController.isDisposed()) {
            // execute runs before the content is read, so the overlay shows the view as execute
            // leaves it.
            viewController.execute();
            showInternal(viewController.getViewContent());
        } else {
            Tracer.traceInfo("cannot show busy-indicator, VC already disposed: " + viewController.getSimpleClassName());
        }
    }

    private void showInternal(View v) {
        if (overlay == null) {
            overlay = new Overlay(context, allowBackPress);
            overlay.setMinimumVisiblityDurationMs(minimumVisiblityDurationMs);
            DialogKt.dismissOnDestroy(overlay);
        }
        // The content is replaced on every call, even while showing, so a second show with new
        // text updates the visible overlay.
        overlay.setContentView(v);

        // Shows only when not already visible and the context is still valid. Failures are traced,
        // not thrown.
        if (!overlay.isShowing() && ContextUtil.isContextValid(context)) {
            try {
                overlay.show();
            } catch (Exception e) {
                Tracer.traceError(e, "Failed to show Overlay");
            }
        }
    }

    @Override
    public void hide() {
        hide(true, null);
    }

    @Override
    public void hide(boolean animate, @Nullable Action action) {
        // With no overlay, or one already hidden, the callback runs immediately, so callers get it
        // either way.
        if (overlay == null || !overlay.isShowing()) {
            if (action != null) {
                action.invoke();
            }
            return;
        }
        overlay.dismiss(animate, action);
    }

    @Override
    public boolean isShowing() {
        return overlay == null ? false : overlay.isShowing();
    }

    @Override
    public long getMinimumVisiblityDurationMs() {
        return minimumVisiblityDurationMs;
    }

    /**
     * Set the minimum duration in milliseconds before the BusyIndicator
     * should be hidden.  By default this will be 0 (no delay)
     */
    @Override
    public void setMinimumVisiblityDurationMs(long value) {
        this.minimumVisiblityDurationMs = value;
    }

    /**
     * Takes effect only if set before the first show, because the overlay is created once.
     */
    public void setAllowBackPress(boolean allowBackPress) {
        this.allowBackPress = allowBackPress;
    }
}
