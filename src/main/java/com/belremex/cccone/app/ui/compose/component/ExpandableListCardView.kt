/*
 * Draws a card for a list section whose header shows an arrow, an uppercase title and a live item
 * count, with caller content placed below the header. The count is read from the model's
 * StateFlow, so the header redraws whenever the flow emits. One remembered transition drives five
 * animated values (background colour, horizontal inset, elevation, corner radius and arrow
 * rotation). Each value picks its expanded or collapsed end from the caller's flag. The header row
 * is the only clickable area, and it reports taps through onCardClick without changing any state
 * itself.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue

/**
 * Length in milliseconds shared by all five tweens, so colour, inset, elevation, corners and arrow
 * move in step.
 */
const val EXPANSION_TRANSITION_DURATION = 120

@Composable
fun ExpandableListCard(
    card: IExpandableCardModel,
    onCardClick: () -> Unit,
    expanded: Boolean,
    backgroundColor: Color = Color.White,
    expandedBackgroundColor: Color = Color.White,
    paddingHorizontal: Dp = 12.dp,
    expandedPaddingHorizontal: Dp = 12.dp,
    elevation: Dp = dimensionResource(id = R.dimen.homeElevation),
    expandedElevation: Dp = dimensionResource(id = R.dimen.homeElevation),
    roundedCornerRadius: Dp = 8.dp,
    expandedRoundedCornerRadius: Dp = 8.dp,
    content: @Composable () -> Unit
) {
    // collectAsState without an initial value needs a StateFlow, whose current value is shown on
    // the first frame.
    val cardCount: Int by card.countFlow.collectAsState()

    // remember keeps this state object for the life of the composable, so only the first value of
    // expanded seeds it.
    val expandCollapseTransitionState = remember {
        // It starts at expanded and targets the opposite, so the transition is already running on
        // its first frame.
        MutableTransitionState(expanded).apply {
            targetState = !expanded
        }
    }

    val transition = updateTransition(expandCollapseTransitionState, label = "transition")

    val cardBgColor by transition.animateColor(
        transitionSpec = {
            tween(durationMillis = EXPANSION_TRANSITION_DURATION)
        }, label = "bgColorTransition"
    ) {
        // Like the lambdas below, this reads the expanded parameter rather than the state the
        // transition passes in.
        if (expanded) expandedBackgroundColor else backgroundColor
    }

    // Applied as padding outside the Card, so it insets the whole card from its parent rather than
    // its contents.
    val animateHorizontalPaddingWhenExpand by transition.animateDp(
        transitionSpec = {
            tween(durationMillis = EXPANSION_TRANSITION_DURATION)
        }, label = "paddingTransition"
    ) {
        if (expanded) expandedPaddingHorizontal else paddingHorizontal
    }

    val cardElevation by transition.animateDp(
        transitionSpec = {
            tween(durationMillis = EXPANSION_TRANSITION_DURATION)
        }, label = "elevationTransition"
    ) {
        if (expanded) expandedElevation else elevation
    }

    val cardRoundedCorner by transition.animateDp(
        transitionSpec = {
            tween(durationMillis = EXPANSION_TRANSITION_DURATION, easing = FastOutSlowInEasing)
        }, label = "cornersTransition"
    ) {
        if (expanded) expandedRoundedCornerRadius else roundedCornerRadius
    }

    val degree: Float by transition.animateFloat(
        transitionSpec = {
            tween(durationMillis = EXPANSION_TRANSITION_DURATION)
        }, label = "rotationDegreeTransition"
    ) {
        // The collapsed arrow is rotated a half turn, and expanding adds a further quarter turn,
        // for example 180 to 270 degrees over 120 ms.
        if (expanded) 270f else 180f
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = animateHorizontalPaddingWhenExpand),
        shape = RoundedCornerShape(cardRoundedCorner),
        backgroundColor = cardBgColor,
        elevation = cardElevation
    ) {
        Column {
            // Only this 48 dp header handles clicks, so taps on the content below never reach
            // onCardClick. fillMaxSize comes after height, so it fills the width but stays 48 dp
            // tall.
            Row(
                Modifier
                    .height(48.dp)
                    .fillMaxSize()
                    .clickable(onClick = onCardClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CardArrow(degrees = degree)
                // weight(1f) gives the title all width not used by the arrow and count, which
                // keeps the count at the right edge.
                CardTitle(title = card.title, modifier = Modifier.weight(1f))
                CardCount(count = cardCount)
            }
            content()
        }
    }
}

@Composable
fun CardArrow(degrees: Float) {
    // With these sizes the arrow uses 48 dp of header width, made up of 16 dp start padding, 22 dp
    // icon and 10 dp end padding.
    val arrowStartPadding = 16.dp
    val arrowEndPadding = 10.dp
    val arrowHeight = 22.dp
    val arrowWidth = 22.dp
    Icon(
        painter = painterResource(id = R.drawable.ic_swipe_arrow_left),
        contentDescription = "Expandable Arrow",
        modifier = Modifier
            .padding(start = arrowStartPadding, end = arrowEndPadding)
            .height(arrowHeight)
            .width(arrowWidth)
            .rotate(degrees = degrees),
        tint = primaryBlue
    )
}

@Composable
fun CardTitle(title: String, modifier: Modifier = Modifier) {
    // Kotlin's uppercase() ignores the device locale. Long titles stay on one line and end in an
    // ellipsis.
    Text(
        text = title.uppercase(),
        modifier = modifier,
        color = midGrey,
        fontSize = 12.sp,
        fontFamily = FontFamily.SansSerif,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}

@Composable
fun CardCount(count: Int, visible: Boolean = true) {
    // When visible is false nothing is emitted, so the title's weight takes the freed width.
    if (visible) {
        Text(
            text = "$count",
            modifier = Modifier
                .padding(start = 8.dp, end = 16.dp)
                .defaultMinSize(minWidth = 30.dp),
            color = lightText,
            fontSize = 15.sp,
            fontFamily = FontFamily.SansSerif,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.End
        )
    }
}
