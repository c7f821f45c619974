/*
 * A scroll view holding one SlidingTabStrip. setViewPager registers an inner page listener and
 * builds one tab per adapter page. As the pager scrolls, that listener moves the strip's indicator
 * and this view's scroll position, marks the selected tab, and then forwards each event to the
 * listener set with setOnPageChangeListener. The custom tab view, distributeEvenly and
 * SlidingTabLayoutListener are read only while tabs are built. They must therefore be set before
 * setViewPager, or they do not affect existing tabs.
 */
package com.belremex.framework.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A horizontal row of tabs, one per page of a {@link ViewPager}, that follows the pager as it
 * scrolls. Tapping a tab selects its page. Tabs are plain text views unless a custom tab layout
 * is set with {@link #setCustomTabView(int, int)}.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the indicator color for the tab at a position.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    /**
     * The padding is in dp and converted with the screen density. The text size is in sp.
     */
    private static final int TAB_VIEW_PADDING_DIPS = 16;
    private static final int TAB_VIEW_TEXT_SIZE_SP = 12;

    private final SlidingTabStrip tabStrip;
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private boolean distributeEvenly;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener;
    private SlidingTabLayoutListener slidingTabLayoutListener;
    /**
     * This listener is kept so it can be removed from the previous pager when another one is set.
     * That stops an old pager from driving this strip.
     */
    private InternalViewPagerListener internalPageListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the strip to the full width when the tabs are narrower, which the
        // equal weights of distributeEvenly rely on.
        setFillViewport(true);
        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public SlidingTabStrip getTabStrip() {
        return tabStrip;
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    /**
     * When true every tab gets an equal share of the width.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * Builds each tab from {@code layoutResId}; its title goes to the text view {@code textViewId}, or to the
     * root view when {@code textViewId} is 0.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    public void setSlidingTabLayoutListener(SlidingTabLayoutListener listener) {
        slidingTabLayoutListener = listener;
    }

    /**
     * Receives the pager's page events after this layout has handled them.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPagerPageChangeListener = listener;
    }

    /**
     * Builds one tab for each page of {@code viewPager}'s adapter and follows its scrolling.
     */
    public void setViewPager(ViewPager viewPager) {
        // Tabs are removed even when the new pager is null. That leaves an empty strip, with the
        // old pager no longer attached.
        tabStrip.removeAllViews();
        if (this.viewPager != null && internalPageListener != null) {
            this.viewPager.removeOnPageChangeListener(internalPageListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            internalPageListener = new InternalViewPagerListener();
            viewPager.addOnPageChangeListener(internalPageListener);
            populateTabStrip();
        }
    }

    public void setSelectedPage(int position) {
        if (viewPager != null) {
            // This is checked before setCurrentItem, because afterwards the pager is always on
            // this page.
            boolean isCurrent = viewPager.getCurrentItem() == position;
            viewPager.setCurrentItem(position);
            // The pager announces no selection of the page it is already on: announce it here.
            if (isCurrent && viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageSelected(position);
            }
        }
        // The strip and the tabs' selected state are updated directly, even when no pager is set.
        tabStrip.onViewPagerPageChanged(position, 0f);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(position == i);
        }
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gets no tabs.
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            TextView tabTitleView = null;
            if (tabViewLayoutId != 0) {
                // The custom layout is inflated with the strip as parent but not attached, so it
                // gets LinearLayout params. With a title id of 0 the root itself is the title
                // view. A title view that is not a TextView gets no text.
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                View titleView = tabViewTextViewId != 0 ? tabView.findViewById(tabViewTextViewId) : tabView;
                if (titleView instanceof TextView) {
                    tabTitleView = (TextView) titleView;
                }
            } else {
                tabTitleView = createDefaultTabView();
                tabView = tabTitleView;
            }
            if (distributeEvenly) {
                // When distributeEvenly is set, every tab gets width 0 and weight 1. The default
                // text view has no params yet, so new ones are made. For example, three tabs on a
                // 360 px strip get 120 px each.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                if (lp == null) {
                    lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
                }
                lp.width = 0;
                lp.weight = 1;
                tabView.setLayoutParams(lp);
            }
            if (tabTitleView != null) {
                tabTitleView.setText(adapter.getPageTitle(i));
            }
            final int position = i;
            // A tap only moves the pager. The pager's onPageSelected then updates the strip and
            // the selected state.
            tabView.setOnClickListener(v -> viewPager.setCurrentItem(position));
            if (slidingTabLayoutListener != null) {
                // The hook runs before the tab is added, so it can adjust the view first.
                slidingTabLayoutListener.onPrepareTabView(tabView, i);
            }
            tabStrip.addView(tabView);
            // The selected state reflects the pager's page at the time the tabs are built.
            tabView.setSelected(i == viewPager.getCurrentItem());
        }
    }

    private TextView createDefaultTabView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP);
        // For example, a density of 2 gives 32 px of padding on every side.
        int padding = (int) (TAB_VIEW_PADDING_DIPS * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private void scrollToTab(int tabIndex, float positionOffset) {
        // Positions with no tab, such as pages added after the tabs were built, are ignored.
        if (tabIndex < 0 || tabIndex >= tabStrip.getChildCount()) {
            return;
        }
        View selectedChild = tabStrip.getChildAt(tabIndex);
        // The scroll lands on the tab's left edge plus the offset share of its width. For example,
        // a tab at left 200 that is 100 wide with offset 0.5 gives 250.
        int targetScrollX = selectedChild.getLeft() + (int) (positionOffset * selectedChild.getWidth());
        scrollTo(targetScrollX, 0);
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {

        /**
         * This starts at 0, which is ViewPager.SCROLL_STATE_IDLE.
         */
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the page at the left and positionOffset runs from 0 to 1 towards the
            // next page, so the indicator and the scroll both follow the drag continuously.
            tabStrip.onViewPagerPageChanged(position, positionOffset);
            scrollToTab(position, positionOffset);
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // A tap moves the pager without a drag, so the strip is moved here when not dragging.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0f);
            }
            // Exactly one tab is marked selected, the one matching the page.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(position == i);
            }
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageSelected(position);
            }
        }
    }
}
