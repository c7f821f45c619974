/*
 * Holds two shared RowScope lambdas, and each shows a blue, medium-weight, 16 sp "RETRY" label. As
 * object properties, each is created once through composableLambdaInstance under its own fixed key
 * and then reused by every caller.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.primaryBlue

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsViewPagerItemKt {

    /**
     * The RowScope receiver is ignored. The label is drawn with no modifier, so it takes only the
     * space its text needs.
     */
    internal val retryLabel: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = 1885704929,
        tracked = false,
    ) @Composable { _: RowScope ->
        Text(
            text = "RETRY",
            color = primaryBlue,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
    } as @Composable RowScope.() -> Unit

    /**
     * This differs from retryLabel only in padding(top = 0.dp), which adds no space, so the two
     * render the same. The separate key makes it a distinct instance.
     */
    internal val topPaddedRetryLabel: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = 506227882,
        tracked = false,
    ) @Composable { _: RowScope ->
        Text(
            text = "RETRY",
            modifier = Modifier.padding(top = 0.dp),
            color = primaryBlue,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
    } as @Composable RowScope.() -> Unit
}
