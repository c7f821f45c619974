/*
 * Custom FrameLayout that inflates video_capture_view into itself, keeps the SurfaceView found
 * there and registers itself as that surface's holder callback. Callers reach the surface through
 * getSurfaceView. Of the three callbacks, only surfaceCreated acts, and it only writes a debug
 * trace.
 */
package com.belremex.cccone.views.vinScan.vinCapture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.belremex.cccone.R;
import com.belremex.framework.core.common.api.Tracer;

public final class CaptureView extends FrameLayout implements SurfaceHolder.Callback {
    private SurfaceView surfaceView;

    /**
     * All three constructors end in init, so the layout and callback are in place whichever one is
     * used.
     */
    public CaptureView(Context context) {
        super(context);
        init();
    }

    public CaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CaptureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Tracer.traceDebug("CaptureView::surfaceCreated");
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Passing this as root attaches the inflated views here, which lets findViewById locate
     * R.id.surfaceView. If the layout lacked that id, addCallback would throw.
     */
    private void init() {
        // Inflate the view XML.
        LayoutInflater.from(getContext()).inflate(R.layout.video_capture_view, this);
        surfaceView = this.findViewById(R.id.surfaceView);

        surfaceView.getHolder().addCallback(this);

    }

    /**
     * Returns the surface view to which the capture camera feed will be presented.
     */
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }


}
