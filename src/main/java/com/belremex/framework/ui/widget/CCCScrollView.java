/*
 * Scroll view that asks an optional listener about each scroll change and passes the change on to
 * the superclass only when the listener returns true. With no listener set, every change is passed
 * on.
 */
package com.belremex.framework.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView which lets a listener decide whether a scroll change is passed on.
 */
public class CCCScrollView extends ScrollView {
    private CCCScrollChangeListener listener;

    public interface CCCScrollChangeListener {
        boolean scrollDidChange(int scrollXPosition, int scrollYPosition, int oldX, int oldY);
    }

    public CCCScrollView(Context context) {
        super(context);
        init();
    }

    public CCCScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CCCScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CCCScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {

    }

    public void setScrollChangedListener(CCCScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int scrollXPosition, int scrollYPosition, int oldX, int oldY) {
        if (listener != null) {
            // The scroll position has already moved by the time this runs, so returning false does
            // not undo the scroll; it only skips the superclass handling of the change, such as
            // notifying its scroll change listener.
            boolean scrollApproved = listener.scrollDidChange(scrollXPosition, scrollYPosition, oldX, oldY);
            if (scrollApproved) {
                super.onScrollChanged(scrollXPosition, scrollYPosition, oldX, oldY);
            }
        }
        else {
            super.onScrollChanged(scrollXPosition, scrollYPosition, oldX, oldY);
        }
    }
}
