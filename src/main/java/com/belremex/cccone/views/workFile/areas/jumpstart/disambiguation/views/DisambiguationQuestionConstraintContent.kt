/*
 * Supplies the composable content of a constraint layout that draws a question's marker column
 * beside its related questions. On each invocation it writes the tracker state, marks the
 * composition source as content if it is still unknown, then resets the layout scope and creates
 * two references. The column holds connector lines and a circular marker whose colour follows
 * hasUnansweredQuestion, and the flow row is constrained over the same bounds as that column.
 * After composition, a side effect sends on the channel when the start and end states differ.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.belremex.cccone.app.ui.compose.theme.lightText
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.viewmodels.DisambiguationQuestionViewModel
import kotlinx.coroutines.channels.Channel

@OptIn(ExperimentalLayoutApi::class)
private class DisambiguationQuestionConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val modifier: Modifier,
    private val horizontalPadding: Dp,
    private val model: DisambiguationQuestionViewModel,
    private val firstQuestionLineYOffset: Dp,
    private val avatarWidth: Dp,
    private val hasUnansweredQuestion: State<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Assigned on every invocation, so the shared tracker state is written each time this
        // content composes.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content, and any other value already recorded is
        // kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        with(scope) {
            // Called before createRefs so that the two refs below come from a reset scope on every
            // composition.
            reset()

            // childRef anchors the marker column, and parentRef goes to the flow row, which is
            // stretched over childRef's bounds.
            val (childRef, parentRef) = createRefs()

            // The column's width is taken from horizontalPadding and it sits centred at the
            // parent's top; the same modifier parameter is also the base of each inner Box and
            // Column.
            Column(modifier = modifier
                .width(horizontalPadding)
                .constrainAs(childRef) {
                    centerHorizontallyTo(parent)
                    top.linkTo(parent.top)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {

                // With related questions the column shows an upper line, the marker and a lower
                // line. Without them it shows only a red marker when a question is unanswered, or
                // else an empty Box.
                if (model.hasRelatedQuestion()) {
                    Box(
                        modifier = modifier
                            .width(if (model.parentQuestion == null) 0.dp else 1.dp)
                            .height(firstQuestionLineYOffset)
                            .background(color = lightText)
                    )

                    Column(modifier.wrapContentSize(Alignment.Center),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {

                        Box(
                            modifier = modifier
                                .size(avatarWidth)
                                .clip(CircleShape)
                                .run {
                                    // Red when hasUnansweredQuestion is true, primary blue
                                    // otherwise.
                                    if (hasUnansweredQuestion.value) {
                                        background(color = red)
                                    } else {
                                        background(color = primaryBlue)
                                    }
                                })
                    }

                    Box(
                        modifier = modifier
                            .width(if (model.childQuestions.isEmpty()) 0.dp else 1.dp)
                            .fillMaxHeight()
                            .background(color = lightText)
                    )
                } else {
                    if (hasUnansweredQuestion.value) {
                        // Top padding of firstQuestionLineYOffset puts this marker at the same
                        // height as the marker in the related-question branch.
                        Column(modifier.padding(top = firstQuestionLineYOffset).wrapContentSize(Alignment.Center),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start) {
                            Box(
                                modifier = modifier
                                    .size(avatarWidth)
                                    .clip(CircleShape)
                                    .background(color = red)
                            )
                        }
                    } else {
                        // No marker and no lines are drawn here; only the modifier is applied.
                        Box(modifier)
                    }
                }
            }

            // The row's start, end, top and bottom are linked to childRef, and both dimensions use
            // matchParent, so it covers the column's area.
            FlowRow(
                modifier = Modifier.constrainAs(parentRef) {
                    start.linkTo(childRef.start)
                    end.linkTo(childRef.end)
                    top.linkTo(childRef.top)
                    width = Dimension.matchParent
                    bottom.linkTo(childRef.bottom)
                    height = Dimension.matchParent
                },
                content = { RelatedQuestions(model) }
            )

            // Notifies the layout once the inline constraints have changed
            SideEffect {
                // Nothing is sent when both states hold equal values, including both null. trySend
                // does not suspend, so a full or closed channel only yields a failed result.
                if (start.value != end.value) {
                    channel.trySend(Unit)
                }
            }
        }
    }
}
