package com.belremex.cccone.app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController;

import java.util.List;

/**
 * Provides a pager adapter for displaying sliding tabs that map to a view controller.
 * @param <T> Type. The type of view controllers stored in the datasource.
 */
public class SlidingTabViewControllerPagerAdapter<T extends ActivityViewController<?, ? extends View>> extends PagerAdapter {

    // Stores the data source for the pages in the pager adapter.
    private List<T> datasource;

    /**
     * Constructs an instance of the pager adapter with the list of view controllers backing each page.
     *
     * @param datasource List containing all view controllers in the pager adapter.
     */
    public SlidingTabViewControllerPagerAdapter(List<T> datasource) {
        this.datasource = datasource;
    }

    /**
     * This does not call notifyDataSetChanged(), so the caller has to call it after swapping the
     * list.
     */
    public void setDatasource(List<T> datasource){
        this.datasource = datasource;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The controller's view is added directly, so each controller must supply a view that has
        // no parent.
        View view = datasource.get(position).getView();
        container.addView(view);

        return view;
    }

    @Override
    public int getCount() {
        return datasource.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, as returned by instantiateItem.
        return view == (View)object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return datasource.get(position).getTitle();
    }

    /**
     * Destroys the page passed in at the position given.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    /**
     * Gets the datasource used for the pager adapter.
     * @return datasource used
     */
    public List<T> getDatasource() {
        return datasource;
    }
}
