/*
 * Holds the tab list and the selected tab, and publishes both as StateFlows for the UI to collect.
 * The tab passed to the constructor is marked selected at creation. After that, updateSelectedTab
 * is the only path that moves the selected mark, and addTab ignores any tab whose id is already
 * present.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

data class CCCTabBarViewModel(
    val tabs: SnapshotStateList<CCCTabViewModel>,
    private var selectedTab: CCCTabViewModel
){


    private val _currentlySelectedTabFlow = MutableStateFlow(selectedTab)
    val currentlySelectedTabFlow: StateFlow<CCCTabViewModel> = _currentlySelectedTabFlow.asStateFlow()

    private val _currentTabsFlow = MutableStateFlow(tabs)
    val currentTabsFlow: StateFlow<SnapshotStateList<CCCTabViewModel>> = _currentTabsFlow.asStateFlow()

    init {
        selectedTab.selectTab()
    }

    fun updateSelectedTab(newSelectedTab: CCCTabViewModel) {
        // Tabs are matched by id. Passing a different instance with the current id changes
        // nothing.
        if (selectedTab.id != newSelectedTab.id) {
            selectedTab.deselectTab()
            newSelectedTab.selectTab()
            selectedTab = newSelectedTab
            _currentlySelectedTabFlow.value = newSelectedTab
        }
    }

    fun addTab(tab: CCCTabViewModel) {
        tabs.any { it -> it.id == tab.id }.let { tabExists ->
            if (!tabExists) {
                tabs.add(tab)
            }
        }
        _currentTabsFlow.value = tabs
    }

    fun findIndexFromTabId(id: Int): Int {
        for (i in 0 until _currentTabsFlow.value.size) {
            if (tabs[i].id == id) {
                return i
            }
        }
        // An unknown id gives 0, so the caller cannot tell a missing tab from the first one.
        return 0
    }
}
