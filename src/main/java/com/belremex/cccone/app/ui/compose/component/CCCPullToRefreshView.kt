/*
 * Wraps content in a full-size Material 3 pull-to-refresh box with a primaryBlue indicator and a
 * white spinner. The caller owns the refreshing flag: a pull calls onRefresh, and the indicator
 * keeps spinning until the caller passes isRefreshing as false. The indicator is moved down by the
 * top of the given padding, so it appears below any top bar instead of under it.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.belremex.cccone.app.ui.compose.theme.primaryBlue

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CCCPullToRefreshView(
    isRefreshing: Boolean,
    padding: PaddingValues,
    onRefresh: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // One state object is shared by the box and the indicator. This lets the indicator follow the
    // pull distance that the box measures.
    val pullToRefreshState = rememberPullToRefreshState()

    PullToRefreshBox(
        state = pullToRefreshState,
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = isRefreshing,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = padding.calculateTopPadding()),
                containerColor = primaryBlue,
                color = Color.White
            )
        },
        content = content
    )
}
