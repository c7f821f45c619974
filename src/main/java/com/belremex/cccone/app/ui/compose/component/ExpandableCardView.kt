/*
 * Draws a white card with rounded corners that shows the caller's content and, when the card is
 * expandable, a clickable footer with a chevron icon below it. The card passes isExpanded and
 * onFooterClicked down to the footer. The footer keeps its own expanded flag, set from isExpanded
 * on first composition, and flips it on each tap so the chevron rotates. What expanding does to
 * the content is up to the caller's onFooterClicked.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.primaryBlue

/**
 * The footer is added only when isExpandable is true, so isExpanded and onFooterClicked do nothing
 * for a card that is not expandable.
 */
@Composable
fun ExpandableCardView(
    isExpandable: Boolean,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
    onFooterClicked: () -> Unit,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.White,
        elevation = dimensionResource(R.dimen.homeElevation),
        content = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    content()
                    if (isExpandable) {
                        ExpandableCardFooterView(
                            isExpanded = isExpanded,
                            onClicked = onFooterClicked
                        )
                    }
                }
            )
        }
    )
}

@Composable
fun ExpandableCardFooterView(
    isExpanded: Boolean,
    onClicked: () -> Unit,
) {
    // Because remember has no key, a later change to isExpanded does not reset this flag, so the
    // chevron follows taps rather than the parameter.
    val state = remember {
        mutableStateOf(isExpanded)
    }
    // Keyed on onClicked so a new callback replaces the cached lambda, while the lambda keeps
    // toggling the same state object.
    val onClick = remember(onClicked) {
        {
            onClicked()
            // Writing the state recomposes the icon with the opposite rotation.
            state.value = !state.value
        }
    }

    // A full-width row 40dp high puts the icon at its bottom. The left-pointing chevron is rotated
    // 90° (up) while the flag is true and -90° (down) while it is false.
    Column(
        modifier = Modifier
            .background(Color.White)
            .height(40.dp)
            .fillMaxWidth()
            .clickable { onClick() },
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Icon(
                painter = painterResource(id = com.belremex.framework.ui.R.drawable.ic_chevron_left),
                contentDescription = null,
                modifier = Modifier
                    .width(28.dp)
                    .height(28.dp)
                    .padding(bottom = 12.dp)
                    .rotate(if (state.value) 90f else -90f),
                tint = primaryBlue
            )
        },
    )

}


/**
 * Renders an empty, collapsed card, so only the footer with its downward chevron shows.
 */
@Preview(showBackground = true)
@Composable
fun PreviewExpandableCardView() {
    ExpandableCardView(
        isExpandable = true,
        isExpanded = false,
        onFooterClicked = {},
        content = {

        })
}
