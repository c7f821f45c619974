/*
 * Image view that skips drawing in two cases rather than hand a bad bitmap to the canvas: when its
 * BitmapDrawable holds a recycled bitmap, and when that bitmap takes 100 MiB or more. A recycled
 * bitmap is reported to an optional listener, which is held only weakly so this view does not keep
 * it alive, while an oversized one is logged as an error. Other drawables, and a BitmapDrawable
 * with no bitmap, draw normally.
 */
package com.belremex.framework.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.exceptions.CCCException;

import java.lang.ref.WeakReference;

public class CCCImageView extends AppCompatImageView {

    // Notified when onDraw finds that the bitmap has already been recycled.
    private WeakReference<Listener> listener;

    public CCCImageView(Context context) {
        super(context);
    }

    public CCCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CCCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passing null clears the listener; otherwise only a weak reference is kept, so the caller has
     * to hold the listener itself.
     */
    public void setListener(Listener listener) {
        if(listener == null) {
            this.listener = null;
        }
        else {
            this.listener = new WeakReference<>(listener);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean shouldDraw = true;

        final Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            final Bitmap bitmap = bitmapDrawable.getBitmap();

            if (bitmap != null) {
                // Checked on every draw, so the listener can be called many times while the
                // recycled bitmap stays set.
                if (bitmap.isRecycled()) {
                    shouldDraw = false;
                    Tracer.traceInfo("CCCImageView::onDraw cannot draw bitmap since it is recycled.");
                    if(this.listener != null) {
                        Listener l = this.listener.get();
                        if(l != null) {
                            l.onBitmapRecycled(this);
                        }
                        else {
                            // Once the listener has been collected the reference is dropped, so
                            // later draws skip the lookup.
                            Tracer.traceInfo("CCCImageView::onDraw Weak Listener has been GC'd, setting reference to null.");
                            this.listener = null;
                        }
                    }
                }
                else if (bitmap.getByteCount() < 104857600)
                {
                    // Bitmap is less than 100MB
                    shouldDraw = true;
                }
                else {
                    // Reached at 104857600 bytes (100 × 1024 × 1024) or more; a 5000 × 6000
                    // ARGB_8888 bitmap takes 5000 × 6000 × 4 = 120,000,000 bytes and is not drawn.
                    shouldDraw = false;

                    // We need to know why we're not drawing the bitmap because of the size.
                    CCCException ex = new CCCException("Bitmap too large");
                    Tracer.traceError(ex, "Can't draw picture. Picture is over 100MB");
                }
            }
        }

        if (shouldDraw) {
            super.onDraw(canvas);
        }
    }

    public interface Listener {
        public void onBitmapRecycled(CCCImageView imageView);
    }
}
