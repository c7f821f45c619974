/*
 * Keeps composable lambdas as stored values on one object, so call sites share the same lambda
 * instances instead of creating new ones; they provide a swipe label, a top bar preview, a title
 * and an OK label.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object PartUkExpandableListViewSingletons {
    val removeSwipeLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "Remove",
            modifier = Modifier.padding(start = 30.dp, end = 28.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }

    /**
     * The preview hides the cloud, keeps the bar expanded and passes no-op navigation callbacks,
     * so it renders without outside state.
     */
    val topAppBarPreview: @Composable () -> Unit = {
        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
        PartsUkTopBar(
            scrollBehavior = scrollBehavior,
            shouldShowCloud = false,
            isCollapsed = false,
            onBack = { },
            onNext = { }
        )
    }

    val aiSettingsTitle: @Composable () -> Unit = {
        Text(text = "AI Settings")
    }

    val okButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = "OK")
    }
}
