/*
 * Draws a collapsible group card: a header row with a rotating arrow and an uppercase title, then
 * a 1 dp divider and caller-supplied content. The caller owns the expanded flag and must flip it
 * from onCardClick; the card only reacts to it. One transition drives five animated values
 * (background, horizontal padding, elevation, corner radius and arrow angle), each over 120 ms,
 * and only the corner radius uses FastOutSlowInEasing.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.disabledGrey
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.partUkGroupBg
import com.belremex.cccone.app.ui.compose.theme.primaryBlue

/**
 * With the default arguments each collapsed and expanded pair is equal, so only the arrow angle
 * changes unless a caller passes different values.
 */
@Composable
fun PartUkExpandableListCard(
    card: IPartExpandableCardModel,
    onCardClick: () -> Unit,
    expanded: Boolean,
    backgroundColor: Color = partUkGroupBg,
    expandedBackgroundColor: Color = partUkGroupBg,
    paddingHorizontal: Dp = 0.dp,
    expandedPaddingHorizontal: Dp = 0.dp,
    elevation: Dp = 2.dp,
    expandedElevation: Dp = 2.dp,
    roundedCornerRadius: Dp = 0.dp,
    expandedRoundedCornerRadius: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // Remembered once, so later values of expanded do not reset it; its initial state is the first
    // expanded value and its target is the opposite.
    val currentState = remember { MutableTransitionState(expanded).apply { targetState = !expanded } }
    val transition = updateTransition(currentState, label = "transition")
    // Each target lambda reads the expanded parameter, not the state it is handed, so every
    // animated value follows the parameter on each recomposition.
    val bgColor by transition.animateColor(
        label = "bgColorTransition",
        transitionSpec = { tween(120) }
    ) {
        if (expanded) expandedBackgroundColor else backgroundColor
    }
    val paddingAnim by transition.animateDp(
        label = "paddingTransition",
        transitionSpec = { tween(120) }
    ) {
        if (expanded) expandedPaddingHorizontal else paddingHorizontal
    }
    val elevationAnim by transition.animateDp(
        label = "elevationTransition",
        transitionSpec = { tween(120) }
    ) {
        if (expanded) expandedElevation else elevation
    }
    val cornersAnim by transition.animateDp(
        label = "cornersTransition",
        transitionSpec = { tween(120, easing = FastOutSlowInEasing) }
    ) {
        if (expanded) expandedRoundedCornerRadius else roundedCornerRadius
    }
    val rotationAnim by transition.animateFloat(
        label = "rotationDegreeTransition",
        transitionSpec = { tween(120) }
    ) {
        // Collapsed, the arrow sits at 180 degrees; expanding turns it a further 90 degrees to 270
        // within 120 ms.
        if (expanded) 270f else 180f
    }
    Card(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = paddingAnim),
        shape = RoundedCornerShape(cornersAnim),
        backgroundColor = bgColor,
        elevation = elevationAnim,
    ) {
        Column {
            // Only this 48 dp header row is clickable; it reports the click and leaves toggling
            // expanded to the caller.
            Row(
                Modifier.height(48.dp)
                    .fillMaxSize()
                    .clickable(onClick = onCardClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CardArrow(rotationAnim)
                // weight(1f) gives the title whatever row width is left after the arrow, which
                // takes 16 + 22 + 10 = 48 dp.
                CardTitle(title = card.title, modifier = Modifier.weight(1f))
            }
            Spacer(Modifier.fillMaxWidth().height(1.dp).background(disabledGrey))
            // Content is composed whether expanded is true or false, so hiding it is up to what
            // the caller passes.
            content()
        }
    }
}

/**
 * Draws the arrow icon tinted primaryBlue in a 22 by 22 dp box, turned by the given degrees about
 * its centre.
 */
@Composable
fun CardArrow(degrees: Float) {
    Icon(
        painter = painterResource(R.drawable.ic_swipe_arrow_left),
        contentDescription = "Expandable Arrow",
        modifier = Modifier.padding(start = 16.dp, end = 10.dp)
            .height(22.dp)
            .width(22.dp)
            .rotate(degrees = degrees),
        tint = primaryBlue
    )
}

/**
 * Uppercases the title and keeps it to one line, ending any overflow with an ellipsis; the
 * modifier lets the caller size it, as the header does with weight.
 */
@Composable
fun CardTitle(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title.uppercase(),
        modifier = modifier,
        color = midGrey,
        fontSize = 12.sp,
        fontFamily = FontFamily.SansSerif,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
