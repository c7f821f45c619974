/*
 * Abstract tab container that connects a pager adapter of view controllers to a SlidingTabLayout
 * and a ViewPager that subclasses supply. setPagerAdapter must be called first: it sets the
 * adapter on the pager, registers this view as the layout listener and links the two. The layout
 * then calls onPrepareTabView to give each tab the icon stored for its controller in tabIcons.
 */
package com.belremex.cccone.app.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.belremex.cccone.R;
import com.belremex.framework.ui.android.ViewController;
import com.belremex.framework.ui.widget.SlidingTabLayout;
import com.belremex.framework.ui.widget.SlidingTabLayoutListener;

import java.util.Hashtable;

public abstract class SlidingTabView extends LinearLayout implements SlidingTabLayoutListener{
    protected SlidingTabViewControllerPagerAdapter<?> pagerAdapter;

    /**
     * Keys are the controllers in the adapter's datasource. A controller with no entry gets a null
     * drawable, which clears its tab icon.
     */
    protected Hashtable<ViewController<?>, BitmapDrawable> tabIcons = new Hashtable<>();

    public SlidingTabView(Context context) {
        super(context);
        // init is called from the constructor, before any subclass field initializers run, so
        // subclass fields are still at their defaults inside init.
        init(null, 0);
    }

    public SlidingTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SlidingTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    protected abstract void init(AttributeSet attrs, int defStyle);

    @Override
    public void onPrepareTabView(View view, int position) {
        // Looks for the standard icon id inside the tab view. Tabs without that id are skipped.
        ImageView imageView = view.findViewById(android.R.id.icon);

        if (imageView != null) {
            // Needs pagerAdapter to be set, and position must be valid in the adapter's
            // datasource.
            imageView.setImageDrawable(tabIcons.get(pagerAdapter.getDatasource().get(position)));
        }
    }

    public void setTabIcons(Hashtable<ViewController<?>, BitmapDrawable> tabIcons) {
        // The given entries are copied into this table, so later changes to the caller's table
        // have no effect. Hashtable rejects null keys and values.
        this.tabIcons.clear();
        this.tabIcons.putAll(tabIcons);
    }

    public void setPagerAdapter(SlidingTabViewControllerPagerAdapter<?> pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
        configureTabs();
    }

    private void configureTabs() {
        // Thrown explicitly, so the check runs even when Java assertions are disabled.
        if(null == pagerAdapter)
            throw new AssertionError("pagerAdapter cannot be null");

        // Assign the adapter to the view pager.
        getViewPager().setAdapter(pagerAdapter);

        // Setup the view pager to work with the SlidingTabLayout.
        getSlidingTabLayout().setSlidingTabLayoutListener(this);
        getSlidingTabLayout().setCustomTabView(R.layout.tab_view, 0);

        // Returns the same colour for every position, whatever the position is.
        getSlidingTabLayout().setCustomTabColorizer((position) ->
                ContextCompat.getColor(SlidingTabView.this.getContext(), R.color.tab_selected_tab_indicator_color));

        // Runs after the listener, tab view and colorizer are set, so subclasses can override
        // those settings before the layout is bound to the pager.
        customizeTabs(getSlidingTabLayout());

        getSlidingTabLayout().setViewPager(getViewPager());
        // Always starts on the first page.
        getSlidingTabLayout().setSelectedPage(0);
    }

    /**
     * Empty hook that subclasses may override to change the tab layout.
     */
    protected void customizeTabs(SlidingTabLayout slidingTabLayout){

    }

    /**
     * Gets the ViewPager object configured for this sliding tab view.
     * @return ViewPager object configured for this sliding tab view.
     */
    public abstract ViewPager getViewPager();

    public abstract SlidingTabLayout getSlidingTabLayout();
}
