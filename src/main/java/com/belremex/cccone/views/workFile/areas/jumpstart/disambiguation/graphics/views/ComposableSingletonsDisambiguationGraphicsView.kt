/*
 * Holds three composable lambdas that are shared rather than rebuilt: a text field decoration that
 * puts the field next to a down chevron above a thin bottom divider, a one-line "Info" title, and
 * an empty row body. Each one is built by composableLambdaInstance with its own fixed key and
 * tracked = false, then cast to its declared function type. Because they are object properties,
 * each lambda is created once, when the object is first used, and every caller then gets that same
 * instance.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.primaryText

/**
 * The casts from the lambda instances to their declared function types are unchecked, and this
 * annotation silences those warnings.
 */
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsDisambiguationGraphicsViewKt {

    /**
     * The caller passes its innerTextField, which is placed in a box running from the parent start
     * to the chevron's start, so text never runs under the 15 dp icon. The minimum height of 30 dp
     * matches the icon height.
     */
    internal val textFieldDecoration: @Composable (@Composable () -> Unit) -> Unit = composableLambdaInstance(
        key = 1306623782,
        tracked = false,
    ) @Composable { innerTextField: @Composable () -> Unit ->
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 30.dp)
                .drawBehind {
                    // Divider line along the bottom edge
                    val strokeWidth = 1.dp.toPx()
                    // The line is centered on y = size.height, so half of the 1 dp stroke falls
                    // below the layout's bottom edge. The color is black with partial alpha.
                    drawLine(
                        color = Color(0x61000000),
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = strokeWidth
                    )
                },
        ) {
            val (box, icon) = createRefs()
            Box(
                modifier = Modifier.constrainAs(box) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(icon.start)
                    // fillToConstraints makes the box exactly as wide as the span between the two
                    // anchors. Otherwise it would wrap its content and be centered inside that
                    // span.
                    width = Dimension.fillToConstraints
                },
                contentAlignment = Alignment.TopStart,
            ) {
                innerTextField()
            }
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_down_black),
                contentDescription = "",
                modifier = Modifier
                    .width(15.dp)
                    .height(30.dp)
                    .constrainAs(icon) {
                        // Linking both top and bottom to the parent keeps the chevron vertically
                        // centered when the field grows taller than 30 dp.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
            )
        }
    } as @Composable (@Composable () -> Unit) -> Unit

    /**
     * This title is a single line that ends in an ellipsis when too long. absolutePadding keeps
     * the 16 dp on the physical right, even in right-to-left layouts.
     */
    internal val infoTitle: @Composable () -> Unit = composableLambdaInstance(
        key = -1868186567,
        tracked = false,
    ) @Composable {
        Text(
            text = "Info",
            modifier = Modifier.absolutePadding(right = 16.dp),
            color = primaryText,
            fontSize = 19.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    } as @Composable () -> Unit

    /**
     * This lambda emits nothing. It fills a slot that needs RowScope content when there is nothing
     * to show there.
     */
    internal val emptyRowContent: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = 1361172889,
        tracked = false,
    ) @Composable { _: RowScope ->
    } as @Composable RowScope.() -> Unit
}
