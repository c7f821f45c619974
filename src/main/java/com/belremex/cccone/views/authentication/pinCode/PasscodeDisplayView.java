/*
 * Draws a row of four circles that show how many passcode characters have been entered, and offers
 * a shake-and-vibrate cue. setDisplayPasscode stores the text and invalidates the view so draw
 * repaints; draw fills one circle per character and outlines the rest. Both constructors share
 * init, which builds the single paint that draw restyles for each circle.
 */
package com.belremex.cccone.views.authentication.pinCode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belremex.cccone.R;

/**
 * This view just displays four circles to indicate a passcode be entered.
 * It does not handle receiving user input.
 */
public final class PasscodeDisplayView extends View {

    /**
     * Only its length is read when drawing; null counts as nothing entered.
     */
    private String displayPasscode;

    private Paint paint;

    public PasscodeDisplayView(Context context) {
        super(context);

        init(null);
    }

    public PasscodeDisplayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        init(attributeSet);
    }

    public void setDisplayPasscode(String passcode) {
        displayPasscode = passcode;
        invalidate();
    }

    private void init(AttributeSet attributeSet) {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.main_color));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Radius is half the padded height: height 40 with 4 top and 4 bottom padding gives radius
        // 16.
        final float radius = ((float) canvas.getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        float yCord = radius + 1;
        final float diameter = radius * 2;
        final float spacing = getResources().getDimension(R.dimen.passcode_component_spacing);

        final int enteredLength = displayPasscode == null ? 0 : displayPasscode.length();
        float x = radius + getPaddingLeft();
        for (int i = 0; i < 4; ++i) {
            // Lengths above four still fill just the four circles; a null or empty passcode leaves
            // all of them outlined.
            if (enteredLength > i) {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(x, yCord, radius, paint);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(x, yCord, radius, paint);
            }
            // With radius 16 and spacing 8, centers fall at 16, 56, 96 and 136 past the left
            // padding.
            x += diameter + spacing;
        }
    }

    /**
     * Runs a shake animation and vibrates the device.
     */
    public void shakeAndVibrate() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), com.belremex.framework.ui.R.anim.shake);
        startAnimation(animation);
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(500);
        }
    }
}
