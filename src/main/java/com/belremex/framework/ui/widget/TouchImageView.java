/*
 * Draws its drawable through one matrix, always with ScaleType.MATRIX internally. The matrix is
 * rebuilt by updateMatrix from the drawable size, the view size, a base scale chosen by the user's
 * scale type, and the shared zoom, panX and panY state. The scale detector sees every touch event.
 * The gesture detector sees events only while no pinch is in progress, so a drag during a pinch
 * does not also pan. Pinch and double tap go through zoomBy, which clamps the zoom and shifts the
 * pan to keep the touched point in place. Dragging changes the pan directly, and updateMatrix
 * clamps it to the image edges.
 */
package com.belremex.framework.ui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms with a pinch or a double tap and pans the zoomed image with a drag.
 * At zoom 1 the image is placed as its scale type says: unscaled and centered for CENTER, fitted
 * and centered otherwise. The zoom stays between {@link #getMinZoom()} and {@link #getMaxZoom()}.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float DEFAULT_MAX_ZOOM = 3f;

    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private ScaleType userScaleType;
    private float minZoom = 1f;
    private float maxZoom = DEFAULT_MAX_ZOOM;
    private float zoom = 1f;
    private float panX;
    private float panY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Calling the superclass method bypasses the override below, so MATRIX is not recorded as
        // the user's scale type.
        super.setScaleType(ScaleType.MATRIX);
        // A scale type from XML reaches the override during the superclass constructor. This field
        // has no initializer, so that value survives. Otherwise the default is FIT_CENTER.
        if (userScaleType == null) {
            userScaleType = ScaleType.FIT_CENTER;
        }
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Only a tap confirmed not to be part of a double tap becomes a click.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Zooms in to the maximum, or back to 1 when already zoomed.
                float target = zoom > 1f ? 1f : maxZoom;
                // For example, with a maximum of 3, zoom 1 gives a factor of 3 and zoom 2 gives
                // 0.5 back to 1.
                zoomBy(target / zoom, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the previous position minus the current one, so
                // subtracting them makes the image follow the finger.
                panX -= distanceX;
                panY -= distanceY;
                updateMatrix();
                return true;
            }
        });
    }

    @Override
    public void setScaleType(ScaleType type) {
        // The view always draws through its own matrix; the type only sets the placement at zoom 1.
        userScaleType = type;
        updateMatrix();
    }

    @Override
    public ScaleType getScaleType() {
        // This reports the stored type rather than the MATRIX the view actually uses.
        return userScaleType;
    }

    public float getMinZoom() {
        return minZoom;
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
        // A factor of 1 clamps the current zoom into the new bounds. For example, lowering the
        // maximum to 2 while at zoom 3 zooms out to 2 about the center.
        zoomBy(1f, getWidth() / 2f, getHeight() / 2f);
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
        zoomBy(1f, getWidth() / 2f, getHeight() / 2f);
    }

    /**
     * Returns to zoom 1 with the image in its unpanned place.
     */
    public void resetZoom() {
        zoom = 1f;
        panX = 0f;
        panY = 0f;
        updateMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image is placed again with the current zoom, and the pan is clamped to its size.
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The base scale and the pan limits depend on the view size, so they are recomputed.
        updateMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // All events are consumed, so the view keeps receiving the whole gesture.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // applied is the ratio that actually takes effect after clamping. For example, at zoom 3
        // with a maximum of 3, a factor of 2 applies 1 and moves nothing.
        float newZoom = Math.max(minZoom, Math.min(maxZoom, zoom * factor));
        float applied = newZoom / zoom;
        // Keeps the point under the focus in place while the zoom changes.
        float centerX = getWidth() / 2f + panX;
        float centerY = getHeight() / 2f + panY;
        // For example, in a 400 px view with no pan, the center is at 200. A focus at 300 with
        // applied 2 moves the pan by -100, so the touched point stays at 300.
        panX += (focusX - centerX) * (1 - applied);
        panY += (focusY - centerY) * (1 - applied);
        zoom = newZoom;
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (drawable == null || viewWidth == 0 || viewHeight == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            // Without an image, a laid-out size or a known image size there is nothing to place,
            // and the state is kept until the next call.
            return;
        }
        float imageWidth = drawable.getIntrinsicWidth();
        float imageHeight = drawable.getIntrinsicHeight();
        // CENTER draws the image unscaled at zoom 1. Any other type fits the whole image. For
        // example, an 800 by 400 image in a 400 by 400 view gets a base scale of 0.5.
        float baseScale = userScaleType == ScaleType.CENTER
                ? 1f
                : Math.min(viewWidth / imageWidth, viewHeight / imageHeight);
        float scale = baseScale * zoom;
        float scaledWidth = imageWidth * scale;
        float scaledHeight = imageHeight * scale;

        // An image larger than the view pans only as far as its edges; a smaller one stays centered.
        float maxPanX = Math.max(0f, (scaledWidth - viewWidth) / 2f);
        // Continuing that example at zoom 2, the image is 800 by 400, so panX may reach 200 either
        // way and panY stays 0.
        float maxPanY = Math.max(0f, (scaledHeight - viewHeight) / 2f);
        panX = Math.max(-maxPanX, Math.min(maxPanX, panX));
        panY = Math.max(-maxPanY, Math.min(maxPanY, panY));

        imageMatrix.setScale(scale, scale);
        // The translation first centers the scaled image, then adds the clamped pan.
        imageMatrix.postTranslate((viewWidth - scaledWidth) / 2f + panX, (viewHeight - scaledHeight) / 2f + panY);
        setImageMatrix(imageMatrix);
    }
}
