/*
 * Draws one row of the quick-navigation edit list: a round icon, the title, a favourite star, a
 * two-bar drag handle and a divider below. Icon and title come from viewModel.model, and the
 * star's state comes from isFavoriteStateFlow. Tapping the star sends the opposite of the current
 * value to updateIsFavoriteState. The row changes only when the flow emits a new value, which
 * recomposes it.
 */
package com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.grey62
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.secondaryBg
import com.belremex.cccone.app.ui.compose.theme.secondaryText

@Composable
fun QuickNavEditItemView(viewModel: QuickNavEditItemViewModel, modifier: Modifier = Modifier) {
    // collectAsState subscribes for as long as this composable is in the composition. Each
    // emission recomposes the row, so the star drawable and its click handler both read the latest
    // value.
    val isItemFavorited by viewModel.isFavoriteStateFlow.collectAsState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row is a fixed 60dp tall with 10dp side padding. Every child links both top and
        // bottom to the parent, which centres it vertically.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(secondaryBg)
                .padding(horizontal = 10.dp)
        ) {
            // The icon and title are anchored from the start edge. The star, spacer and handle are
            // chained back from the end edge, so the star's position does not depend on the
            // title's length.
            val (icon, text, star, endSpacer, dragHandle) = createRefs()

            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(36.dp)
                    .background(primaryBlue)
                    .border(BorderStroke(0.dp, Color.Transparent), CircleShape)
                    .constrainAs(icon) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    },
                contentAlignment = Alignment.Center
            ) {
                // The icon's height and width come from the model's iconInfo rather than fixed
                // values, so each entry sets its own glyph size inside the 36dp blue circle.
                Icon(
                    painter = painterResource(id = viewModel.model.iconInfo.icon),
                    contentDescription = "",
                    modifier = Modifier
                        .height(viewModel.model.iconInfo.height)
                        .width(viewModel.model.iconInfo.width),
                    tint = Color.White
                )
            }

            // The 15dp start padding sits inside the constrained box, so it acts as the gap after
            // the icon's end edge.
            Text(
                text = viewModel.model.title,
                modifier = Modifier
                    .padding(start = 15.dp)
                    .constrainAs(text) {
                        start.linkTo(icon.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                color = secondaryText,
                fontSize = 17.sp
            )

            // The drawable follows isItemFavorited, and the click lambda captures the same value.
            // For example, while it is false the outlined star shows, and a tap calls
            // updateIsFavoriteState(true). The filled star appears only after the flow emits true.
            Image(
                painter = run {
                    painterResource(
                        id = if (isItemFavorited) {
                            R.drawable.star_filled
                        } else {
                            R.drawable.star_outlined
                        }
                    )
                },
                contentDescription = null,
                modifier = Modifier
                    .height(15.dp)
                    .width(15.dp)
                    .clickable { viewModel.updateIsFavoriteState(!isItemFavorited) }
                    .constrainAs(star) {
                        // The star's end is linked to the spacer's start, not to the parent, so it
                        // always sits 25dp to the left of the drag handle.
                        end.linkTo(endSpacer.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                contentScale = ContentScale.Fit
            )

            // This fixed 25dp gap exists only to separate the star from the handle. Changing its
            // width moves the star, because the star is positioned from the spacer.
            Spacer(
                modifier = Modifier
                    .width(25.dp)
                    .fillMaxHeight()
                    .constrainAs(endSpacer) {
                        end.linkTo(dragHandle.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    })

            // The handle is 20dp by 9dp and holds two 1dp bars with a 6dp gap between them. That
            // is 8dp of content, top-aligned, which leaves 1dp empty at the bottom.
            Column(
                modifier = Modifier
                    .width(20.dp)
                    .height(9.dp)
                    .constrainAs(dragHandle) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .background(grey62)
                        .fillMaxWidth()
                        .height(1.dp)
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp)
                )
                Box(
                    modifier = Modifier
                        .background(grey62)
                        .fillMaxWidth()
                        .height(1.dp)
                )
            }
        }
        // The divider sits outside the padded ConstraintLayout but inside the outer Column. It
        // therefore spans the Column's full width under the row, without the row's 10dp side
        // padding.
        Box(
            modifier = Modifier
                .background(dividerGrey)
                .height(1.dp)
                .fillMaxWidth()
        )
    }
}
