/*
 * Hosts child view controllers as ViewPager pages and keeps the selected one in step with the
 * host. onPostExecute builds the pager adapter, registers this class as the page listener and
 * selects page 0. Each later page change runs onPageSelected, which deactivates the old tab,
 * executes the new one and refreshes the menu and back indicator. Lifecycle, menu, permission and
 * activity-result calls are forwarded to the selected tab. Its index is saved to and read from the
 * instance state bundle under the key selectedTabIndex.
 */
package com.belremex.cccone.app.ui.viewControllers

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.belremex.cccone.app.ui.TabLayoutContainer
import com.belremex.cccone.app.ui.TabViewControllerPagerAdapter
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController

import java.util.ArrayList

/**
 * A view controller that contains sub-view controllers and shows one item at a time using a view pager (tabbed ui).
 */
abstract class TabViewController<TActivity : BaseActivity, TView : TabLayoutContainer>(
    act: TActivity,
    view: TView,
    navigator: INavigationController?,
    parent: ActivityViewController<*, *>? = null
) : ActivityViewController<TActivity, TView>(act, view, navigator, parent),
    ViewPager.OnPageChangeListener {

    // region Fields
    private var selectedTabIndex: Int = 0
    /**
     * This is the single child that receives the forwarded activation, pause/resume, menu,
     * permission and activity-result calls. Other tabs get none of these.
     */
    private var selectedTabViewController: ActivityViewController<*, out View>? = null
    private var initialPageSelectCompleted = false
    // endregion Fields
    // region Properties
    fun getSelectedTabViewController() = selectedTabViewController

    override fun getBackIndicatorDrawable(): Drawable?
    {
        val vc = selectedTabViewController
        return vc?.backIndicatorDrawable
    }
    // endregion Properties
    // region BaseActivity
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // With no selected tab nothing is written, so a later restore reads the Bundle default of
        // 0.
        if (selectedTabViewController != null) {
            outState.putInt(
                "selectedTabIndex",
                viewControllers.indexOf(selectedTabViewController)
            )
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState != null) {
            // Bundle.getInt returns 0 when the key is missing, so an unsaved state restores the
            // first tab.
            selectedTabIndex = savedInstanceState.getInt("selectedTabIndex")
            if (viewControllers.size > 0) selectedTabViewController = viewControllers[
                    selectedTabIndex
            ] as ActivityViewController<*, *>
            // Page 0 is the pager's starting page, so only later tabs are scrolled to. Once this
            // listener is registered, ViewPager reports the change through onPageSelected.
            if (selectedTabIndex > 0) {
                view.viewPager.setCurrentItem(
                    selectedTabIndex,
                    true
                )
            }
        }
    }
    // endregion BaseActivity
    // region ActivityViewController
    override fun onActivated() {
        super.onActivated()
        // Only the selected tab is activated here, matching shouldActivateChildViewControllers
        // returning false for the rest.
        if (selectedTabViewController != null) selectedTabViewController!!.activate()
    }

    override fun onDeactivated() {
        super.onDeactivated()
        if (selectedTabViewController != null) selectedTabViewController!!.deactivate()
    }

    override fun onPostExecute() {
        super.onPostExecute()
        // The adapter gets a copy of viewControllers, so controllers added to the list afterwards
        // do not reach the pager.
        val adapter = TabViewControllerPagerAdapter(ArrayList(viewControllers))
        view.viewPager.addOnPageChangeListener(this)
        view.configureWithPagerAdapter(adapter)
        // ViewPager does not call onPageSelected for the page it starts on, so the first tab is
        // selected by hand here.
        onPageSelected(0) // By default select the first page after post execute.
    }

    override fun onResume() {
        super.onResume()
        if (selectedTabViewController != null) selectedTabViewController!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (selectedTabViewController != null) selectedTabViewController!!.onPause()
    }

    /**
     * When this returns false, a tab only becomes active through onPageSelected and onActivated,
     * both of which act on the selected tab alone.
     */
    override fun shouldActivateChildViewControllers(): Boolean {
        // By default we don't activate child VCs for tab VCs, although this can be overridden.
        // This flag will determine if selected child VCs are paused/resumed, but they must also be activated.
        return false
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val shouldShow = super.onPrepareOptionsMenu(menu)
        // super still runs first so this controller can add its own items, but the selected tab's
        // return value decides whether the menu is shown.
        return if (selectedTabViewController != null) {
            selectedTabViewController!!.onPrepareOptionsMenu(menu)
        } else shouldShow
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val shouldShow = super.onCreateOptionsMenu(menu)
        return if (selectedTabViewController != null) {
            selectedTabViewController!!.onCreateOptionsMenu(menu)
        } else shouldShow
    }

    override fun onOptionsMenuItemSelected(menuItem: MenuItem): Boolean {
        val handled = super.onOptionsMenuItemSelected(menuItem)
        // The selected tab sees the item only when this controller's own handling returned false.
        if (!handled && selectedTabViewController != null) {
            return selectedTabViewController!!.onOptionsMenuItemSelected(menuItem)
        }
        return false
    }

    private fun updateMenuItems() {
        // The cast requires the host to be an AppCompatActivity. Invalidating makes the framework
        // call onCreateOptionsMenu and onPrepareOptionsMenu again, which now reach the newly
        // selected tab.
        val activity = activity as AppCompatActivity
        activity.invalidateOptionsMenu()
    }

    private fun updateActionBarBackIndicator() {
        val vc = selectedTabViewController
        if (vc != null) {
            val activity = activity as AppCompatActivity
            val actionBar: ActionBar? = activity.supportActionBar
            if (actionBar != null) {
                // Behavior: if a child VC returns a back-indicator drawable, use that.
                // Otherwise, keep it as whatever the tab VC set it as.
                val backIndicator = vc.backIndicatorDrawable
                // A null drawable leaves whatever indicator was set before, so a tab without one
                // inherits the previous tab's icon.
                if (backIndicator != null) {
                    actionBar.setHomeAsUpIndicator(backIndicator)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The selected tab handles the result on its own, and super runs only when no tab is
        // selected.
        if (selectedTabViewController != null) {
            selectedTabViewController!!.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (selectedTabViewController != null) {
            selectedTabViewController!!.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDispose() {
        // The listener is removed before super disposes, so the pager cannot call onPageSelected
        // on a disposed controller.
        view.viewPager.removeOnPageChangeListener(this)
        super.onDispose()
    }
    // endregion ActivityViewController
    // region ViewPager.OnPageChangeListener
    override fun onPageSelected(position: Int) {
        // The previous tab is deactivated before the new one executes. Selecting the same page
        // again therefore deactivates and re-executes that tab.
        if (selectedTabViewController != null) selectedTabViewController!!.deactivate()
        val selectedTab = viewControllers[position] as ActivityViewController<*, *>
        // execute receives the controller's savedInstanceState on every selection, not only the
        // first.
        selectedTab.execute(savedInstanceState)
        selectedTabViewController = selectedTab
        // Tabs implementing SelectAwareViewController are told after they have become the selected
        // tab.
        if (selectedTab is SelectAwareViewController) {
            selectedTab.onTabViewControllerSelected()
        }
        updateMenuItems()
        updateActionBarBackIndicator()
        // This stays true once any page has been selected and is exposed through
        // isInitialPageSelected.
        initialPageSelectCompleted = true
    }

    /**
     * Scroll progress and scroll state are ignored, and only completed page selections change the
     * tab.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
    // endregion ViewPager.OnPageChangeListener
    val isInitialPageSelected: Boolean
        get() = initialPageSelectCompleted
}
