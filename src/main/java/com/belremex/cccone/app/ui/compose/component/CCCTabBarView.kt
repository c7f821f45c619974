/*
 * Draws a tab row whose tabs and selection come from two state flows of CCCTabBarViewModel, so the
 * row recomposes whenever either flow emits. A tap first writes the new selection into the view
 * model and only then tells the caller, so the caller's callback already finds the tab stored as
 * selected.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.secondaryBg

/**
 * A row of tabs drawn from the view model's tabs. Tapping a tab selects it in the view model and
 * then reports it through onTabSelected; tapping the selected tab reports it again.
 */
@Composable
fun CCCTabBarView(
    viewModel: CCCTabBarViewModel,
    modifier: Modifier = Modifier,
    onTabSelected: (CCCTabViewModel) -> Unit
) {
    val tabs by viewModel.currentTabsFlow.collectAsState()
    val selectedTab by viewModel.currentlySelectedTabFlow.collectAsState()

    // The indicator index is looked up through the view model from the selected tab's id, not
    // taken from the tab's place in the list that is being drawn.
    TabRow(
        selectedTabIndex = viewModel.findIndexFromTabId(selectedTab.id),
        modifier = modifier,
        containerColor = secondaryBg,
        contentColor = primaryBlue
    ) {
        // A tab counts as selected when its id matches, so a tab object created again with the
        // same id stays selected.
        tabs.forEach { tab ->
            Tab(
                selected = tab.id == selectedTab.id,
                onClick = {
                    viewModel.updateSelectedTab(tab)
                    onTabSelected(tab)
                },
                selectedContentColor = primaryBlue,
                unselectedContentColor = midGrey,
                text = { Text(text = tab.title, fontSize = 14.sp, fontWeight = FontWeight.Medium) }
            )
        }
    }
}
