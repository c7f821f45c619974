/*
 * Hosts child view controllers as pages of a view pager with a sliding tab strip, and tracks at
 * most one selected tab controller. Lifecycle calls, activity results, permission results and menu
 * calls are forwarded to that tab. After execution, onPostExecute caches tinted tab icons,
 * registers this class for page changes and gives the pager adapter a copy of the child list. Each
 * page selection deactivates the previous tab, executes the new one, records its index and
 * refreshes icons, menu, title and back indicator. The index goes into the saved bundle so the
 * same page can be restored, and onDispose unregisters the page listener.
 */
package com.belremex.cccone.app.ui.viewControllers;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.belremex.cccone.R;
import com.belremex.cccone.app.ui.SlidingTabView;
import com.belremex.cccone.app.ui.SlidingTabViewControllerPagerAdapter;
import com.belremex.framework.ui.android.BaseActivity;
import com.belremex.framework.ui.android.INavigationController;
import com.belremex.framework.ui.android.ViewController;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * A parent view controller that hosts other view controllers in sliding tab
 * layout.
 */
public abstract class SlidingTabViewController<TActivity extends BaseActivity, TView extends SlidingTabView>
        extends ActivityViewController<TActivity, TView>
        implements ViewPager.OnPageChangeListener {

    /**
     * The currently selected tab view controller
     */
    protected ActivityViewController<?, ? extends View> selectedTabViewController;

    /**
     * Collection of cached tab icons to use with the sliding tab layout.
     */
    protected Hashtable<ViewController<?>, BitmapDrawable> tabIcons = new Hashtable<>();

    /**
     * Stores the index of the currently selected tab. Used to persist
     * state across application instances.
     */
    protected Integer selectedTabIndex;

    public SlidingTabViewController(TActivity activity, TView view) {
        super(activity, view);
    }

    public SlidingTabViewController(TActivity activity, TView view, ActivityViewController<?, ? extends View> parentViewController) {
        super(activity, view, parentViewController);
    }

    public SlidingTabViewController(TActivity activity, TView view, INavigationController navigationController) {
        super(activity, view, navigationController, null);
    }

    public SlidingTabViewController(TActivity activity, TView view, INavigationController navigationController, ActivityViewController<?, ? extends View> parentViewController) {
        super(activity, view, navigationController, parentViewController);
    }

    /**
     * Returns false; activation is instead forwarded only to the selected tab, in onActivated and
     * onDeactivated below.
     */
    @Override
    protected boolean shouldActivateChildViewControllers() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The index is written only while a tab is selected, and indexOf yields -1 if that
        // controller is no longer in the list.
        if (selectedTabViewController != null)
            outState.putInt("selectedTabIndex", viewControllers.indexOf(selectedTabViewController));
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            // getInt returns 0 when the key is absent, so a bundle saved with no selection
            // restores the first tab.
            this.selectedTabIndex = savedInstanceState.getInt("selectedTabIndex");

            // If no children are registered yet, the selected controller is left unchanged and
            // only the index is kept.
            if (!viewControllers.isEmpty()) {
                this.selectedTabViewController = (ActivityViewController<?, ? extends View>) viewControllers.get(this.selectedTabIndex);
            }

            // Index 0 is skipped because it is already the pager's starting page; a saved 2, for
            // example, moves to the third page with animation.
            if (this.selectedTabIndex > 0) {
                view.getViewPager().setCurrentItem(this.selectedTabIndex, true);
            }
        }
    }

    @Override
    public Drawable getBackIndicatorDrawable() {
        // Lets the action bar show the selected tab's indicator, or null when no tab is selected.
        return selectedTabViewController == null ? null : selectedTabViewController.getBackIndicatorDrawable();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the selected tab instead of the base, never to both.
        if (selectedTabViewController != null) {
            selectedTabViewController.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (selectedTabViewController != null) {
            selectedTabViewController.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The base always runs first; when a tab is selected, that tab's return value replaces the
        // base's.
        boolean result = super.onPrepareOptionsMenu(menu);

        if (selectedTabViewController != null) {
            return selectedTabViewController.onPrepareOptionsMenu(menu);
        }

        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The base fills the menu first and the selected tab then adds to the same menu and
        // decides the return value.
        boolean result = super.onCreateOptionsMenu(menu);

        if (selectedTabViewController != null) {
            return selectedTabViewController.onCreateOptionsMenu(menu);
        }

        return result;
    }

    @Override
    public boolean onOptionsMenuItemSelected(MenuItem item) {
        // The selected tab sees the item only if the base did not handle it; when the base
        // handled it, this method returns true.
        if (!super.onOptionsMenuItemSelected(item)) {
            if (selectedTabViewController != null) {
                return selectedTabViewController.onOptionsMenuItemSelected(item);
            }
            return false;
        }

        return true;
    }

    @Override
    public void onResume() {
        // The parent resumes before the selected tab; onPause below pauses the parent first in the
        // same way.
        super.onResume();

        if (selectedTabViewController != null) {
            selectedTabViewController.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (selectedTabViewController != null) {
            selectedTabViewController.onPause();
        }
    }

    @Override
    protected void onPostExecute() {
        super.onPostExecute();

        // Prepare the tabs
        prepareTabIcons();
        // Icons are cached before the layout gets them, and this listener drives onPageSelected
        // until onDispose clears it.
        this.view.getSlidingTabLayout().setOnPageChangeListener(this);
        // Passes the shared table whose drawables updateTabIcons later re-tints in place.
        this.view.setTabIcons(tabIcons);

        // The adapter gets a copy, so later changes to viewControllers do not reach the pager.
        this.view.setPagerAdapter(new SlidingTabViewControllerPagerAdapter(new ArrayList<>(viewControllers)));
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // do nothing
    }

    @Override
    public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
        // do nothing
    }

    @Override
    public void onPageSelected(int pageIndex) {
        // If disposed then ignore event
        if (this.isDisposed)
            return;

        // De-activate the currently selected view controller (if there is one)
        if (this.selectedTabViewController != null)
            this.selectedTabViewController.deactivate();

        // Get the newly selected tab view controller
        selectedTabViewController = (ActivityViewController<?, ? extends View>) viewControllers.get(pageIndex);

        // Runs on every selection with the saved state, so returning to a tab executes it again.
        selectedTabViewController.execute(savedInstanceState);

        // Store the selected tab index so it can be saved to bundle state on
        // navigation events
        this.selectedTabIndex = pageIndex;

        // Perform UI operations
        updateTabIcons(pageIndex);
        // These refreshes come after selectedTabViewController is set because each reads it.
        updateMenuItems();
        updateActionBarTitle();
        updateActionBarBackIndicator();
    }

    @Override
    protected void onActivated() {
        super.onActivated();

        // Activate the tab
        if (selectedTabViewController != null) {
            selectedTabViewController.activate();
        }
    }

    @Override
    protected void onDeactivated() {
        super.onDeactivated();

        // De-activate the tab
        if (selectedTabViewController != null) {
            selectedTabViewController.deactivate();
        }
    }

    /**
     * Update the action bar title, uses the title of the tab view controller
     */
    protected void updateActionBarTitle() {
        if (selectedTabViewController == null)
            return;

        // With no tab selected, the current title is kept.
        setTitle(selectedTabViewController.getTitle());
    }

    @Override
    protected void onDispose() {
        // Detaches before base disposal; onPageSelected also ignores events once isDisposed is
        // set.
        this.view.getSlidingTabLayout().setOnPageChangeListener(null);

        super.onDispose();
    }

    private void updateActionBarBackIndicator() {
        if (selectedTabViewController == null)
            return;

        // Without a support action bar there is nothing to update.
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null)
            return;

        // Clearing first falls back to the theme's default indicator when the new tab supplies
        // none, so the previous tab's drawable is not kept.
        actionBar.setHomeAsUpIndicator(null);

        Drawable backIndicatorDrawable = selectedTabViewController.getBackIndicatorDrawable();
        if (backIndicatorDrawable != null) {
            actionBar.setHomeAsUpIndicator(backIndicatorDrawable);
        }
    }

    /**
     * Prepare the tab icons for use in the sliding tab layout
     */
    private void prepareTabIcons() {
        for (ViewController<?> viewController : viewControllers) {
            Integer iconResourceId = viewController.getIconResourceId();
            if (iconResourceId != null) {
                // The cast requires a bitmap resource, and each icon starts with the unselected
                // tint.
                BitmapDrawable icon = (BitmapDrawable) ResourcesCompat.getDrawable(getContext().getResources(), iconResourceId.intValue(), null);
                icon.setColorFilter(
                        context.getResources().getColor(R.color.tab_icon_unselected_color),
                        PorterDuff.Mode.SRC_IN);
                // Keyed by controller so updateTabIcons can look up each tab's drawable.
                tabIcons.put(viewController, icon);
            }
        }
    }

    /**
     * Update the tab icons to reflect the newly selected tab.
     *
     * @param selectedPosition New tab position to highlight.
     */
    protected void updateTabIcons(int selectedPosition) {
        // Resets every icon to the unselected tint and then tints only the selected one; selecting
        // page 1 of three leaves pages 0 and 2 unselected.
        for (ViewController<?> viewController : viewControllers) {
            BitmapDrawable icon = tabIcons.get(viewController);
            if (icon != null) {
                icon.setColorFilter(getContext().getResources().getColor(R.color.tab_icon_unselected_color), PorterDuff.Mode.SRC_IN);
            }
        }

        // Controllers without an icon have no entry, so a null lookup is skipped.
        BitmapDrawable icon = tabIcons.get(viewControllers.get(selectedPosition));
        if (icon != null) {
            icon.setColorFilter(getContext().getResources().getColor(R.color.tab_icon_selected_color), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Invalidate the menu items, requesting that they get refreshed.
     */
    private void updateMenuItems() {
        BaseActivity activity = this.activity;
        // Asks the activity to rebuild its options menu for the newly selected tab.
        activity.invalidateOptionsMenu();
    }
}
