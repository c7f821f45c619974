/*
 * A LinearLayout of tab views that also draws the selection indicator. SlidingTabLayout reports
 * the current page and scroll fraction through onViewPagerPageChanged. onDraw then draws a bar of
 * indicatorThickness pixels along the bottom edge, moved between the current tab and the next one
 * by that fraction. The bar's color comes from the tab colorizer, and no bar is drawn until a
 * colorizer is set.
 */
package com.belremex.framework.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of tab views of a {@link SlidingTabLayout}. It draws the selection indicator under the
 * selected tab, sliding it towards the next tab while the pager scrolls.
 */
public class SlidingTabStrip extends LinearLayout {

    private static final int INDICATOR_THICKNESS_DIPS = 3;

    private final Paint indicatorPaint = new Paint();
    private final int indicatorThickness;
    private SlidingTabLayout.TabColorizer tabColorizer;
    private int selectedPosition;
    private float selectionOffset;

    public SlidingTabStrip(Context context) {
        this(context, null);
    }

    public SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default. Enabling drawing is what lets the indicator appear.
        setWillNotDraw(false);
        indicatorThickness = (int) (INDICATOR_THICKNESS_DIPS * getResources().getDisplayMetrics().density);
    }

    void setCustomTabColorizer(SlidingTabLayout.TabColorizer colorizer) {
        tabColorizer = colorizer;
        invalidate();
    }

    void onViewPagerPageChanged(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int childCount = getChildCount();
        // No bar is drawn without tabs or a colorizer, or when the stored position has no tab.
        if (childCount == 0 || selectedPosition >= childCount || tabColorizer == null) {
            return;
        }
        View selectedTab = getChildAt(selectedPosition);
        int left = selectedTab.getLeft();
        int right = selectedTab.getRight();
        int color = tabColorizer.getIndicatorColor(selectedPosition);

        if (selectionOffset > 0f && selectedPosition < childCount - 1) {
            View nextTab = getChildAt(selectedPosition + 1);
            // The edges move linearly towards the next tab. For example, a tab spanning 0 to 100,
            // a next tab spanning 100 to 250 and an offset of 0.4 give a bar from 40 to 160.
            left = (int) (selectionOffset * nextTab.getLeft() + (1f - selectionOffset) * left);
            right = (int) (selectionOffset * nextTab.getRight() + (1f - selectionOffset) * right);
        }

        indicatorPaint.setColor(color);
        canvas.drawRect(left, getHeight() - indicatorThickness, right, getHeight(), indicatorPaint);
    }
}
