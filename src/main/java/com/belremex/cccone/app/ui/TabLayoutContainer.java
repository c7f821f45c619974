/*
 * Leaves supplying the tab layout and pager to subclasses and wires both to a pager adapter in one
 * call.
 */
package com.belremex.cccone.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A view holding a tab layout over a view pager; subclasses supply both from their layout.
 */
public abstract class TabLayoutContainer extends LinearLayout {

    public TabLayoutContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets the adapter on the pager and builds one tab per page from the adapter's page titles.
     */
    public void configureWithPagerAdapter(TabViewControllerPagerAdapter<?> pagerAdapter) {
        // The adapter goes on first because setupWithViewPager builds its tabs from the adapter
        // already on the pager.
        getViewPager().setAdapter(pagerAdapter);
        getTabLayout().setupWithViewPager(getViewPager());
    }

    /**
     * Both getters are called again on every configure, so they must already return the views.
     */
    public abstract TabLayout getTabLayout();

    public abstract ViewPager getViewPager();
}
