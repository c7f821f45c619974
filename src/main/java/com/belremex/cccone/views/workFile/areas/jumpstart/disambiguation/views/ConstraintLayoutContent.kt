/*
 * Composes one disambiguation question row inside a ConstraintLayout scope: a fixed-width key-line
 * column on the left and, beside it, the question text with an optional graphics icon. Calling the
 * instance as a composable first touches the tracker state and the composition source, then resets
 * the scope and declares both references with their constraints. After each composition, a
 * remembered ConstraintSetSender snapshots the scope's constraints. The first snapshot seeds the
 * caller's start and end states, and later snapshots are sent into the channel.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.MultiLineWrappedText
import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.viewmodels.DisambiguationQuestionViewModel

import kotlinx.coroutines.channels.Channel

/**
 * Bundles the inputs the content lambda needs so they can be passed as one callable object.
 * horizontalPadding sets the width of the key-line column, not a padding. modifier only styles the
 * placeholder Box shown when there is no parent question.
 */
private class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val horizontalPadding: Dp,
    private val model: DisambiguationQuestionViewModel,
    private val modifier: Modifier
) {

    @Composable
    operator fun invoke()
    {
        // Capture updates in a state that asks for recomposition.
        contentTracker.value = Unit
        // Only a source still at Unknown is switched to Content; any other value already set is
        // left untouched.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        with(scope) {
            // Clears state recorded in the scope by the previous pass before the references and
            // constraints are declared again.
            reset()

            val (keyLine, text) = createRefs()

            Column(
                modifier = Modifier
                    .width(horizontalPadding)
                    .constrainAs(keyLine) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        height = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A question with a parent gets a 1 dp full-height line in lightText, centred in
                // the column; a question without one gets only the caller's modifier on an empty
                // Box.
                if (model.parentQuestion != null) {
                    Box(
                        Modifier
                            .width(1.dp)
                            .fillMaxHeight()
                            .background(lightText))
                } else {
                    Box(modifier = modifier)
                }
            }

            if (model.displayText.isNotEmpty()) {
                Row(
                    Modifier
                        .padding(top = 7.dp, end = 12.dp, bottom = 7.dp)
                        .constrainAs(text) {
                            // Top and bottom links with 7 dp margins plus centring keep the row
                            // vertically centred in the parent, with the Row's own 7 dp padding
                            // added inside that.
                            top.linkTo(parent.top, margin = 7.dp)
                            bottom.linkTo(parent.bottom, margin = 7.dp)
                            centerVerticallyTo(parent)
                            // Spans horizontally from the key line's end to 12 dp before the
                            // parent's end, and the width fills that whole span.
                            linkTo(
                                keyLine.end,
                                parent.end,
                                startMargin = 0.dp,
                                endMargin = 12.dp
                            )
                            width = Dimension.fillToConstraints
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // weight(1f, fill = false) lets long text shrink and wrap so the icon keeps
                    // its room, while short text keeps its natural width and the icon sits right
                    // after it.
                    MultiLineWrappedText(
                        model.displayText,
                        R.color.primaryText,
                        R.style.Text_Disambiguation_Question,
                        modifier = Modifier.weight(1f, fill = false)
                    )

                    if (model.shouldDisplayGraphicsIcon) {
                        Spacer(modifier = Modifier.width(8.dp))
                        // The icon is 18 dp with 3 dp vertical padding and a circular clip; its
                        // click lambda is remembered per model, so the same lambda is reused
                        // across recompositions until the model changes.
                        Icon(
                            painterResource(R.drawable.ic_graphics_info),
                            "",
                            modifier = Modifier
                                .padding(vertical = 3.dp)
                                .size(18.dp)
                                .clip(CircleShape)
                                .clickable(onClick = remember(model) {
                                    { graphicsIconClicked(model) }
                                }),
                            tint = midGrey
                        )
                    }
                }
            } else {
                // With no display text, an empty 17 sp Text still takes the text reference, so
                // both references keep the same constraints and the row keeps one line of height.
                Text(text = "",
                    modifier = Modifier.constrainAs(text) {
                        centerVerticallyTo(parent)
                        linkTo(keyLine.end, parent.end, startMargin = 0.dp, endMargin = 12.dp)
                        width = Dimension.fillToConstraints
                    },
                    fontSize = 17.sp
                )
            }

            // SideEffect runs after every successful composition; the sender is remembered per
            // scope and channel, so one instance reads and updates the shared start and end states
            // each time.
            SideEffect(remember(scope, channel) {
                ConstraintSetSender(
                    scope,
                    start,
                    end,
                    channel
                )::invoke
            })
        }
    }
}
