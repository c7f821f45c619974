package com.belremex.cccone.app.ui.viewControllers

import com.belremex.cccone.app.ui.AdjustableTabLayoutContainer
import com.belremex.cccone.app.ui.TabLayoutContainer
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.google.android.material.tabs.TabLayout

/**
 * Base class for view controllers that use an AdjustableTabLayout
 */
abstract class AdjustableTabViewController<TActivity : BaseActivity, TView : AdjustableTabLayoutContainer>(
    act: TActivity,
    view: TView,
    navigator: INavigationController?,
    parent: ActivityViewController<*, *>? = null
) : TabViewController<TActivity, TView>(act, view, navigator, parent) {

    private var initialTabReconfigureCheck = false
    private var tabsReconfiguredAfterEllipsized = false
    private var tabsConfiguredToFixed = false

    /**
     * The switch to fixed mode is checked only once, on the first finished layout. The switch back
     * to scrollable is checked on every later layout, but can happen at most once, so the tab mode
     * cannot flip back and forth.
     */
    override fun onViewFinishedLayout() {
        if (!initialTabReconfigureCheck) {
            initialTabReconfigureCheck = true
            // Tabs may need to be reconfigured from scrollable to fixed if text is short
            if (view.isReconfigureToFixedNeeded) {
                tabsConfiguredToFixed = true
                view.tabLayout.tabMode = TabLayout.MODE_FIXED
            }
        }

        /**
         * Tabs may need to be reconfigured back to scrollable if they have been reconfigured to fixed
         * and the text is too large to fit all tabs without ellipsizing
         */
        if (tabsConfiguredToFixed
                    && !tabsReconfiguredAfterEllipsized
                    && view.adjustableTabLayout.isAnyTabEllipsized()
        ) {
            // Set before changing the tab mode, so the relayout this triggers does not add padding
            // a second time.
            tabsReconfiguredAfterEllipsized = true
            view.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            view.adjustableTabLayout.addPadding()
        }
    }
}
