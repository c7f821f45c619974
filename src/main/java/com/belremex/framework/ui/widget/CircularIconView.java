/*
 * Drawable that paints a tinted circle with an icon centered on it into its own square bitmap,
 * once, at construction. The public constructor loads the icon and the circle shape, tints the
 * circle with the given color resource, and hands both to init. init draws the background across
 * the whole bitmap and then the icon inside it, and subclasses can reuse the protected constructor
 * and override either drawing step.
 */
package com.belremex.framework.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.belremex.framework.ui.R;

import java.lang.ref.WeakReference;

public class CircularIconView extends BitmapDrawable {
    public static final int CIRCLE_DRAWABLE_RES = R.drawable.image_rounded_corner;

    /**
     * Held weakly so this drawable does not keep the context alive.
     */
    final WeakReference<Context> context;

    protected CircularIconView(Context context, int size) {
        super(
                context.getResources(),
                Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888));
        this.context = new WeakReference<Context>(context);
    }

    public CircularIconView(
            Context context,
            int size,
            int resColor,
            int iconResId,
            int iconWidth,
            int iconHeight) {
        // Creates a blank size × size ARGB_8888 bitmap for init to paint; size must be positive
        // for the bitmap to be created.
        this(context, size);

        Drawable iconDrawable = AppCompatResources.getDrawable(context, iconResId);
        Drawable circleDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, CIRCLE_DRAWABLE_RES));
        DrawableCompat.setTint(circleDrawable, ContextCompat.getColor(context,resColor));
        circleDrawable.mutate();
        circleDrawable.invalidateSelf();
        init(iconDrawable, circleDrawable, size, iconWidth, iconHeight);
    }

    protected void init(Drawable iconDrawable, Drawable background, int size, int iconWidth, int iconHeight) {
        // Create the bitmap
        Canvas bitmapCanvas = new Canvas(this.getBitmap());

        // Draw the background.
        drawBackground(background, bitmapCanvas, size);

        // Draw the icon
        drawIcon(iconDrawable, bitmapCanvas, size, iconWidth, iconHeight);
    }

    protected void drawBackground(Drawable background, Canvas bitmapCanvas, int size) {
        background.setBounds(0, 0, size, size);
        background.draw(bitmapCanvas);
    }

    protected void drawIcon(Drawable icon, Canvas bitmapCanvas, int size, int iconWidth, int iconHeight) {
        // Draw the icon into the center of the bitmap canvas.
        int iconMarginY = (size - iconHeight) / 2;
        // Integer division centers the icon: for size 48 and icon 24 the margin is 12 and the
        // bounds run from 12 to 36, while for an odd gap of 23 the margin is 11 and the spare
        // pixel falls on the far side. An icon larger than size gets a negative margin and is
        // clipped at the bitmap edges.
        int iconMarginX = (size - iconWidth) / 2;

        icon.setBounds(
                iconMarginX,
                iconMarginY,
                iconWidth + iconMarginX,
                iconHeight + iconMarginY);
        icon.draw(bitmapCanvas);
    }
}
